/*
 * Fetches download links for a package and turns them into a list of ModelFileInfo. performRequest
 * records the includeAr flag and calls FileApi.downloadPackages. parseResponse then uses that
 * recorded flag to pick which files to keep and pairs each kept file with a URL. Because the flag
 * lives in an instance field, performRequest must run before parseResponse for the same request.
 */
package com.zenvevel.packagelinks;

import com.zenvevel.api.FileApi;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackageLinkFile;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksAttributes;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksResponse;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import com.zenvevel.model.ModelFileInfo;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public final class PackageLinksUseCase extends CloudRequest {
    private final FileApi api;
    /**
     * Written by performRequest and read by parseResponse. It is false until the first request.
     */
    private boolean includeAr;

    public PackageLinksUseCase(FileApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object performRequest(Object params, Continuation continuation) {
        PackageLinksParams packageLinksParams = (PackageLinksParams) params;
        this.includeAr = packageLinksParams.isIncludeAr();
        return this.api.downloadPackages(packageLinksParams.getToken(), packageLinksParams.getId(), continuation);
    }

    @Override
    public Object parseResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Object filesBody = response.body();
        // The body must be present, otherwise checkNotNull throws. It is read twice, once for the
        // file list and once for the URL list.
        Intrinsics.checkNotNull(filesBody);
        List<ModelPackageLinkFile> data = ((ModelPackagesLinksAttributes) ((ModelPackagesLinksResponse) filesBody).getData().getAttributes()).getFiles();
        Object urlsBody = response.body();
        Intrinsics.checkNotNull(urlsBody);
        Iterable info = ((ModelPackagesLinksAttributes) ((ModelPackagesLinksResponse) urlsBody).getData().getAttributes()).getUrls();

        // AR files are only used when the package contains a colour AR file
        boolean hasAr = false;
        for (ModelPackageLinkFile file : data) {
            if (Intrinsics.areEqual(file.getType(), "c-ar-color")) {
                hasAr = true;
                break;
            }
        }

        List<ModelPackageLinkFile> selectedFiles = new ArrayList<>();
        for (ModelPackageLinkFile file : data) {
            // Example: given files of types c-pack, c-ar-color and c-ar-masks, includeAr true
            // keeps the two AR files. With includeAr false, or with no c-ar-color file present,
            // only the c-pack file is kept.
            boolean matches = this.includeAr && hasAr
                    ? Intrinsics.areEqual(file.getType(), "c-ar-masks") || Intrinsics.areEqual(file.getType(), "c-ar-color")
                    : Intrinsics.areEqual(file.getType(), "c-pack");
            if (matches) {
                selectedFiles.add(file);
            }
        }

        // The capacity is the size of selectedFiles, because it is a collection. The 10 applies
        // only to iterables whose size is unknown.
        List<ModelFileInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedFiles, 10));
        for (ModelPackageLinkFile it : selectedFiles) {
            String type = it.getType();
            Object matchingUrl = null;
            for (Object url : info) {
                // A URL matches when it contains the file's name as a case-sensitive substring,
                // and the first such URL in list order wins.
                if (kotlin.text.StringsKt.contains((String) url, it.getFilename(), false)) {
                    matchingUrl = url;
                    break;
                }
            }
            // Every selected file must have a matching URL, otherwise this throws and no list is
            // returned.
            Intrinsics.checkNotNull(matchingUrl);
            destination.add(new ModelFileInfo(type, (String) matchingUrl));
        }
        return destination;
    }
}
