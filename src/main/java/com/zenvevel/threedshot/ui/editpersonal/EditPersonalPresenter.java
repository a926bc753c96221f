/*
 * Loads the user's account, tracks edits to first name, last name and birthday, and saves them.
 * The constructor starts GetAccountUseCase, whose result lands in account through setAccount or
 * goes to handleError. Three string LiveData fields feed the canSave mediator: each change stores
 * the new value in a shared ObjectRef and asks ChangeDetector whether any edit differs from the
 * account. save copies the account with the new values into UpdateProfileUseCase and raises
 * loading. onUpdateSuccess lowers loading and raises success, while handleError lowers loading
 * after the base handling.
 */
package com.zenvevel.threedshot.ui.editpersonal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zenvevel.account.AccountParams;
import com.zenvevel.account.CacheFlagParams;
import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.account.UpdateProfileUseCase;
import com.zenvevel.model.Account;
import com.zenvevel.state.BaseViewModel;
import kotlin.jvm.internal.Ref;

public final class EditPersonalPresenter extends BaseViewModel<PersonalRoute> {
   
    /**
     * Use case that save calls; its callbacks are UpdateCompleteHandler and UpdateErrorHandler.
     */
    private final UpdateProfileUseCase updateAccount;
   
    /**
     * Account as loaded; save needs it to be set, and the change handlers read it as the
     * comparison baseline.
     */
    private final MutableLiveData<Account> account;
    /**
     * Goes true only after a successful update and is never reset in this class.
     */
    private final MutableLiveData<Boolean> success;
    private final MutableLiveData<Boolean> loading;
    /**
     * Recomputed only when one of the three fields changes, not when account arrives, so its value
     * reflects the account as it was at the last edit.
     */
    private final MediatorLiveData<Boolean> canSave;
    /**
     * Returned as MutableLiveData by getFirstName so callers can write edits into it; like the
     * other two fields, it starts as "".
     */
    private final MutableLiveData<String> firstName;
    private final MutableLiveData<String> lastName;
    private final MutableLiveData<String> birthday;

    public EditPersonalPresenter(PersonalNoNavigationRouter router, UpdateProfileUseCase updateAccount, GetAccountUseCase getAccount) {
        super(router);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateAccount, "updateAccount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAccount, "getAccount");
        this.updateAccount = updateAccount;
        // The use case gets CacheFlagParams(true). Success reaches setAccount through
        // GetAccountSuccessHandler, and failure reaches handleError through
        // GetAccountErrorHandler.
        getAccount.run(new CacheFlagParams(true), new GetAccountSuccessHandler(this), new GetAccountErrorHandler(this));
        this.firstName = new MutableLiveData<>("");
        this.lastName = new MutableLiveData<>("");
        this.birthday = new MutableLiveData<>("");
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        this.account = new MutableLiveData<>();
        this.success = new MutableLiveData<>(Boolean.FALSE);
        final MediatorLiveData $this$apply = new MediatorLiveData();
        // Holders for the latest edited values, read by ChangeDetector; they start as "" to match
        // the fields' initial values.
        Ref.ObjectRef currentFirstName = new Ref.ObjectRef();
        currentFirstName.element = "";
        Ref.ObjectRef currentLastName = new Ref.ObjectRef();
        currentLastName.element = "";
        Ref.ObjectRef currentBirthday = new Ref.ObjectRef();
        currentBirthday.element = "";
        final ChangeDetector wasChanged = new ChangeDetector(currentFirstName, currentLastName, currentBirthday);

        // The three fields were created just above and have no observers yet, so each of these
        // checks passes and every source is added.
        if (!this.firstName.hasActiveObservers()) {
            // Each source calls its own handler with its own ref; the three handlers differ only
            // in which ref they update.
            $this$apply.addSource(this.firstName, (Observer<String>) value -> onFirstNameChanged(currentFirstName, $this$apply, wasChanged, this, value));
        }
        if (!this.lastName.hasActiveObservers()) {
            $this$apply.addSource(this.lastName, (Observer<String>) value -> onLastNameChanged(currentLastName, $this$apply, wasChanged, this, value));
        }
        if (!this.birthday.hasActiveObservers()) {
            $this$apply.addSource(this.birthday, (Observer<String>) value -> onBirthdayChanged(currentBirthday, $this$apply, wasChanged, this, value));
        }
        this.canSave = $this$apply;
    }

