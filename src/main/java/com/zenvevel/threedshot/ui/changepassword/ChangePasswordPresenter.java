/*
 * Backs the change-password screen. Three text fields start empty, and each feeds the validity
 * mediator through its own watcher, which copies the text into a shared reference and reruns
 * ChangePasswordAllNotBlankCheck. Validity is therefore true only when all three hold non-blank
 * text. changePassword raises loading and runs the use case. Success goes through
 * ChangePasswordSuccessHandler to onPasswordChanged; failure goes through
 * ChangePasswordErrorHandler to handleError, which raises the matching error flag and clears
 * loading.
 */
package com.zenvevel.threedshot.ui.changepassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.ChangePasswordParams;
import com.zenvevel.account.ChangePasswordUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.zenvevel.common.exception.ZenvevelApiException;
import com.zenvevel.common.exception.ZenvevelIllegalOldPasswordLengthException;
import com.zenvevel.common.exception.ZenvevelIllegalPasswordLengthException;
import com.zenvevel.common.exception.ZenvevelPasswordsMismatchException;
import com.zenvevel.common.exception.ZenvevelWrongPasswordException;
import com.zenvevel.state.BaseViewModel;
import kotlin.text.StringsKt;

public final class ChangePasswordPresenter extends BaseViewModel<ChangePasswordState> {
    private final ChangePasswordUseCase changePassword;
    /**
     * The three text fields are exposed as MutableLiveData so the view can write to them. The
     * status and error flags are exposed only as read-only LiveData.
     */
    private final MutableLiveData<String> currentPassword;
    private final MutableLiveData<Boolean> loading;
    private MutableLiveData<Boolean> mismatchError;
    private MutableLiveData<Boolean> newPasswordLengthError;
    private final MutableLiveData<String> newPassword;
    private MutableLiveData<Boolean> oldPasswordLengthError;
    private final MutableLiveData<String> repeatPassword;
    private final MutableLiveData<Boolean> success;
    /**
     * Starts with no value. Once it is observed, each source delivers its current empty string and
     * validity becomes false.
     */
    private final MediatorLiveData<Boolean> validity;

    public ChangePasswordPresenter(ChangePasswordTransitions router, ChangePasswordUseCase changePasswordUseCase) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(changePasswordUseCase, "changePassword");
        this.changePassword = changePasswordUseCase;
        this.currentPassword = new MutableLiveData<>("");
        this.newPassword = new MutableLiveData<>("");
        this.repeatPassword = new MutableLiveData<>("");
        Boolean bool = false;
        this.loading = new MutableLiveData<>(false);
        this.success = new MutableLiveData<>(false);
        this.oldPasswordLengthError = new MutableLiveData<>(bool);
        this.newPasswordLengthError = new MutableLiveData<>(bool);
        this.mismatchError = new MutableLiveData<>(bool);

        MediatorLiveData<Boolean> mediator = new MediatorLiveData<>();
        // Each field gets its own reference holding its last text, starting empty like the field,
        // so the check can read all three together.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = "";
        Ref.ObjectRef ref2 = new Ref.ObjectRef();
        ref2.element = "";
        Ref.ObjectRef ref3 = new Ref.ObjectRef();
        ref3.element = "";
        ChangePasswordAllNotBlankCheck isAllPasswordsNotBlank = new ChangePasswordAllNotBlankCheck(ref, ref2, ref3);
        MediatorLiveData<Boolean> apply = mediator;
        // All three watchers share the one check and the same mediator, so a change to any field
        // recomputes validity from all three.
        apply.addSource(this.currentPassword, new ChangePasswordCurrentWatcher(ref, apply, isAllPasswordsNotBlank));
        apply.addSource(this.newPassword, new ChangePasswordNewWatcher(ref2, apply, isAllPasswordsNotBlank));
        apply.addSource(this.repeatPassword, new ChangePasswordRepeatWatcher(ref3, apply, isAllPasswordsNotBlank));
        this.validity = apply;
    }

    /**
     * Success path: loading ends and success turns true. Validity is set to false directly, even
     * though the fields still hold their text; the next edit to any field recomputes it.
     */
    public static final void onPasswordChanged(ChangePasswordPresenter presenter) {
        Boolean bool = false;
        presenter.loading.setValue(false);
        presenter.validity.setValue(bool);
        presenter.success.setValue(true);
    }

    @Override // com.zenvevel.state.BaseViewModel
    protected void handleError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");

        // At most one of these three flags is set per error, chosen by the first matching type. In
        // this method the flags are only ever set to true.
        if (th instanceof ZenvevelIllegalOldPasswordLengthException) {
            this.oldPasswordLengthError.setValue(true);
        } else if (th instanceof ZenvevelIllegalPasswordLengthException) {
            this.newPasswordLengthError.setValue(true);
        } else if (th instanceof ZenvevelPasswordsMismatchException) {
            this.mismatchError.setValue(true);
        }
        // This check runs independently of the flags above. An API error whose message contains
        // "incorrect password" marks the old-password flag and is replaced by
        // ZenvevelWrongPasswordException before base handling.
        if (th instanceof ZenvevelApiException) {
            String message = th.getMessage();
            boolean z = false;
            // The match is case-sensitive: "Error: incorrect password" matches, "Incorrect
            // password" does not, and a null message never matches.
            if (message != null && StringsKt.contains(message, "incorrect password", false)) {
                z = true;
            }
            if (z) {
                this.oldPasswordLengthError.setValue(true);
                super.handleError(new ZenvevelWrongPasswordException());
            } else {
                super.handleError(th);
            }
        } else {
            super.handleError(th);
        }
        // Loading is cleared on every path, after the base class has handled the error.
        this.loading.setValue(false);
    }

    public final MutableLiveData<String> getNewPassword() {
        return this.newPassword;
    }

    public final MutableLiveData<String> getCurrentPassword() {
        return this.currentPassword;
    }

    public final MutableLiveData<String> getRepeatPassword() {
        return this.repeatPassword;
    }

    public final LiveData<Boolean> getOldPasswordLengthError() {
        return this.oldPasswordLengthError;
    }

    public final LiveData<Boolean> getNewPasswordLengthError() {
        return this.newPasswordLengthError;
    }

    public final LiveData<Boolean> getMismatchError() {
        return this.mismatchError;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<Boolean> getSuccess() {
        return this.success;
    }

    public final LiveData<Boolean> getValidity() {
        return this.validity;
    }

    /**
     * The three strings are passed on as given, and nothing here checks validity first. Loading
     * turns true before the use case runs, and both callbacks set it back to false.
     */
    public final void changePassword(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "currentPassword");
        Intrinsics.checkNotNullParameter(str2, "newPassword");
        Intrinsics.checkNotNullParameter(str3, "passwordRepeat");
        this.loading.setValue(true);
        this.changePassword.run(new ChangePasswordParams(str, str2, str3), new ChangePasswordSuccessHandler(this), new ChangePasswordErrorHandler(this));
    }
}
