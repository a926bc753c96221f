/*
 * Drives the browse screen's two lookups, one resolving a link to a model and one checking that an
 * owner exists, and exposes a loading flag for each. Each public call raises its flag, starts the
 * matching use case and passes it callback objects. Those callbacks come back through the static
 * access$ methods, which navigate with a BrowseEvent on success or pass the error to handleError,
 * and then clear the flags.
 */
package com.zenvevel.threedshot.ui.browse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvevel.common.entity.Model;
import com.zenvevel.common.exception.ZenvevelUserNotFoundException;
import com.zenvevel.usecase2.GetModelsUseCase;
import com.zenvevel.usecase2.UrlParams;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.account.UsernameLookupUseCase;
import com.zenvevel.account.UsernameParams;

public final class BrowseViewModel extends BaseViewModel<BrowseEvent> {

  /**
   * Kept mutable inside the class and handed out only as LiveData through the getters, so
   * observers cannot set them.
   */
  private final MutableLiveData<Boolean> ownerLoading;
  private final MutableLiveData<Boolean> modelLoading;
  private final GetModelsUseCase loadModelByLink;
  private final UsernameLookupUseCase checkUserExist;

  public final LiveData<Boolean> getOwnerLoading() {
    return this.ownerLoading;
  }

  public final LiveData<Boolean> getModelLoading() {
    return this.modelLoading;
  }

  public final void loadModel(String link) {
    // setValue requires the main thread, so loadModel must be called from it.
    this.modelLoading.setValue(Boolean.valueOf(true));
    this.loadModelByLink.run(new UrlParams(link),
        new ModelSearchSuccessHandler(this), new LoadModelErrorHandler(this));
  }

  public final void checkUserExists(String owner) {
    this.ownerLoading.setValue(Boolean.valueOf(true));
    this.checkUserExist.run(new UsernameParams(owner, false, 2), new OwnerCheckHandler(this, owner),
        new OwnerCheckErrorHandler(this));
  }

  // Static accessors used by the callback classes.
  public static final void access$handleOwnerCheck(BrowseViewModel viewModel, boolean isExist, String owner) {
    // A missing user is reported as ZenvevelUserNotFoundException from the success path, not the
    // error callback, and both loading flags are cleared.
    if (isExist) {
      viewModel.navigate(new InitOwnerSuccess(owner));
      viewModel.ownerLoading.setValue(Boolean.valueOf(false));
    } else {
      viewModel.handleError((Throwable)(new ZenvevelUserNotFoundException()));
      viewModel.ownerLoading.setValue(Boolean.valueOf(false));
      viewModel.modelLoading.setValue(Boolean.valueOf(false));
    }

  }

  public static final void access$handleModelSearchSuccess(BrowseViewModel viewModel, Model model) {
    // Navigation is requested before the flag drops. Because setValue is used, this success
    // callback must arrive on the main thread.
    viewModel.navigate(new ModelSearchSuccess(model));
    viewModel.modelLoading.setValue(Boolean.valueOf(false));
  }

  /**
   * Only forwards the error; the error callbacks clear their own flag with postValue before
   * calling this.
   */
  public static final void access$handleError(BrowseViewModel viewModel, Throwable t) {
    viewModel.handleError(t);
  }

  public static final MutableLiveData access$getModelLoading$p(BrowseViewModel viewModel) {
    return viewModel.modelLoading;
  }

  public static final MutableLiveData access$getOwnerLoading$p(BrowseViewModel viewModel) {
    return viewModel.ownerLoading;
  }

  /**
   * The router goes to BaseViewModel. Both loading LiveData start with no value until the first
   * lookup sets them.
   */
  public BrowseViewModel(BrowseEventMapper router, GetModelsUseCase loadModelByLink, UsernameLookupUseCase checkUserExist) {
    super(router);
    this.loadModelByLink = loadModelByLink;
    this.checkUserExist = checkUserExist;
    this.modelLoading = new MutableLiveData();
    this.ownerLoading = new MutableLiveData();
  }
}
