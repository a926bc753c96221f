/*
 * Callback that reports a saved model to the fragment's view model, taking the model from the
 * fragment's navigation arguments.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.common.entity.Model;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class ModelSavedAction extends Lambda<Unit> implements Function0<Unit> {
    final ModelFragment fragment;

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    ModelSavedAction(ModelFragment modelFragment) {
        super(0);
        this.fragment = modelFragment;
    }

    public final void perform() {
        ModelViewModel viewModel = this.fragment.getViewModel();
        // The arguments are parsed again on each call. requireArguments throws if the fragment has
        // none, and fromBundle throws if either required key is absent.
        Model model = ModelFragmentArgs.fromBundle(this.fragment.requireArguments()).getModel();
        Intrinsics.checkNotNullExpressionValue(model, "args.model");
        viewModel.onModelSaved(model);
    }
}
