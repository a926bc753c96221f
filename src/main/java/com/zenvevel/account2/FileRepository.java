/*
 * Uploads an image file or a batch of model files through two upload tasks, each built in the
 * constructor on its own FileApi client and mapper. Both methods are suspend calls that pack their
 * arguments into a params object and resume with the mapped result.
 */
package com.zenvevel.account2;

import java.io.File;
import java.util.List;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.api.FileApi;
import com.zenvevel.auth.ApiServiceFactory;
import com.zenvevel.auth.RestAuthenticator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import com.zenvevel.model.FileWithLink;
import com.zenvevel.model.FilesWithLinks;
import com.zenvevel.model.TokenInfo;
import com.zenvevel.mapper.FileWithLinkMapper;
import com.zenvevel.mapper.FilesWithLinksMapper;
import com.zenvevel.upload.ImageUploadParams;
import com.zenvevel.upload.ImageUploadTask;
import com.zenvevel.upload.ModelUploadParams;
import com.zenvevel.upload.ModelUploadTask;

public final class FileRepository {
    private final ImageUploadTask uploader;
    private final ModelUploadTask processor;

    public Object uploadFile(File file, TokenInfo tokenInfo, Continuation<? super FileWithLink> continuation) {
        // tokenInfo must be non-null here, because its access token is read on every call.
        return uploader.request(new ImageUploadParams(file, tokenInfo.getAccessToken()), continuation);
    }

    public Object processFiles(List<? extends File> list, int i, String str, float f, float f2, String str2, String str3, String str4, TokenInfo tokenInfo, String appVersion, boolean z, int i2, int i3, boolean z2, boolean z3, String modelColor, float f3, Continuation<? super FilesWithLinks> continuation) {
        // A non-blank str2 is turned into a bearer token and tokenInfo is not read; a blank one,
        // such as "" or "  ", falls back to tokenInfo's access token. tokenInfo itself is not
        // passed on, and appVersion goes right after str4.
        return processor.request(new ModelUploadParams(list, i, str, f, f2, (StringsKt.isBlank(str2) ? tokenInfo.getAccessToken() : AnalyticsApi.Helpers.toBearerToken(str2)), str3, str4, appVersion, z, i2, i3, z2, z3, modelColor, f3), continuation);
    }

    public FileRepository(RestAuthenticator restAuthenticator) {
        Intrinsics.checkNotNullParameter(restAuthenticator, "authenticator");
        this.uploader = new ImageUploadTask(
                ApiServiceFactory.create(FileApi.class, restAuthenticator), new FileWithLinkMapper());
        this.processor = new ModelUploadTask(ApiServiceFactory.create(FileApi.class, restAuthenticator), new FilesWithLinksMapper());
    }
}
