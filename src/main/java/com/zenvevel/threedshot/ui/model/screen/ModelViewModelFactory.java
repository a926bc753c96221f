/*
 * Builds a new ModelViewModel on each get call from ten injected providers. Nine supply the
 * constructor arguments in constructor order, with the mapper provider serving as the router. The
 * tenth supplies the job, which is assigned to the base-class field after construction because the
 * constructor does not take it.
 */
package com.zenvevel.threedshot.ui.model.screen;

import com.zenvevel.account.GetAccountUseCase;
import com.zenvevel.accountflow.AccountFlowUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.zenvevel.reviewstate.SetShouldExpandReviewUseCase;
import com.zenvevel.reviewstate.ShouldExpandReviewUseCase;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase2.ModelStatusUseCase;
import com.zenvevel.usecase2.ModelUpdateUseCase;
import com.zenvevel.usecase2.SessionUseCase;
import com.zenvevel.video.MuxerSink;

public final class ModelViewModelFactory implements Factory {
  private final Provider<GetAccountUseCase> accountProvider;
  private final Provider<ModelUpdateUseCase> modelDeleteProvider;
  private final Provider<SessionUseCase> modelWebViewParamsProvider;
  private final Provider<ModelStatusUseCase> modelPacksLinksProvider;
  private final Provider<ShouldExpandReviewUseCase> getExpandReviewProvider;
  private final Provider<AccountFlowUseCase> refreshTokenProvider;
  private final Provider<ModelActionMapper> routerProvider;
  private final Provider<SetShouldExpandReviewUseCase> setExpandReviewProvider;
  private final Provider<kotlinx.coroutines.CompletableJob> schedulerProvider;
  private final Provider<MuxerSink> videoCreatorProvider;

  /**
   * Parameter order mirrors the ModelViewModel constructor, with the job provider added last.
   */
  public ModelViewModelFactory(Provider<SessionUseCase> modelWebViewParamsProvider2, Provider<ModelUpdateUseCase> modelDeleteProvider2, Provider<ModelStatusUseCase> modelPacksLinksProvider2, Provider<MuxerSink> videoCreatorProvider2, Provider<GetAccountUseCase> accountProvider2, Provider<SetShouldExpandReviewUseCase> setExpandReviewProvider2, Provider<ShouldExpandReviewUseCase> getExpandReviewProvider2, Provider<AccountFlowUseCase> refreshTokenProvider2, Provider<ModelActionMapper> routerProvider2, Provider<kotlinx.coroutines.CompletableJob> schedulerProvider2) {
    this.modelWebViewParamsProvider = modelWebViewParamsProvider2;
    this.modelDeleteProvider = modelDeleteProvider2;
    this.modelPacksLinksProvider = modelPacksLinksProvider2;
    this.videoCreatorProvider = videoCreatorProvider2;
    this.accountProvider = accountProvider2;
    this.setExpandReviewProvider = setExpandReviewProvider2;
    this.getExpandReviewProvider = getExpandReviewProvider2;
    this.refreshTokenProvider = refreshTokenProvider2;
    this.routerProvider = routerProvider2;
    this.schedulerProvider = schedulerProvider2;
  }

  @Override
  public Object get() {
    // Each provider's get runs once per call, so whether a use case is shared between view models
    // depends on that provider's own scope.
    BaseViewModel newInstance = new ModelViewModel(this.modelWebViewParamsProvider.get(), this.modelDeleteProvider.get(), this.modelPacksLinksProvider.get(), this.videoCreatorProvider.get(), this.accountProvider.get(), this.setExpandReviewProvider.get(), this.getExpandReviewProvider.get(), this.refreshTokenProvider.get(), this.routerProvider.get());
    // The job is set only after the constructor returns, so nothing run by the constructor can
    // rely on it.
    newInstance.job = this.schedulerProvider.get();
    return newInstance;
  }
}
