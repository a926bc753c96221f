/*
 * Gathers six cloud operations behind one object built from a RestAuthenticator. Each operation's
 * backing service sits in its own Lazy, is created from the shared authenticator the first time a
 * method needs it, and is then reused. The methods follow the suspend convention: each takes a
 * Continuation and returns either the COROUTINE_SUSPENDED marker from the service or a finished
 * result, which some methods replace with Unit.
 */
package com.zenvevel.account2;

import com.zenvevel.auth.RestAuthenticator;
import com.zenvevel.common.entity.Model;
import com.zenvevel.common.exception.ZenvevelInvalidModelURLException;
import com.zenvevel.deletemodel.FilesRepository;
import com.zenvevel.edit.EditParams;
import com.zenvevel.edit.ModelAccessUpdater;
import com.zenvevel.model.Account;
import com.zenvevel.model.ModelFileInfo;
import com.zenvevel.modelload.ModelLinkLoader;
import com.zenvevel.modelload.RequestParams;
import com.zenvevel.modelservice.ModelListService;
import com.zenvevel.modelservice.ModelListServiceData;
import com.zenvevel.modelservice.ModelService;
import com.zenvevel.modelservice.ModelServiceData;
import com.zenvevel.modelurl.ModelUrlParseResult;
import com.zenvevel.packagelinks.PackageLinksParams;
import com.zenvevel.packagelinks.PackageLinksUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class CloudGateway {
    /**
     * Each Lazy's type is fixed only by the cast where it is used. searchService must yield a
     * ModelListService, modelService a ModelService, tokenService a ModelLinkLoader, notifyService
     * a FilesRepository, folderService a PackageLinksUseCase and uploadService a
     * ModelAccessUpdater. If a provider yields another type, the first call that uses it fails
     * with ClassCastException.
     */
    private final Lazy searchService;
    private final Lazy modelService;
    private final Lazy tokenService;
    private final Lazy notifyService;
    private final Lazy folderService;
    private final Lazy uploadService;

    /**
     * LazyKt.lazy without a mode argument is synchronized, so even concurrent first calls build
     * each service only once. The constructor itself builds nothing.
     */
    public CloudGateway(RestAuthenticator authenticator) {
        this.searchService = LazyKt.lazy(new AuthServiceProvider(authenticator));
        this.modelService = LazyKt.lazy(new LicenseServiceProvider(authenticator));
        this.tokenService = LazyKt.lazy(new ImageServiceProvider(authenticator));
        this.notifyService = LazyKt.lazy(new ProcessingServiceProvider(authenticator));
        this.folderService = LazyKt.lazy(new PaymentServiceProvider(authenticator));
        this.uploadService = LazyKt.lazy(new HttpClientProvider(authenticator));
    }

    public Object notifyDevice(String deviceId, String folderId, Continuation<? super Unit> continuation) {
        Object value = this.notifyService.getValue();
        // Passes folderId first and deviceId second to upload.
        Object upload = ((FilesRepository)value).upload(folderId, deviceId, continuation);
        // Returning the marker lets the caller suspend. Any finished result from upload is dropped
        // in favour of Unit.
        if (upload == CoroutineSingletons.COROUTINE_SUSPENDED) return upload;

        return Unit.INSTANCE;
    }

    public Object saveModel(String modelId, Model account, Continuation<? super Unit> continuation) {
        Object value = this.uploadService.getValue();
        // EditParams takes the model before its id, which is the reverse of this method's
        // parameter order.
        EditParams updateParams = new EditParams(account, modelId);
        Object access = ((ModelAccessUpdater)value).updateAccess(updateParams, continuation);
        if (access == CoroutineSingletons.COROUTINE_SUSPENDED) return access;

        return Unit.INSTANCE;
    }

    /**
     * Loads a model by its share link of the form "https://3d.models.example/u/{owner}/{id}".
     */
    public Object fetchModelByUrl(String url, Continuation<? super Model> continuation) {
        try {
            Intrinsics.checkNotNullParameter(url, "url");

            ModelUrlParseResult parsed;
            // The prefix match is case-sensitive. Any other host or path form ends in
            // ZenvevelInvalidModelURLException.
            if (StringsKt.startsWith(url, "https://3d.models.example/u/", false)) {
                List strings;
                ModelUrlParseResult owner;
                // Keeps everything from the end of the prefix to the end of the url. For a url
                // ending in /u/owner1/abc, path becomes owner1/abc.
                String path = url.substring(Integer.valueOf("https://3d.models.example/u/".length()).intValue(), Integer.valueOf(url.length() - 1).intValue() + 1);
                Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                // Kotlin's split keeps empty pieces. owner1/abc gives two parts and produces a
                // result. owner1/abc/ gives three parts and a bare prefix gives one part, and both
                // lead to the exception.
                strings = StringsKt.split(path, new String[]{"/"}, false, 0);
                if (strings.size() == 2) {
                    owner = new ModelUrlParseResult((String) strings.get(0), (String) strings.get(1));
                }
                else {
                    owner = null;
                }
                parsed = owner;
            }
            else {
                parsed = null;
            }
            if (parsed == null) {
                throw new ZenvevelInvalidModelURLException();
            }
            // modelService is shared with fetchModel, so whichever of the two is called first
            // creates the service.
            return ((ModelService) this.modelService.getValue()).execute(new ModelServiceData(parsed.getModelOwner(), parsed.getModelId(), null, 4), continuation);
        } catch (Throwable thrown) {
            // Rethrows the same object, so callers see the invalid-url exception or the null
            // check's exception as it was thrown, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Object fetchModel(String modelid, Account account, String auth, Continuation<? super Model> continuation) {
        // The model owner is taken from the account's alias, and auth is passed through unchanged.
        // A null account throws NullPointerException here, before the request is made.
        return ((ModelService) this.modelService.getValue()).execute(new ModelServiceData(account.getAlias(), modelid, auth), continuation);
    }

    public Object requestAccessToken(String requestId, String authToken, Continuation<? super String> continuation) {
        Object unit = this.tokenService.getValue();
        RequestParams requestParams = new RequestParams(requestId, authToken);
        unit = ((ModelLinkLoader)unit).request(requestParams, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) return unit;

        // A finished result is cast to String, so the loader must produce a String or null.
        return (String)unit;
    }

    public Object searchModels(String filterString, int i, int i2, String authToken, String accname, Continuation<? super List<Model>> continuation) {
        // All five values are passed on unchanged and in the same order. This method does no
        // paging or filtering of its own.
        return ((ModelListService) this.searchService.getValue()).execute(new ModelListServiceData(filterString, i, i2, authToken, accname), continuation);
    }

    public Object listFolders(String fileId, String folderKey, boolean z, Continuation<? super List<ModelFileInfo>> continuation) {
        Object unit = this.folderService.getValue();
        unit = ((PackageLinksUseCase)unit).request(new PackageLinksParams(fileId, folderKey, z), continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) return unit;

        // A finished result is cast to List without checking its elements.
        return (List)unit;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats the throw as unchecked
        // while the original throwable propagates unchanged. The RuntimeException return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
