/*
 * Dagger factory that builds a new AdvancedSettingsViewModel on each get. It pulls every
 * dependency from its provider, then fills the base class's job field from the last provider.
 */
package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.TokenCheckUseCase;
import com.zenvevel.account.UpdateUserUseCase;
import com.zenvevel.state.BaseViewModel;

public final class AdvancedSettingsViewModelFactory implements dagger.internal.Factory {
    /**
     * Provider order matches the view model constructor's parameter order.
     */
    private final javax.inject.Provider<AdvancedSettingsNavigator> navigatorProvider;
    private final javax.inject.Provider<AccountStatisticsUseCase> premiumInfoProvider;
    private final javax.inject.Provider<GetAccountUseCase2> advancedSettingsProvider;
    private final javax.inject.Provider<UpdateUserUseCase> saveSettingsProvider;
    private final javax.inject.Provider<TokenCheckUseCase> verifyTokenProvider;
    /**
     * Supplies the CompletableJob assigned to the view model's job field after construction.
     */
    private final javax.inject.Provider<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public AdvancedSettingsViewModelFactory(javax.inject.Provider<AdvancedSettingsNavigator> provider, javax.inject.Provider<AccountStatisticsUseCase> provider2, javax.inject.Provider<GetAccountUseCase2> provider3, javax.inject.Provider<UpdateUserUseCase> provider4, javax.inject.Provider<TokenCheckUseCase> provider5, javax.inject.Provider<kotlinx.coroutines.CompletableJob> provider6) {
        this.navigatorProvider = provider;
        this.premiumInfoProvider = provider2;
        this.advancedSettingsProvider = provider3;
        this.saveSettingsProvider = provider4;
        this.verifyTokenProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    @Override
    public Object get() {
        // Each get call asks every provider again, so the view model receives whatever instances
        // the providers hand out.
        BaseViewModel viewModel = new AdvancedSettingsViewModel(this.navigatorProvider.get(), this.premiumInfoProvider.get(), this.advancedSettingsProvider.get(), this.saveSettingsProvider.get(), this.verifyTokenProvider.get());
        // The job is set after the constructor returns; by then the constructor has already
        // started the premium info request.
        viewModel.job = this.dispatcherProvider.get();
        return viewModel;
    }
}
