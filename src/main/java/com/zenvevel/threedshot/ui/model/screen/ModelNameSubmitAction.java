/*
 * Callback for a submitted model name. It launches a coroutine in the view model's scope that runs
 * ModelViewModel$onModelNameSubmitted$1 for the captured view model and model.
 */
package com.zenvevel.threedshot.ui.model.screen;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.entity.Model;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

final class ModelNameSubmitAction extends Lambda<Unit> implements Function1<String, Unit> {
    final ModelViewModel viewModel;
    final Model model;

    @Override
    public Unit invoke(String str) {
        perform(str);
        return Unit.INSTANCE;
    }

    ModelNameSubmitAction(ModelViewModel modelViewModel, Model model) {
        super(1);
        this.viewModel = modelViewModel;
        this.model = model;
    }

    public final void perform(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. The empty context and DEFAULT start mean it is scheduled at once on the scope's
        // own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModelViewModel$onModelNameSubmitted$1(this.viewModel, this.model, null));
    }
}
