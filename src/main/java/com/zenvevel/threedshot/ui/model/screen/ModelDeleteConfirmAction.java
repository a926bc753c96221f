/*
 * Callback for a delete confirmation. Once invoked with Unit, it tells the captured view model to
 * remove the captured model through the static ModelViewModel.onModelRemoved.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.entity.Model;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class ModelDeleteConfirmAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    final ModelViewModel viewModel;
    final Model model;

    @Override
    public Unit invoke(Unit unit) {
        perform(unit);
        return Unit.INSTANCE;
    }

    ModelDeleteConfirmAction(ModelViewModel modelViewModel, Model model) {
        super(1);
        this.viewModel = modelViewModel;
        this.model = model;
    }

    public final void perform(Unit it) {
        // The Unit argument carries no data; the check only rejects a call made with null.
        Intrinsics.checkNotNullParameter(it, "it");
        ModelViewModel.onModelRemoved(this.viewModel, this.model);
    }
}
