/*
 * View model behind the sign-up details form. On construction it fetches any stored sign-up
 * details and republishes them as a one-shot event. There are two submit paths that build the same
 * payload. saveSignUpDetails stores the details and posts a one-shot exit event on success. signUp
 * raises the loading flag, and on success it navigates to the success screen and logs the
 * registration under the alias. Errors pass through handleError, which turns an API 409 into the
 * userExists flag. A terms-not-agreed failure from signUp instead navigates to the terms page.
 */
package com.zenvevel.threedshot.ui.signup.details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.analytics.AnalyticsTracker;
import com.zenvevel.analytics.AppsFlyerTracker;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelTosNotAgreedException;
import com.zenvevel.core.cloud.signup.signup.request.SignUpDetails;
import com.zenvevel.once.OneShot;
import com.zenvevel.signup3.SaveSignUpDetailsUseCase;
import com.zenvevel.signup3.SignUpStatusUseCase;
import com.zenvevel.signup3.ValidateSignUpUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase.UseCaseExtensionsKt;

import java.util.Locale;

public final class SignUpDetailsViewModel extends BaseViewModel<ViewEvent> {
    /**
     * Shared tracker instance, cast back to its concrete class wherever the media source is read
     * or a registration is logged.
     */
    private final AnalyticsTracker accountStore;
    /**
     * Must be set before a signUp success arrives, because handleSignUpSuccess throws while it is
     * null.
     */
    public String alias;
    private final MutableLiveData<OneShot<kotlin.Unit>> exitEvent = new MutableLiveData<>();
    /**
     * True from the start of signUp until its success or failure handler clears it;
     * saveSignUpDetails never changes it.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<OneShot<SignUpDetails>> detailsEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> userExists = new MutableLiveData<>();
    private final SaveSignUpDetailsUseCase saveDetailsUseCase;
    private final ValidateSignUpUseCase signUpUseCase;
    /**
     * Sent as one field of every SignUpDetails payload; it is false until setTosAgreed is called.
     */
    private boolean tosAgreed;

    public SignUpDetailsViewModel(SignUpStatusUseCase signUpStatusUseCase, SaveSignUpDetailsUseCase saveSignUpDetailsUseCase, ValidateSignUpUseCase validateSignUpUseCase, ViewEventNavigationMapper viewEventNavigationMapper) {
        super(viewEventNavigationMapper);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpStatusUseCase, "getSignUpDetailsIfExist");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveSignUpDetailsUseCase, "saveSignUpDetails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateSignUpUseCase, "signUp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewEventNavigationMapper, "router");
        this.saveDetailsUseCase = saveSignUpDetailsUseCase;
        this.signUpUseCase = validateSignUpUseCase;
        // Creates the shared tracker with a null argument when none exists yet, so the lookup
        // below finds an instance.
        if (AppsFlyerTracker.getInstance() == null) {
            AppsFlyerTracker.setInstance(new AppsFlyerTracker(null));
        }
        AppsFlyerTracker companion = AppsFlyerTracker.getInstance();
        if (companion != null) {
            this.accountStore = companion;
            // Starts the details fetch during construction; the result arrives through
            // postDetails, which ignores null.
            UseCaseExtensionsKt.executeUnitWithSuccessCallback(signUpStatusUseCase, new GetSignUpDetailsSuccessReference(this));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static final void handleSignUpFailure(SignUpDetailsViewModel signUpDetailsViewModel, Throwable th) {
        // A terms-not-accepted failure is not reported as an error; the terms-of-service page is
        // opened instead, through the same link route as the other policy pages.
        if (th instanceof ZenvevelTosNotAgreedException) {
            signUpDetailsViewModel.navigate(new LinkClicked("https://3d.vendor.example/policies/tos"));
        } else {
            signUpDetailsViewModel.handleError(th);
        }
        signUpDetailsViewModel.loading.setValue(Boolean.FALSE);
    }

    public static final void handleSignUpSuccess(SignUpDetailsViewModel signUpDetailsViewModel) {
        // Navigation happens before the alias check, so with a null alias the view still navigates
        // but the method throws before loading is cleared.
        signUpDetailsViewModel.navigate(SignUpSucceeded.INSTANCE);
        AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) signUpDetailsViewModel.accountStore;
        String str = signUpDetailsViewModel.alias;
        if (str != null) {
            appsFlyerTracker.logRegistration(str);
            signUpDetailsViewModel.loading.setValue(Boolean.FALSE);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("alias");
        throw null;
    }

    public static final void postDetails(SignUpDetailsViewModel signUpDetailsViewModel, SignUpDetails signUpDetails) {
        if (signUpDetails != null) {
            signUpDetailsViewModel.detailsEvent.setValue(new OneShot<>(signUpDetails));
        }
    }

    public static final void postExit(SignUpDetailsViewModel signUpDetailsViewModel) {
        signUpDetailsViewModel.exitEvent.setValue(new OneShot<>(kotlin.Unit.INSTANCE));
    }

    public final LiveData<OneShot<SignUpDetails>> getDetailsEvent() {
        return this.detailsEvent;
    }

    public final LiveData<OneShot<kotlin.Unit>> getExitEvent() {
        return this.exitEvent;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Boolean> getUserExists() {
        return this.userExists;
    }

    @Override
    protected void handleError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // Only an API exception with code 409 (HTTP conflict) is diverted here. It sets userExists
        // via postValue, which may be called from any thread. Every other error goes to the base
        // handler.
        if (!(th instanceof ZenvevelApiException) || ((ZenvevelApiException) th).getCode() != 409) {
            super.handleError(th);
        } else {
            this.userExists.postValue(Boolean.TRUE);
        }
    }

    public final void openUrl(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        navigate(new LinkClicked(str));
    }

    public final void saveSignUpDetails(String name, String birthday, boolean termsAgreed, boolean newsletterAgreed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthday, "birthday");
        boolean tosAgreed = this.tosAgreed;
        // Language code of the default locale, for example "en" for an English locale.
        String language = Locale.getDefault().getLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // On success the exit event is posted; on failure the error goes to handleError. Unlike
        // signUp, this path leaves loading untouched.
        UseCaseExtensionsKt.executeWithCallbacks(this.saveDetailsUseCase, new SignUpDetails(name, birthday, termsAgreed, newsletterAgreed, tosAgreed, language, ((AppsFlyerTracker) this.accountStore).getMediaSource()), new ExitSignUpDetailsSuccessReference(this), new HandleErrorReference(this));
    }

    public final void setTosAgreed(boolean z) {
        this.tosAgreed = z;
    }

    public final boolean getTosAgreed() {
        return this.tosAgreed;
    }

    public final void signUp(String name, String birthday, boolean termsAgreed, boolean newsletterAgreed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthday, "birthday");
        this.loading.setValue(Boolean.TRUE);
        boolean tosAgreed = this.tosAgreed;
        String language = Locale.getDefault().getLanguage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // Same payload fields, in the same order, as saveSignUpDetails. On success
        // handleSignUpSuccess runs, and on failure handleSignUpFailure runs.
        UseCaseExtensionsKt.executeWithCallbacks(this.signUpUseCase, new SignUpDetails(name, birthday, termsAgreed, newsletterAgreed, tosAgreed, language, ((AppsFlyerTracker) this.accountStore).getMediaSource()), new SignUpSuccessReference(this), new SignUpFailureReference(this));
    }
}
