/*
 * Loads, edits and saves the advanced account settings: token, upload flag, default model access
 * type and background. Loading is a chain: the constructor fetches premium info, its callback
 * fetches the settings, and that callback, applyAdvancedSettingsInfo, publishes each value, stores
 * it as the saved state and registers four observers on the mediator. The UI edits values through
 * the setters; each observer updates a shared Ref, and the mediator reports whether anything
 * differs from the saved state. save verifies a non-empty token before submitting, and a
 * successful submit drops the sources and repeats the whole load.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.TokenCheckUseCase;
import com.zenvevel.account.TokenParams;
import com.zenvevel.account.UpdateUserUseCase;
import com.zenvevel.account.ZoomUploadParams;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelInvalidTokenException;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.model.AccessType;
import com.zenvevel.model.AdvancedSettingsInfo;
import com.zenvevel.model.PremiumInfo;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Objects;

public final class AdvancedSettingsViewModel extends BaseViewModel<AdvancedSettingsDestination> {
    private final AccountStatisticsUseCase premiumInfoUseCase;
    /**
     * Read-only view of mediator for the UI; true means at least one edited value differs from the
     * saved one.
     */
    private final LiveData<Boolean> mediatorData;
    private final GetAccountUseCase2 advancedSettingsUseCase;

    /**
     * Checks a non-empty token before save submits; its success callback is TokenVerifiedLambda.
     */
    private final TokenCheckUseCase verifyTokenUseCase;

    /**
     * Submits the settings; its success callback, ResetStateLambda, reloads everything.
     */
    private final UpdateUserUseCase saveAdvancedSettingsUseCase;
    private final MediatorLiveData<Boolean> mediator;

    /**
     * Set true before a token check in save; set false by handleError and by ResetStateLambda.
     */
    private final MutableLiveData<Boolean> loadingLiveData;

    private final MutableLiveData<String> tokenLiveData;
    /**
     * Whether the current token may be saved; computed on load and again on each token change in
     * onTokenUpdated.
     */
    private final MutableLiveData<Boolean> saveEnabledLiveData;
    private final MutableLiveData<Boolean> isUploadLiveData;
    private final MutableLiveData<AccessType> accessTypeLiveData;
    private final MutableLiveData<String> backgroundLiveData;
    /**
     * savedToken through savedBackground hold the values last loaded by applyAdvancedSettingsInfo;
     * HasChangesLambda compares the edited values against them.
     */
    private String savedToken;
    /**
     * Comes from PremiumInfo.isTokenPremium; a token equal to savedToken counts as saveable only
     * while this is true.
     */
    private boolean isVerified;
    /**
     * Comes from PremiumInfo.isUserPremium; decides whether an empty token is acceptable.
     */
    private boolean isPremium;
    private Boolean savedIsUpload;
    private AccessType accessType;
    private String savedBackground;


    public AdvancedSettingsViewModel(AdvancedSettingsNavigator advancedSettingsNavigator, AccountStatisticsUseCase accountStatisticsUseCase, GetAccountUseCase2 getAccountUseCase2, UpdateUserUseCase updateUserUseCase, TokenCheckUseCase tokenCheckUseCase) {
        super(advancedSettingsNavigator);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedSettingsNavigator, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountStatisticsUseCase, "getPremiumInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAccountUseCase2, "getAdvancedSettingsData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateUserUseCase, "saveAdvancedSettingsData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenCheckUseCase, "verifyTokenAndPremium");
        this.premiumInfoUseCase = accountStatisticsUseCase;
        this.advancedSettingsUseCase = getAccountUseCase2;
        this.saveAdvancedSettingsUseCase = updateUserUseCase;
        this.verifyTokenUseCase = tokenCheckUseCase;
        // One instance is stored twice: mediator for internal addSource and posting, and
        // mediatorData for exposure as plain LiveData.
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        this.mediator = mediatorLiveData;
        this.mediatorData = mediatorLiveData;
        this.loadingLiveData = new MutableLiveData();
        this.saveEnabledLiveData = new MutableLiveData();
        this.isUploadLiveData = new MutableLiveData();
        this.tokenLiveData = new MutableLiveData();
        this.accessTypeLiveData = new MutableLiveData();
        this.backgroundLiveData = new MutableLiveData();
        // Starts the load chain at construction: PremiumInfoHandlerRef passes the premium info to
        // loadAdvancedSettings, which fetches the settings.
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(accountStatisticsUseCase, new PremiumInfoHandlerRef(this));
    }

    // Called when the token field changes: updates whether saving is allowed and whether anything changed.
    public static void onTokenUpdated(kotlin.jvm.internal.Ref.ObjectRef objectRef, AdvancedSettingsViewModel advancedSettingsViewModel, MediatorLiveData mediatorLiveData, kotlin.jvm.functions.Function0 hasChangesLambda, String str) {
        boolean z;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectRef, "$newToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedSettingsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hasChangesLambda, "$getIsSaveEnabled");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "token");
        // This is the same Ref that HasChangesLambda reads, so it must be updated before
        // hasChangesLambda is invoked below.
        objectRef.element = str;
        // The token is saveable when it equals the saved one and that token was verified. For
        // example, saved abc and typed abc with isVerified true gives true; typed abd gives false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, advancedSettingsViewModel.savedToken) && advancedSettingsViewModel.isVerified) {
            z = true;
        } else {
            z = false;
        }
        // An empty token is accepted only for premium users.
        Boolean nullIfFalse = ViewExtensionsKt.nullIfFalse(((CharSequence) objectRef.element).length() == 0, advancedSettingsViewModel.isPremium);
        // A non-null result from nullIfFalse, given whether the token is empty and isPremium,
        // overrides the match result.
        if (nullIfFalse != null) {
            z = nullIfFalse.booleanValue();
        }
        // postValue delivers later on the main thread, while the mediator below is set at once.
        advancedSettingsViewModel.saveEnabledLiveData.postValue(Boolean.valueOf(z));
        mediatorLiveData.setValue(hasChangesLambda.invoke());
    }

    /**
     * Static accessors let the separate lambda and observer classes in this package read private
     * state.
     */
    public static final AccountStatisticsUseCase getPremiumInfoUseCase(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.premiumInfoUseCase;
    }

    public static final AccessType getAccessType(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.accessType;
    }

    public static final Boolean getSavedIsUpload(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.savedIsUpload;
    }

    public static final String getSavedBackground(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.savedBackground;
    }

    public static final String getSavedToken(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.savedToken;
    }

    public static final MutableLiveData getLoading(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.loadingLiveData;
    }

    public static final MediatorLiveData getMediator(AdvancedSettingsViewModel advancedSettingsViewModel) {
        return advancedSettingsViewModel.mediator;
    }

    /**
     * The public getters expose the mutable holders as read-only LiveData, so the UI cannot write
     * them.
     */
    public final LiveData<AccessType> getAccessTypeData() {
        return this.accessTypeLiveData;
    }

    public final LiveData<Boolean> getIsUploadData() {
        return this.isUploadLiveData;
    }

    public final LiveData<String> getBackgroundData() {
        return this.backgroundLiveData;
    }

    public final LiveData<String> getTokenData() {
        return this.tokenLiveData;
    }

    public final LiveData<Boolean> getLoadingData() {
        return this.loadingLiveData;
    }

    public final LiveData<Boolean> getSaveEnabledData() {
        return this.saveEnabledLiveData;
    }

    public final LiveData<Boolean> getMediatorData() {
        return this.mediatorData;
    }

    /**
     * A posted access type reaches AccessTypeObserver only once applyAdvancedSettingsInfo has
     * added it as a source; several posts before delivery collapse into the last one.
     */
    public final void setAccessType(AccessType accessType2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessType2, "accessType");
        this.accessTypeLiveData.postValue(accessType2);
    }

    public final void navigateToChangeLocale() {
        // AdvancedSettingsNavigator maps this destination to the action that opens the
        // change-locale fragment.
        navigate(ChangeLocaleDestination.INSTANCE);
    }

    public final void setBackground(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "background");
        this.backgroundLiveData.postValue(str);
    }

    /**
     * Second step of the load chain: AdvancedSettingsInfoLambda carries the premium info until the
     * settings arrive.
     */
    public static final void loadAdvancedSettings(AdvancedSettingsViewModel advancedSettingsViewModel, PremiumInfo premiumInfo) {
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(advancedSettingsViewModel.advancedSettingsUseCase, new AdvancedSettingsInfoLambda(advancedSettingsViewModel, premiumInfo));
    }

    // Publishes the loaded settings, remembers them as the saved state and starts tracking changes.
    public static final void applyAdvancedSettingsInfo(AdvancedSettingsViewModel advancedSettingsViewModel, AdvancedSettingsInfo advancedSettingsInfo, PremiumInfo premiumInfo) {
        String savedToken;
        AccessType savedAccessType;
        String background;
        boolean premiumWithoutToken;
        Objects.requireNonNull(advancedSettingsViewModel);
        // Both premium flags are refreshed on every load, so onTokenUpdated and save use the
        // latest values.
        advancedSettingsViewModel.isVerified = premiumInfo.isTokenPremium();
        boolean isUserPremiumValue = premiumInfo.isUserPremium();
        advancedSettingsViewModel.isPremium = isUserPremiumValue;
        if (isUserPremiumValue && advancedSettingsInfo.getToken().length() == 0) {
            premiumWithoutToken = true;
        } else {
            premiumWithoutToken = false;
        }
        // Saving starts enabled for a premium user with an empty token, or for a verified
        // non-empty token. A non-premium user with an empty token, or an unverified abc, gives
        // false.
        if (premiumWithoutToken || (advancedSettingsViewModel.isVerified && advancedSettingsInfo.getToken().length() > 0)) {
            advancedSettingsViewModel.saveEnabledLiveData.postValue(Boolean.TRUE);
        } else {
            advancedSettingsViewModel.saveEnabledLiveData.postValue(Boolean.FALSE);
        }
        String tokenText = advancedSettingsInfo.getToken();
        // Each field is posted only when non-null, but the saved copy is overwritten either way,
        // so a null clears the saved value.
        if (tokenText != null) {
            advancedSettingsViewModel.tokenLiveData.postValue(tokenText);
            savedToken = tokenText;
        } else {
            savedToken = null;
        }
        advancedSettingsViewModel.savedToken = savedToken;
        Boolean isUploadZoomData = advancedSettingsInfo.isUploadZoomData();
        if (isUploadZoomData != null) {
            advancedSettingsViewModel.isUploadLiveData.postValue(isUploadZoomData);
        }
        advancedSettingsViewModel.savedIsUpload = isUploadZoomData;
        AccessType defaultModelAccessTypeValue = advancedSettingsInfo.getDefaultModelAccessTypeValue();
        if (defaultModelAccessTypeValue != null) {
            advancedSettingsViewModel.accessTypeLiveData.postValue(defaultModelAccessTypeValue);
            savedAccessType = defaultModelAccessTypeValue;
        } else {
            savedAccessType = null;
        }
        advancedSettingsViewModel.accessType = savedAccessType;
        String defaultModelBackgroundValue = advancedSettingsInfo.getDefaultModelBackgroundValue();
        if (defaultModelBackgroundValue != null) {
            advancedSettingsViewModel.backgroundLiveData.postValue(defaultModelBackgroundValue);
            background = defaultModelBackgroundValue;
        } else {
            background = null;
        }
        advancedSettingsViewModel.savedBackground = background;
        // The Refs start from the loaded info and hold the currently edited values; each observer
        // overwrites its own Ref, and HasChangesLambda compares all four against the saved fields.
        MediatorLiveData<Boolean> mediatorLiveData = advancedSettingsViewModel.mediator;
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = advancedSettingsInfo.getToken();
        kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
        booleanRef.element = advancedSettingsInfo.isUploadZoomDataFlag();
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef2.element = advancedSettingsInfo.getDefaultModelAccessType();
        kotlin.jvm.internal.Ref.ObjectRef objectRef3 = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef3.element = advancedSettingsInfo.getDefaultModelBackground();
        final HasChangesLambda hasChangesLambda = new HasChangesLambda(objectRef, advancedSettingsViewModel, booleanRef, objectRef2, objectRef3);
        // addSource throws if a source is already registered with a different observer, which is
        // why ResetStateLambda calls removeSources before this runs again.
        mediatorLiveData.addSource(advancedSettingsViewModel.tokenLiveData, token -> onTokenUpdated(objectRef, advancedSettingsViewModel, mediatorLiveData, hasChangesLambda, token));
        mediatorLiveData.addSource(advancedSettingsViewModel.isUploadLiveData, (Observer<? super Boolean>) new UploadObserver(booleanRef, mediatorLiveData, hasChangesLambda));
        mediatorLiveData.addSource(advancedSettingsViewModel.accessTypeLiveData, (Observer<? super AccessType>) new AccessTypeObserver(objectRef2, mediatorLiveData, hasChangesLambda));
        mediatorLiveData.addSource(advancedSettingsViewModel.backgroundLiveData, (Observer<? super String>) new BackgroundObserver(objectRef3, mediatorLiveData, hasChangesLambda));
    }

    /**
     * Detaches the four sources so the next applyAdvancedSettingsInfo can register new observers
     * with new Refs.
     */
    public static final void removeSources(AdvancedSettingsViewModel advancedSettingsViewModel) {
        MediatorLiveData<Boolean> mediatorLiveData = advancedSettingsViewModel.mediator;
        mediatorLiveData.removeSource(advancedSettingsViewModel.tokenLiveData);
        mediatorLiveData.removeSource(advancedSettingsViewModel.isUploadLiveData);
        mediatorLiveData.removeSource(advancedSettingsViewModel.accessTypeLiveData);
        mediatorLiveData.removeSource(advancedSettingsViewModel.backgroundLiveData);
    }

    /**
     * Used after token verification; success goes to ResetStateLambda, which reloads, and failure
     * goes to handleError.
     */
    public static final void submitSettings(AdvancedSettingsViewModel advancedSettingsViewModel, String token, boolean uploadZoomData, AccessType defaultAccess, String background) {
        advancedSettingsViewModel.saveAdvancedSettingsUseCase.run(new ZoomUploadParams(token, uploadZoomData, defaultAccess, background), new ResetStateLambda(advancedSettingsViewModel), new HandleErrorRef(advancedSettingsViewModel));
    }

    /**
     * Reads the current value of every field and does nothing if any of them is still null, as
     * before the first load has posted them.
     */
    public final void save() {
        String value = this.tokenLiveData.getValue();
        if (value != null) {
            Boolean value2 = this.isUploadLiveData.getValue();
            if (value2 != null) {
                boolean booleanValue = value2.booleanValue();
                AccessType value3 = this.accessTypeLiveData.getValue();
                if (value3 != null) {
                    String value4 = this.backgroundLiveData.getValue();
                    if (value4 != null) {
                        // An empty token skips verification and is submitted directly. The access
                        // type is the nullIfFalse result for isPremium and the edited type,
                        // falling back to PUBLIC when that result is null.
                        if (value.length() == 0) {
                            AccessType nullIfFalse = ViewExtensionsKt.nullIfFalse(this.isPremium, value3);
                            if (nullIfFalse == null) {
                                nullIfFalse = AccessType.PUBLIC;
                            }
                            this.saveAdvancedSettingsUseCase.run(new ZoomUploadParams(value, booleanValue, nullIfFalse, value4), new ResetStateLambda(this), new HandleErrorRef(this));
                        } else {
                            // A non-empty token is verified before the settings are saved.
                            this.loadingLiveData.postValue(Boolean.TRUE);
                            // TokenVerifiedLambda receives the edited access type, token, upload
                            // flag and background; the upload flag travels in its isPremium field
                            // and arrives at submitSettings as uploadZoomData.
                            this.verifyTokenUseCase.run(new TokenParams(value, true), new TokenVerifiedLambda(value3, this, value, booleanValue, value4), new TokenErrorHandlerRef(this));
                        }
                    }
                }
            }
        }
    }
    /**
     * A posted token reaches onTokenUpdated through the mediator once the sources are registered.
     */
    public final void setToken(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "newToken");
        this.tokenLiveData.postValue(str);
    }

    public final void setIsUpload(boolean z) {
        this.isUploadLiveData.postValue(Boolean.valueOf(z));
    }

    @Override
    protected void handleError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // A 403 API error is replaced by ZenvevelInvalidTokenException and handled again, and that
        // second pass goes to the base handler. Code 403 ends in super with the invalid token
        // exception; code 500 goes straight to super.
        if (!(th instanceof ZenvevelApiException) || ((ZenvevelApiException) th).getCode() != 403) {
            super.handleError(th);
        } else {
            handleError(new ZenvevelInvalidTokenException());
        }
        // This runs on every path, including the recursive call, so a failed token check or save
        // always clears the loading flag.
        this.loadingLiveData.postValue(Boolean.FALSE);
    }
}
