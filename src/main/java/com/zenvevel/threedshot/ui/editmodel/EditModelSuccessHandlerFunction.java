/*
 * Binds an EditModelPresenter as its receiver and passes each Model it receives to
 * EditModelPresenter.onSaveSuccess for that presenter, returning Unit.
 */
package com.zenvevel.threedshot.ui.editmodel;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.entity.Model;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

final class EditModelSuccessHandlerFunction extends FunctionReference implements Function1 {
    EditModelSuccessHandlerFunction(Object obj) {
        super(1, obj, EditModelPresenter.class, "handleEditModelSuccess", "handleEditModelSuccess(Lcom/zenvevel/common/entity/Model;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Model model = (Model) obj;
        // A null model fails this check, so onSaveSuccess is never reached with null.
        Intrinsics.checkNotNullParameter(model, "p0");
        EditModelPresenter.onSaveSuccess((EditModelPresenter) this.receiver, model);
        return Unit.INSTANCE;
    }
}
