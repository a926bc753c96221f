/*
 * Function reference bound to another one-argument function. It rejects a null String, forwards it
 * to that function's invoke, and returns Unit while dropping the forwarded call's own result.
 */
package com.zenvevel.threedshot.ui.account;

final class StringCallbackAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        String value = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "p0");
        ((kotlin.jvm.functions.Function1) this.receiver).invoke(value);
        return kotlin.Unit.INSTANCE;
    }

    StringCallbackAdapter(Object receiver) {
        super(1, receiver, kotlin.jvm.functions.Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
    }
}
