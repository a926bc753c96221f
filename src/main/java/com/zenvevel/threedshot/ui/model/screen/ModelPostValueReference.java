/*
 * A bound function reference that posts each ModelWebViewParams it receives to the MutableLiveData
 * given as receiver.
 */
package com.zenvevel.threedshot.ui.model.screen;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.modelpreview.ModelWebViewParams;

final class ModelPostValueReference extends FunctionReference implements Function1 {
    ModelPostValueReference(Object obj) {
        super(1, obj, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    public Unit invoke(ModelWebViewParams modelWebViewParams) {
        postValue(modelWebViewParams);
        return Unit.INSTANCE;
    }

    /**
     * There is no null check, so a null value is posted as is. postValue may be called from any
     * thread, delivers on the main thread, and keeps only the latest of rapid posts.
     */
    public final void postValue(ModelWebViewParams p0) {
        ((MutableLiveData) this.receiver).postValue(p0);
    }

    // Raw entry point: the raw interface calls invoke(Object).
    @Override
    public Object invoke(Object value) {
        // A value that is not a ModelWebViewParams fails this cast with ClassCastException.
        return invoke((ModelWebViewParams) value);
    }
}
