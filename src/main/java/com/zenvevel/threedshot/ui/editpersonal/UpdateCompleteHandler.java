/*
 * Success callback for the profile update. It requires a non-null Unit result, then calls
 * EditPersonalPresenter.onUpdateSuccess, which lowers loading and raises success.
 */
package com.zenvevel.threedshot.ui.editpersonal;

final class UpdateCompleteHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final EditPersonalPresenter presenter;

    UpdateCompleteHandler(EditPersonalPresenter editPersonalPresenter) {
        super(1);
        this.presenter = editPersonalPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        EditPersonalPresenter.onUpdateSuccess(this.presenter);
        return kotlin.Unit.INSTANCE;
    }
}
