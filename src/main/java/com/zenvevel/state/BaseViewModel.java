/*
 * Base ViewModel that turns errors, navigation requests and token failures into OneShot values on
 * LiveData streams. Subclasses call handleError or showError, which may report to the Crashlytics
 * reporter before posting a message, and navigate, which maps a NavigationCase through the router.
 * Values go out through postValue, so these methods can run off the main thread. The public job
 * must be assigned before onCleared runs, or clearing throws.
 */
package com.zenvevel.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.action.ActionMapper;
import com.zenvevel.analytics.CrashlyticsErrorReporter;
import com.zenvevel.analytics.ErrorReporter;
import com.zenvevel.common.exception.ZenvevelException;
import com.zenvevel.common.exception.ZenvevelInvalidTokenException;
import androidx.navigation.NavDirections;
import com.zenvevel.once.OneShot;
import com.zenvevel.strings.Strings;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;

public abstract class BaseViewModel<NavigationCase> extends ViewModel {
    private final ActionMapper<NavigationCase> router;
    /**
     * Cancelled in onCleared; nothing here assigns it, so the owner must set it first.
     */
    public CompletableJob job;

    private final MutableLiveData<OneShot<NavDirections>> navigation;
    private final MutableLiveData<OneShot<String>> errorMessage;
    private final MutableLiveData<OneShot<String>> toastMessage;
    private final MutableLiveData<OneShot<Boolean>> tokenInvalid;

    public BaseViewModel(ActionMapper<NavigationCase> router) {
        super();
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        this.navigation = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.tokenInvalid = new MutableLiveData<>();
    }

    /**
     * Returns the Crashlytics reporter, calling Strings.enqueue(null) first when none exists; if
     * there is still none it throws, so it never returns null.
     */
    private final ErrorReporter getSingleton() {
        if (CrashlyticsErrorReporter.getInstance() == null) {
            Strings.enqueue(null);
        }
        CrashlyticsErrorReporter instance = CrashlyticsErrorReporter.getInstance();
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Bridge for Kotlin default arguments: bit 2 of defaultsMask forces showToast to false and bit
     * 4 forces report to true. For example, mask 6 becomes showError(t, false, true), the same as
     * handleError; the last parameter is ignored.
     */
    public static void showError$default(BaseViewModel viewModel, Throwable throwable, boolean showToast, boolean report, int defaultsMask, Object o) {
        boolean showToastValue = (defaultsMask & 2) != 0 ? false : showToast;
        boolean reportValue = (defaultsMask & 4) != 0 ? true : report;

        viewModel.showError(throwable, showToastValue, reportValue);
    }

    /**
     * Zenvevel exceptions are logged with their code, their message (empty when null) and their
     * additional info; any other throwable is recorded as an exception.
     */
    private final void reportError(Throwable th) {
        if (th instanceof ZenvevelException) {
            ErrorReporter reporter = getSingleton();
            ZenvevelException exception = (ZenvevelException) th;
            int code = exception.getCode();
            String message = th.getMessage();
            ((CrashlyticsErrorReporter) reporter).logError(code, message == null ? "" : message, exception.getAdditionalInfo());
        } else {
            ((CrashlyticsErrorReporter) getSingleton()).recordException(th);
        }
    }

    /**
     * Throws if job was never assigned; otherwise cancels it so work started under it stops along
     * with the ViewModel.
     */
    @Override
    protected void onCleared() {
        CompletableJob jobVar = this.job;
        if (jobVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        jobVar.cancel((java.util.concurrent.CancellationException) null);
    }

    public final LiveData<OneShot<String>> getToastMessage() {
        return this.toastMessage;
    }

    public final LiveData<OneShot<String>> getErrorMessage() {
        return this.errorMessage;
    }

    public final LiveData<OneShot<NavDirections>> getNavigation() {
        return this.navigation;
    }

    protected void handleError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        showError(throwable, false, true);
    }

    protected void showError(Throwable throwable, boolean showToast, boolean report) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // An invalid-token exception with non-empty additional info skips the message path below
        // and goes to the token branch at the end; every other throwable takes the message path.
        if (!(throwable instanceof ZenvevelInvalidTokenException) || ((ZenvevelInvalidTokenException) throwable).getAdditionalInfo().length() <= 0) {
            if (report) {
                reportError(throwable);
            }
            CharSequence localizedMessage = throwable.getLocalizedMessage();
            // The localized message wins unless it is null or empty: a localized "" with message
            // "Timeout" yields "Timeout". If both are null, nothing is posted, though reporting
            // has already happened.
            String message = (localizedMessage == null || (localizedMessage.length() == 0)) ? throwable.getMessage() : throwable.getLocalizedMessage();
            if (message == null) {
                return;
            }
            if (showToast) {
                this.toastMessage.postValue(new OneShot<>(message));
                return;
            } else {
                this.errorMessage.postValue(new OneShot<>(message));
                return;
            }
        }
        // The token branch reports whatever the report flag says and posts a token-invalid value
        // instead of a message.
        reportError(throwable);
        notifyTokenInvalid();
    }

    public final LiveData<OneShot<Boolean>> getTokenInvalid() {
        return this.tokenInvalid;
    }

    protected final void notifyTokenInvalid() {
        this.tokenInvalid.postValue(new OneShot<>(true));
    }

    protected final void navigate(NavigationCase navigationCase) {
        // The router maps the case to NavDirections, which are posted wrapped in OneShot.
        this.navigation.postValue(new OneShot<>(this.router.handle(navigationCase)));
    }
}