    public final void save(String firstName, String lastName, String birthday) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthday, "birthday");
        // Without a loaded account the call is ignored and loading stays false.
        Account currentAccount = this.account.getValue();
        if (currentAccount != null) {
            this.loading.setValue(Boolean.TRUE);
            // Mask 30975 is 0x78FF. Its clear bits 256, 512 and 1024 sit at the positions of
            // firstName, lastName and birthday, so only those three change and every other account
            // value is sent as loaded. The values come from the caller, not from the three
            // LiveData fields.
            this.updateAccount.run(new AccountParams(Account.copy(currentAccount, null, null, null, 0, null, null, null, null, firstName, lastName, birthday, null, null, false, false, 30975)), new UpdateCompleteHandler(this), new UpdateErrorHandler(this));
        }
    }

    @Override
    protected void handleError(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Base handling runs first, then loading is lowered with setValue, which must run on the
        // main thread.
        super.handleError(throwable);
        this.loading.setValue(Boolean.FALSE);
    }

    public final LiveData<Account> getAccount() { return this.account; }

    public final MutableLiveData<String> getBirthday() { return this.birthday; }

    public final MutableLiveData<String> getFirstName() { return this.firstName; }

    public final MutableLiveData<String> getLastName() { return this.lastName; }

    public final LiveData<Boolean> getSuccess() { return this.success; }

    public final LiveData<Boolean> getLoading() { return this.loading; }

    public final LiveData<Boolean> getCanSave() { return this.canSave; }

    /**
     * Target of GetAccountSuccessHandler; because it uses setValue, that callback must arrive on
     * the main thread.
     */
    public final static void setAccount(EditPersonalPresenter presenter, Account account) {
        presenter.account.setValue(account);
    }

    /**
     * Target of UpdateCompleteHandler. Loading is lowered before success is raised, so an observer
     * of success already sees loading as false.
     */
    public final static void onUpdateSuccess(EditPersonalPresenter presenter) {
        presenter.loading.setValue(Boolean.FALSE);
        presenter.success.setValue(Boolean.TRUE);
    }

    /**
     * Stores the new first name in its ref, then reads the account's three values (each null when
     * no account is loaded) and publishes ChangeDetector's result. Example: account first name
     * "Ann" and an edit of "Anna", with the others unchanged, gives true.
     */
    public final static void onFirstNameChanged(Ref.ObjectRef currentFirstName, MediatorLiveData mediator, kotlin.jvm.functions.Function3 wasChanged, EditPersonalPresenter presenter, String firstName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFirstName, "$currentFirstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "mediator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wasChanged, "wasChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        // A null value from the source fails here, before the ref is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(firstName, "firstName");
        currentFirstName.element = firstName;
        Account accountForFirstName = presenter.account.getValue();
        String accountBirthday = null;
        String accountFirstName = accountForFirstName == null ? null : accountForFirstName.getFirstName();
        Account accountForLastName = presenter.account.getValue();
        String accountLastName = accountForLastName == null ? null : accountForLastName.getLastName();
        Account accountForBirthday = presenter.account.getValue();
        if (accountForBirthday != null) {
            accountBirthday = accountForBirthday.getBirthday();
        }
        mediator.setValue(wasChanged.invoke(accountFirstName, accountLastName, accountBirthday));
    }

    /**
     * Same steps as onFirstNameChanged, updating the birthday ref.
     */
    public final static void onBirthdayChanged(Ref.ObjectRef currentBirthday, MediatorLiveData mediator, kotlin.jvm.functions.Function3 wasChanged, EditPersonalPresenter presenter, String birthday) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentBirthday, "$currentBirthday");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "mediator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wasChanged, "wasChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(birthday, "birthday");
        currentBirthday.element = birthday;
        Account accountForFirstName = presenter.account.getValue();
        String accountBirthday = null;
        String accountFirstName = accountForFirstName == null ? null : accountForFirstName.getFirstName();
        Account accountForLastName = presenter.account.getValue();
        String accountLastName = accountForLastName == null ? null : accountForLastName.getLastName();
        Account accountForBirthday = presenter.account.getValue();
        if (accountForBirthday != null) {
            accountBirthday = accountForBirthday.getBirthday();
        }
        mediator.setValue(wasChanged.invoke(accountFirstName, accountLastName, accountBirthday));
    }

    /**
     * Same steps as onFirstNameChanged, updating the last-name ref.
     */
    public final static void onLastNameChanged(Ref.ObjectRef currentLastName, MediatorLiveData mediator, kotlin.jvm.functions.Function3 wasChanged, EditPersonalPresenter presenter, String lastName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentLastName, "$currentLastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "mediator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wasChanged, "wasChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastName, "lastName");
        currentLastName.element = lastName;
        Account accountForFirstName = presenter.account.getValue();
        String accountBirthday = null;
        String accountFirstName = accountForFirstName == null ? null : accountForFirstName.getFirstName();
        Account accountForLastName = presenter.account.getValue();
        String accountLastName = accountForLastName == null ? null : accountForLastName.getLastName();
        Account accountForBirthday = presenter.account.getValue();
        if (accountForBirthday != null) {
            accountBirthday = accountForBirthday.getBirthday();
        }
        mediator.setValue(wasChanged.invoke(accountFirstName, accountLastName, accountBirthday));
    }
}
