package com.zenvevel.threedshot.ui.model.search;

import com.zenvevel.account.FindAccountUseCase;
import com.zenvevel.gb.a;
import com.zenvevel.state.BaseViewModel;
import com.zenvevel.usecase2.ModelPageUseCase;

import kotlinx.coroutines.CompletableJob;

/**
 * Builds a new SearchModelListViewModel on every get(), taking fresh values from each provider.
 */
public final class SearchModelListViewModelFactory implements com.zenvevel.eb.c {
    private final a<ModelSelectedActionMapper> routerProvider;
    private final a<FindAccountUseCase> findAccountProvider;
    private final a<ModelPageUseCase> getModelListProvider;
    private final a<CompletableJob> dispatcherProvider;

    public SearchModelListViewModelFactory(a<ModelSelectedActionMapper> router, a<FindAccountUseCase> findAccount, a<ModelPageUseCase> getModelList, a<CompletableJob> dispatcher) {
        routerProvider = router;
        findAccountProvider = findAccount;
        getModelListProvider = getModelList;
        dispatcherProvider = dispatcher;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new SearchModelListViewModel(routerProvider.get(), findAccountProvider.get(), getModelListProvider.get());
        // The dispatcher is assigned after construction, so it is still unset while the
        // constructor runs.
        viewModel.dispatcher = dispatcherProvider.get();
        return viewModel;
    }
}
