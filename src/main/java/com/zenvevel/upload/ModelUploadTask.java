/*
 * Requests upload links for all files of a model in one call and maps the reply into a
 * FilesWithLinks. performRequest stores the file list in originalFiles, then reads each file to
 * get its MD5 hex digest, size and FileKind. It sends these together with the player, preview,
 * access and optional SKU settings from ModelUploadParams. parseResponse reads the stored list and
 * pairs each file with the location at the same index in the response, so it must run after
 * performRequest on the same instance and relies on the reply keeping the request's file order.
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
import com.zenvevel.core.cloud.filelink.request.ModelCreationInfo;
import com.zenvevel.core.cloud.filelink.request.PlayerSettings;
import com.zenvevel.core.cloud.filelink.request.PostAction;
import com.zenvevel.core.cloud.filelink.request.PostActionUpdate;
import com.zenvevel.core.cloud.filelink.request.UploadModelProps;
import com.zenvevel.core.cloud.filelink.response.FileAttribute;
import com.zenvevel.core.cloud.filelink.response.GetFileUploadLinkResponse;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import com.zenvevel.mapper.FilesWithLinksMapper;
import com.zenvevel.model.FilesWithLinks;
import retrofit2.Response;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ModelUploadTask extends CloudRequest {

    private final FileApi api;

    /**
     * Shared between the two calls: performRequest writes it and parseResponse reads it, and it is
     * null until the first request.
     */
    private List<? extends File> originalFiles;

    private final FilesWithLinksMapper mapper;

    public ModelUploadTask(
            FileApi api,
            FilesWithLinksMapper mapper
    ) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Object parseResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        FilesWithLinksMapper map = mapper;
        Object body = response.body();
        // A missing body fails with IllegalArgumentException before the cast.
        if (body == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        GetFileUploadLinkResponse from = (GetFileUploadLinkResponse) body;
        List<? extends File> files = originalFiles;
        // Reached when parseResponse runs before any performRequest.
        if (files == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalFiles");
            throw null;
        }
        Objects.requireNonNull(map);
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(files, "files");
        // Pairs each requested file with the location returned at the same position.
        Map<File, String> linksByFiles = new LinkedHashMap<>();
        int i = 0;
        for (Object obj : files) {
            int i2 = i + 1;
            // i goes negative only after int overflow, and this check turns that case into an
            // explicit error instead of a bad index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // get(i) throws IndexOutOfBoundsException when the response lists fewer files than
            // were sent, and extra response entries are ignored. If the same File appears twice,
            // its later location replaces the earlier one, so the map can hold fewer entries than
            // the list. For example, [a.jpg, b.bin] with locations [L0, L1] gives {a.jpg=L0,
            // b.bin=L1} in that order.
            linksByFiles.put((File) obj, ((FileAttribute) from.getData().getAttributes().getFiles().get(i)).getLocation());
            i = i2;
        }
        return new FilesWithLinks(from.getData().getId(), linksByFiles);
    }

    @Override
    public Object performRequest(Object request, Continuation continuation) {
        // Any request object other than ModelUploadParams fails here with ClassCastException.
        ModelUploadParams input = (ModelUploadParams) request;
        // Stored before any file is read, so parseResponse sees the exact list whose order matches
        // fileData.
        originalFiles = input.getFiles();

        List<GetFileUploadLinkFileData> fileData =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input.getFiles(), 10));
        for (File file : input.getFiles()) {
            // Each file is read fully into memory, and the same bytes give both the digest and the
            // length.
            byte[] bytes = FilesKt.readBytes(file);
            String hash = AnalyticsApi.Helpers.md5Hex(bytes);
            // The match is case-sensitive on the absolute path. photo.jpg becomes PREVIEW, while
            // photo.JPG, photo.jpeg or any other name becomes PACK.
            FileKind kind = StringsKt.endsWith(file.getAbsolutePath(), ".jpg", false) ?
                    FileKind.PREVIEW : FileKind.PACK;
            fileData.add(new GetFileUploadLinkFileData(
                    hash,
                    kind.getMimeType(),
                    kind.getLabel(),
                    bytes.length
            ));
        }

        // The request carries the model's name, background colour, player settings and preview
        // size from the params. A zoom ratio of exactly 1.0f is sent as null and any other value
        // is boxed, so 1.25f stays 1.25f. A null skuOrVin sends no PostAction; otherwise it is
        // wrapped in a PostActionUpdate. The continuation is passed through, so the suspending
        // call's result is returned as it is.
        return api.requestUploadLink(
                input.getToken(),
                new GetFileUploadLinkRequest(
                        new GetFileUploadLinkData(
                                null,
                                new GetFileUploadLinkAttributes(
                                        "simple",
                                        null,
                                        false,
                                        new GetFileUploadLinkMeta(
                                                "4.1.0",
                                                input.getName(),
                                                "object",
                                                input.getBackgroundColor(),
                                                new PlayerSettings(
                                                        input.getStartViewFrame(),
                                                        input.getRotationMode(),
                                                        input.getTtc(),
                                                        input.getAutorotatetime(),
                                                        false,
                                                        16,
                                                        null
                                                ),
                                                new ModelCreationInfo(
                                                        null,
                                                        null,
                                                        null,
                                                        new UploadModelProps(
                                                                null,
                                                                input.getZoomRatio() == 1.0f ?
                                                                        null :
                                                                        Float.valueOf(input.getZoomRatio()),
                                                                1,
                                                                null
                                                        ),
                                                        input.getAppVersion(),
                                                        7,
                                                        null
                                                ),
                                                input.isFullCircle(),
                                                input.getPreviewWidth(),
                                                input.getPreviewHeight()
                                        ),
                                        new GetFileUploadLinkAccess(input.isPublic()),
                                        fileData,
                                        input.getSkuOrVin() == null ?
                                                null :
                                                new PostAction(
                                                        new PostActionUpdate(
                                                                input.getSkuOrVin()
                                                        )
                                                ),
                                        input.isDirectOnly(),
                                        6,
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
