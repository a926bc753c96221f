/*
 * Facade for the settings screen that forwards each call to one injected store or use case and
 * reports results through caller-supplied callbacks. getLastUpdated, setLastUpdated,
 * isStoredLocally and getLocale cast their interface-typed dependency to a concrete class:
 * AliasStoreImpl, SharedPrefsUpdateDateStore or LocalePreferences. The constructor must therefore
 * receive those implementations, or these calls throw ClassCastException. Calls whose outcome the
 * screen does not use pass no-op actions. refreshAccount instead passes SaveAccountAction, which
 * puts the fetched account's alias on the crash reporter.
 */
package com.zenvevel.settings;

import com.zenvevel.account.CacheFlagParams;
import com.zenvevel.account.ClearSessionUseCase;
import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.IsLoggedInUseCase;
import com.zenvevel.account.MakePublicUseCase;
import com.zenvevel.locale.LocalePreferences;
import com.zenvevel.locale.LocaleProvider;
import com.zenvevel.model.VersionInfo;
import com.zenvevel.prefs.AliasStore;
import com.zenvevel.prefs.AliasStoreImpl;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase;
import com.zenvevel.threedshot.domain.entity.AppLocale;
import com.zenvevel.update.SharedPrefsUpdateDateStore;
import com.zenvevel.update.UpdateDateStore;
import com.zenvevel.usecase.UseCase;
import com.zenvevel.usecase.UseCaseExtensionsKt;
import com.zenvevel.version2.VersionInfoUseCase;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsInteractor {

    /**
     * Must be an AliasStoreImpl, because isStoredLocally casts it.
     */
    private final AliasStore storage;

    /**
     * Must be a SharedPrefsUpdateDateStore, because both last-update methods cast it.
     */
    private final UpdateDateStore appUpdatingDao;

    /**
     * Run directly by fetchVersionInfo with Unit as input.
     */
    private final VersionInfoUseCase versionInfoUseCase;

    private final IsLoggedInUseCase checkAccountExistUseCase;

    private final MakePublicUseCase updateSavedTokenUseCase;

    /**
     * Must be a LocalePreferences, because getLocale casts it.
     */
    private final LocaleProvider localeDao;

    private final ClearSessionUseCase logoutUseCase;

    private final GetAccountUseCase accountUseCase;

    private final SetShouldExpandReviewUseCase reviewBtnExpander;

    /**
     * Passes the callback to the shared helper together with checkAccountExistUseCase; the
     * callback is typed to receive a Boolean.
     */
    public void checkAccountExist(Function1<? super Boolean, Unit> onResultReceived) {
        Intrinsics.checkNotNullParameter(onResultReceived, "onResultReceived");
        UseCaseExtensionsKt.executeUnitWithSuccessCallback(checkAccountExistUseCase, onResultReceived);
    }

    public Calendar getLastUpdated() {
        return ((SharedPrefsUpdateDateStore) appUpdatingDao).getLastUpdateDate();
    }

    public boolean isStoredLocally() {
        return ((AliasStoreImpl) storage).hasAlias();
    }

    public AppLocale getLocale() {
        return ((LocalePreferences) localeDao).getLocale();
    }

    public void fetchVersionInfo(Function1<? super VersionInfo, Unit> onVersionReceived,
                                 Function1<? super Throwable, Unit> onErrorReceived) {
        Intrinsics.checkNotNullParameter(onVersionReceived, "onVersionReceived");
        Intrinsics.checkNotNullParameter(onErrorReceived, "onErrorReceived");
        // The use case is widened to the UseCase type and checked the way the helper would check
        // it. It then runs directly with Unit input: success receives a VersionInfo and failure a
        // Throwable.
        UseCase versionInfoUseCase = this.versionInfoUseCase;
        Intrinsics.checkNotNullParameter(versionInfoUseCase, "<this>");
        Intrinsics.checkNotNullParameter(onVersionReceived, "onSuccess");
        Intrinsics.checkNotNullParameter(onErrorReceived, "onFailure");

        versionInfoUseCase.run(Unit.INSTANCE, onVersionReceived, onErrorReceived);
    }

    public void logout() {
        // DoNothingAction is the completion action, so nothing follows the session clear on this
        // side.
        UseCaseExtensionsKt.executeUnitIgnoringErrors(logoutUseCase, DoNothingAction.INSTANCE);
    }

    public void setLastUpdated(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Uses the same cast as getLastUpdated; any other UpdateDateStore implementation throws
        // ClassCastException.
        UpdateDateStore appUpdatingDao = this.appUpdatingDao;
        ((SharedPrefsUpdateDateStore) appUpdatingDao).setLastUpdateDate(calendar);
    }

    public void expandReviewButton() {
        // Boolean.TRUE is the use-case input, and no outcome is reported back to the caller.
        UseCaseExtensionsKt.executeIgnoringErrors(reviewBtnExpander, Boolean.TRUE);
    }

    public void refreshAccount() {
        // CacheFlagParams(true) is the use-case input, and SaveAccountAction receives the fetched
        // Account.
        UseCaseExtensionsKt.executeWithSuccessCallback(accountUseCase,
                new CacheFlagParams(true), SaveAccountAction.INSTANCE);
    }

    public void updatePremiumInfo() {
        // Runs the use case stored from updateSavedTokenPremiumInfo, with DoNothingPremiumAction
        // as its action.
        UseCaseExtensionsKt
                .executeUnitIgnoringErrors(updateSavedTokenUseCase, DoNothingPremiumAction.INSTANCE);
    }

    /**
     * Every dependency is null-checked before any field is set. Several parameter names differ
     * from their fields: getAccountUseCase is stored as accountUseCase and
     * setShouldExpandReviewBtn as reviewBtnExpander.
     */
    public AccountSettingsInteractor(AliasStore storage, UpdateDateStore appUpdatingDao,
                                     VersionInfoUseCase getVersionInfoUseCase,
                                     IsLoggedInUseCase checkAccountExist,
                                     MakePublicUseCase updateSavedTokenPremiumInfo,
                                     LocaleProvider localeDao,
                                     ClearSessionUseCase logoutUseCase,
                                     GetAccountUseCase getAccountUseCase,
                                     SetShouldExpandReviewUseCase setShouldExpandReviewBtn) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(appUpdatingDao, "appUpdatingDao");
        Intrinsics.checkNotNullParameter(getVersionInfoUseCase, "getVersionInfoUseCase");
        Intrinsics.checkNotNullParameter(checkAccountExist, "checkAccountExist");
        Intrinsics.checkNotNullParameter(updateSavedTokenPremiumInfo, "updateSavedTokenPremiumInfo");
        Intrinsics.checkNotNullParameter(localeDao, "localeDao");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(getAccountUseCase, "getAccountUseCase");
        Intrinsics.checkNotNullParameter(setShouldExpandReviewBtn, "setShouldExpandReviewBtn");

        this.storage = storage;
        this.appUpdatingDao = appUpdatingDao;
        this.versionInfoUseCase = getVersionInfoUseCase;
        this.checkAccountExistUseCase = checkAccountExist;
        this.updateSavedTokenUseCase = updateSavedTokenPremiumInfo;
        this.localeDao = localeDao;
        this.logoutUseCase = logoutUseCase;
        this.accountUseCase = getAccountUseCase;
        this.reviewBtnExpander = setShouldExpandReviewBtn;
    }

}
