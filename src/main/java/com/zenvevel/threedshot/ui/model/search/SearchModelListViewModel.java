/*
 * List view model for the search model list that, on top of the base list behaviour, looks up an
 * account and exposes it as LiveData. applyOwner and refresh each start a FindAccountUseCase run.
 * The success callback of that run posts the Account, and its error callback goes to handleError.
 * Clicking a list item wraps the model in a ModelSelectedAction and passes it to navigate.
 */
package com.zenvevel.threedshot.ui.model.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.account.FindAccountParams;
import com.zenvevel.account.FindAccountUseCase;
import com.zenvevel.common.entity.Model;
import com.zenvevel.model.Account;
import com.zenvevel.state.BaseModelListViewModel;
import com.zenvevel.usecase2.ModelPageUseCase;

public final class SearchModelListViewModel extends BaseModelListViewModel {
   private final FindAccountUseCase findAccount;
   private final MutableLiveData<Account> accountLiveData;

   public SearchModelListViewModel(ModelSelectedActionMapper router, FindAccountUseCase findAccount, ModelPageUseCase getModelList) {
      super(router, getModelList);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(findAccount, "findAccount");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getModelList, "getModelList");
      this.findAccount = findAccount;
      this.accountLiveData = new MutableLiveData<>();
   }

   /**
    * These static bridges let the callback classes in this package reach handleError and the
    * private accountLiveData.
    */
   public static final void access$handleError(SearchModelListViewModel viewModel, Throwable error) {
      viewModel.handleError(error);
   }

   public static final void access$postFindAccountResult(SearchModelListViewModel viewModel, Account account) {
      // postValue accepts results from any thread; if several arrive before the main thread runs,
      // observers see only the last one.
      viewModel.accountLiveData.postValue(account);
   }

   @Override
   public void applyOwner(String owner) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
      super.applyOwner(owner);
      // The account lookup starts only after the base class has handled the owner.
      this.findAccount.run(new FindAccountParams(owner), new FindAccountSuccessFunction(this), new SearchModelListErrorFunction(this));
   }

   @Override
   public void onItemClicked(Model model) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
      this.navigate(new ModelSelectedAction(model));
   }

   @Override
   public void refresh() {
      super.refresh();
      // Repeats the account lookup with the current owner, so a refresh updates the account as
      // well as the list.
      String owner = this.getOwner();
      this.findAccount.run(new FindAccountParams(owner), new FindAccountSuccessFunction(this), new SearchModelListErrorFunction(this));
   }

   public final LiveData<Account> getAccountLiveData() {
      return this.accountLiveData;
   }
}
