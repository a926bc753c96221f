/*
 * Requests a single upload link for one image and turns the reply into a FileWithLink.
 * performRequest records the image in originalFile and reads the whole file into memory. It then
 * sends the file's MD5 hex digest and byte length through FileApi, with the type fixed to
 * image/jpeg. parseResponse combines that recorded file with the response's id and first link, so
 * performRequest must already have run on the same instance.
 */
package com.zenvevel.upload;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.api.FileApi;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkAccess;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkAttributes;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkData;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkFileData;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkMeta;
import com.zenvevel.core.cloud.filelink.request.GetFileUploadLinkRequest;
import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import com.zenvevel.mapper.FileWithLinkMapper;
import com.zenvevel.model.FileWithLink;
import retrofit2.Response;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Objects;

public final class ImageUploadTask extends CloudRequest {

    private final FileApi api;

    private final FileWithLinkMapper mapper;

    /**
     * Written by performRequest and read by parseResponse. It stays null until a request is made,
     * and each later request replaces it.
     */
    private File originalFile;

    public ImageUploadTask(
            FileApi api,
            FileWithLinkMapper mapper
    ) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Object parseResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        FileWithLinkMapper map = mapper;
        Object body = response.body();
        // A response without a body stops here, before the cast below.
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullExpressionValue(body, "this.body()!!");
        GetFileUploadLinkResponse from = (GetFileUploadLinkResponse) body;
        File file = originalFile;
        // Calling parseResponse before any performRequest lands here and throws the
        // uninitialized-property exception instead of building a result.
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalFile");
            throw null;
        }
        Objects.requireNonNull(map);
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(file, "file");
        // first throws NoSuchElementException when the link list is empty, so the reply must carry
        // at least one link.
        return new FileWithLink(
                file,
                from.getData().getId(),
                CollectionsKt.first(from.getData().getLinks())
        );
    }

    @Override
    public Object performRequest(Object request, Continuation continuation) {
        // Any request object other than ImageUploadParams fails here with ClassCastException.
        ImageUploadParams input = (ImageUploadParams) request;
        // Recorded before the bytes are read, so the file is stored even if reading then fails.
        originalFile = input.getImage();

        // The whole file is loaded at once, and the same array supplies both the digest and the
        // size, so the two always describe the same content.
        byte[] bytes = FilesKt.readBytes(input.getImage());
        // The token goes as its own argument. The continuation is handed through, so the
        // suspending call's result is returned unchanged.
        return api.requestUploadLink(
                input.getToken(),
                new GetFileUploadLinkRequest(
                        new GetFileUploadLinkData(
                                null,
                                new GetFileUploadLinkAttributes(
                                        null,
                                        true,
                                        false,
                                        new GetFileUploadLinkMeta(
                                                null,
                                                "logo",
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                509,
                                                null
                                        ),
                                        new GetFileUploadLinkAccess(true),
                                        CollectionsKt.listOf(
                                                new GetFileUploadLinkFileData(
                                                        AnalyticsApi.Helpers.md5Hex(
                                                                bytes
                                                        ),
                                                        "image/jpeg",
                                                        "avatar",
                                                        bytes.length
                                                )
                                        ),
                                        null,
                                        null,
                                        197,
                                        null
                                ),
                                1,
                                null
                        )
                ),
                continuation
        );
    }

}
