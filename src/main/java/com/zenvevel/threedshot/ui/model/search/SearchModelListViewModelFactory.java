/*
 * Dagger factory that builds a new SearchModelListViewModel on each get() from three injected
 * dependencies, then assigns its job from a fourth provider. The job is set after construction
 * through the BaseViewModel type, because the constructor takes no job. Each provider's get() is
 * called once for every view model built.
 */
package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.account.FindAccountUseCase;
import javax.inject.Provider;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase2.ModelPageUseCase;

import kotlinx.coroutines.CompletableJob;

public final class SearchModelListViewModelFactory implements dagger.internal.Factory {
    private final Provider<ModelSelectedActionMapper> routerProvider;
    private final Provider<FindAccountUseCase> findAccountProvider;
    private final Provider<ModelPageUseCase> getModelListProvider;
    private final Provider<CompletableJob> dispatcherProvider;

    public SearchModelListViewModelFactory(Provider<ModelSelectedActionMapper> router, Provider<FindAccountUseCase> findAccount, Provider<ModelPageUseCase> getModelList, Provider<CompletableJob> dispatcher) {
        routerProvider = router;
        findAccountProvider = findAccount;
        getModelListProvider = getModelList;
        dispatcherProvider = dispatcher;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new SearchModelListViewModel(routerProvider.get(), findAccountProvider.get(), getModelListProvider.get());
        viewModel.job = dispatcherProvider.get();
        return viewModel;
    }
}
