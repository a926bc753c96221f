/*
 * Declares the file endpoints as Retrofit suspend calls. Each call carries the caller's token in
 * the Authorization header and yields a Response. An upload starts by requesting a link.
 * Downloads, deletion and edits address a file either by its id in the path or by a body wrapped
 * in BaseData.
 */
package com.zenvevel.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkRequest;
import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse;
import com.zenvevel.core.cloud.model.edit.request.EditModelAccessRequest;
import com.zenvevel.core.cloud.model.edit.request.EditModelRequest;
import com.zenvevel.core.cloud.model.modellink.response.GetModelLinkResponse;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface FileApi {
    /**
     * Posts the file description and gets back an upload link; this call itself sends no file
     * bytes.
     */
    @POST("files") Object requestUploadLink(@Header("Authorization") String token,
                                    @Body GetFileUploadLinkRequest file,
                                    Continuation<? super Response<GetFileUploadLinkResponse>> c);

    @GET("files/download/{id}") Object downloadModel(@Header("Authorization") String token,
                                              @Path("id") String id,
                                              Continuation<? super Response<GetModelLinkResponse>> c);

    /**
     * This uses the same URL as downloadModel, and only the declared response type differs. The
     * JSON body is parsed into a packages-links shape instead of a model link.
     */
    @GET("files/download/{id}") Object downloadPackages(@Header("Authorization") String token,
                                                 @Path("id") String id,
                                                 Continuation<? super Response<ModelPackagesLinksResponse>> c);

    @DELETE("files/{id}") Object deleteFile(@Header("Authorization") String token,
                                  @Path("id") String id,
                                  Continuation<? super Response<Void>> c);

    /**
     * Edits go as a PATCH with the change wrapped in BaseData, while access changes below use PUT
     * on a separate path.
     */
    @PATCH("files/update") Object updateFile(@Header("Authorization") String token,
                                    @Body BaseData<EditModelRequest> file,
                                    Continuation<? super Response<Void>> c);
    @PUT("files/access") Object updateFileAccess(@Header("Authorization") String token,
                                          @Body BaseData<EditModelAccessRequest> request,
                                          Continuation<? super Response<Void>> c);
}
