/*
 * Wraps ModelView's startActionViewActivity as a no-argument callback. It queues a StopLoadingTask
 * on the view, then starts an ACTION_VIEW activity for a fixed site address using the view's
 * context.
 */
package com.zenvevel.common.entity;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.FunctionReference;
import com.zenvevel.functions.Function0;
import kotlin.Unit;

final class StartActionViewFunction
  extends FunctionReference
  implements Function0
{
  StartActionViewFunction(Object paramObject)
  {
    super(0, paramObject, ModelView.class, "startActionViewActivity", "startActionViewActivity()V", 0);
  }
  
  @Override
  public final Object invoke()
  {
    Object localObject1 = (ModelView)this.receiver;
    int i = ModelView.NONE;
    ((ModelView)localObject1).post(new StopLoadingTask((ModelView)localObject1));
    Object localObject2 = new Intent("android.intent.action.VIEW");
    ((Intent)localObject2).setData(Uri.parse("https://www.vendor.example"));
    ((ModelView)localObject1).getContext().startActivity((Intent)localObject2);
    return Unit.INSTANCE;
  }
}
