package com.zenvevel.threedshot.ui.advancedsettings;

import com.zenvevel.account.AccountStatisticsUseCase;
import com.zenvevel.account.GetAccountUseCase2;
import com.zenvevel.account.TokenCheckUseCase;
import com.zenvevel.account.UpdateUserUseCase;
import com.zenvevel.state.BaseViewModel;

/**
 * Builds a new view model on every get(), resolving each provider at that moment.
 */
public final class AdvancedSettingsViewModelFactory implements com.zenvevel.eb.c {
    private final com.zenvevel.gb.a<AdvancedSettingsNavigator> navigatorProvider;
    private final com.zenvevel.gb.a<AccountStatisticsUseCase> premiumInfoProvider;
    private final com.zenvevel.gb.a<GetAccountUseCase2> advancedSettingsProvider;
    private final com.zenvevel.gb.a<UpdateUserUseCase> saveSettingsProvider;
    private final com.zenvevel.gb.a<TokenCheckUseCase> verifyTokenProvider;
    private final com.zenvevel.gb.a<kotlinx.coroutines.CompletableJob> dispatcherProvider;

    public AdvancedSettingsViewModelFactory(com.zenvevel.gb.a<AdvancedSettingsNavigator> provider, com.zenvevel.gb.a<AccountStatisticsUseCase> provider2, com.zenvevel.gb.a<GetAccountUseCase2> provider3, com.zenvevel.gb.a<UpdateUserUseCase> provider4, com.zenvevel.gb.a<TokenCheckUseCase> provider5, com.zenvevel.gb.a<kotlinx.coroutines.CompletableJob> provider6) {
        this.navigatorProvider = provider;
        this.premiumInfoProvider = provider2;
        this.advancedSettingsProvider = provider3;
        this.saveSettingsProvider = provider4;
        this.verifyTokenProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    @Override
    public Object get() {
        BaseViewModel viewModel = new AdvancedSettingsViewModel(this.navigatorProvider.get(), this.premiumInfoProvider.get(), this.advancedSettingsProvider.get(), this.saveSettingsProvider.get(), this.verifyTokenProvider.get());
        // The dispatcher is assigned only after the constructor returns, so the premium info call
        // started in the constructor begins before this field holds the provided dispatcher.
        viewModel.dispatcher = this.dispatcherProvider.get();
        return viewModel;
    }
}
