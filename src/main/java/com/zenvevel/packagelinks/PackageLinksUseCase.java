package com.zenvevel.packagelinks;

import com.zenvevel.api.FileApi;
import com.zenvevel.core.cloud.CloudRequest;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackageLinkFile;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksAttributes;
import com.zenvevel.core.cloud.model.packageslinks.response.ModelPackagesLinksResponse;
import com.zenvevel.ib.i;
import com.zenvevel.lb.e;
import com.zenvevel.model.ModelFileInfo;
import com.zenvevel.collections.l;
import com.zenvevel.coroutines2.p1;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a model's package links and turns the chosen files into type/URL pairs.
 */
public final class PackageLinksUseCase extends CloudRequest {
    private final FileApi api;
    /**
     * Set by performRequest and read by parseResponse, so both must run in that order for the same
     * request.
     */
    private boolean includeAr;

    public PackageLinksUseCase(FileApi api) {
        l.e(api, "api");
        this.api = api;
    }

    @Override
    public Object performRequest(Object params, e continuation) {
        PackageLinksParams packageLinksParams = (PackageLinksParams) params;
        // Stored here because parseResponse gets only the response, not the params.
        this.includeAr = packageLinksParams.isIncludeAr();
        return this.api.downloadPackages(packageLinksParams.getToken(), packageLinksParams.getId(), continuation);
    }

    @Override
    public Object parseResponse(p1 response) {
        l.e(response, "<this>");
        Object filesBody = response.a();
        l.c(filesBody);
        List<ModelPackageLinkFile> data = ((ModelPackagesLinksAttributes) ((ModelPackagesLinksResponse) filesBody).getData().getAttributes()).getFiles();
        Object urlsBody = response.a();
        l.c(urlsBody);
        Iterable info = ((ModelPackagesLinksAttributes) ((ModelPackagesLinksResponse) urlsBody).getData().getAttributes()).getUrls();

        // AR files are only used when the package contains a colour AR file
        boolean hasAr = false;
        for (ModelPackageLinkFile file : data) {
            if (l.a(file.getType(), "c-ar-color")) {
                hasAr = true;
                break;
            }
        }

        // With includeAr and a "c-ar-color" file present, both "c-ar-masks" and "c-ar-color" files
        // are kept. Otherwise only "c-pack" files are kept, even when AR was requested but no
        // colour file exists. The kept files stay in the order of the files list.
        List<ModelPackageLinkFile> selectedFiles = new ArrayList<>();
        for (ModelPackageLinkFile file : data) {
            boolean matches = this.includeAr && hasAr
                    ? l.a(file.getType(), "c-ar-masks") || l.a(file.getType(), "c-ar-color")
                    : l.a(file.getType(), "c-pack");
            if (matches) {
                selectedFiles.add(file);
            }
        }

        List<ModelFileInfo> destination = new ArrayList<>(i.e(selectedFiles, 10));
        for (ModelPackageLinkFile it : selectedFiles) {
            String type = it.getType();
            Object matchingUrl = null;
            // The first URL that passes the filename test is used; later matches are ignored.
            for (Object url : info) {
                if (com.zenvevel.dc.a.d((String) url, it.getFilename(), false, 2, null)) {
                    matchingUrl = url;
                    break;
                }
            }
            l.c(matchingUrl);
            destination.add(new ModelFileInfo(type, (String) matchingUrl));
        }
        return destination;
    }
}
