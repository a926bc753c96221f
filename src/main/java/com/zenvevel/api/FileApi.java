package com.zenvevel.api;

import com.zenvevel.ad.a;
import com.zenvevel.ad.b;
import com.zenvevel.ad.f;
import com.zenvevel.ad.i;
import com.zenvevel.ad.n;
import com.zenvevel.ad.o;
import com.zenvevel.ad.p;
import com.zenvevel.ad.s;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkRequest;
import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse;
import com.zenvevel.core.cloud.model.edit.request.EditModelAccessRequest;
import com.zenvevel.core.cloud.model.edit.request.EditModelRequest;
import com.zenvevel.core.cloud.model.modellink.response.GetModelLinkResponse;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksResponse;
import kotlin.coroutines.Continuation;
import com.zenvevel.coroutines2.p1;

public interface FileApi {
    @o("files") Object requestUploadLink(@i("Authorization") String token,
                                    @a GetFileUploadLinkRequest file,
                                    Continuation<? super p1<GetFileUploadLinkResponse>> c);

    @f("files/download/{id}") Object downloadModel(@i("Authorization") String token,
                                              @s("id") String id,
                                              Continuation<? super p1<GetModelLinkResponse>> c);

    @f("files/download/{id}") Object downloadPackages(@i("Authorization") String token,
                                                 @s("id") String id,
                                                 Continuation<? super p1<ModelPackagesLinksResponse>> c);

    @b("files/{id}") Object deleteFile(@i("Authorization") String token,
                                  @s("id") String id,
                                  Continuation<? super p1<Void>> c);

    @n("files/update") Object updateFile(@i("Authorization") String token,
                                    @a BaseData<EditModelRequest> file,
                                    Continuation<? super p1<Void>> c);
    @p("files/access") Object updateFileAccess(@i("Authorization") String token,
                                          @a BaseData<EditModelAccessRequest> request,
                                          Continuation<? super p1<Void>> c);
}
