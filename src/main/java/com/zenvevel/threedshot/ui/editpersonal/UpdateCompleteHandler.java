package com.zenvevel.threedshot.ui.editpersonal;

/**
 * Runs when a profile update succeeds and marks the presenter as done.
 */
final class UpdateCompleteHandler extends com.zenvevel.ub.m implements com.zenvevel.tb.l {
    final EditPersonalPresenter presenter;

    UpdateCompleteHandler(EditPersonalPresenter editPersonalPresenter) {
        super(1);
        this.presenter = editPersonalPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        com.zenvevel.ub.l.e((com.zenvevel.hb.p) obj, "it");
        EditPersonalPresenter.onUpdateSuccess(this.presenter);
        return com.zenvevel.hb.p.a;
    }
}
