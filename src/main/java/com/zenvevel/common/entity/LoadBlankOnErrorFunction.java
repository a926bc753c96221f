package com.zenvevel.common.entity;

import com.zenvevel.common.exception.ZenvevelException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Whatever the exception type, the view is replaced with a blank page. The cast throws if it is
 * given anything other than a ZenvevelException.
 */
final class LoadBlankOnErrorFunction
  extends Lambda
  implements Function1
{
  final ModelView view;
  
  LoadBlankOnErrorFunction(ModelView paramModelView)
  {
    super(1);
    this.view = paramModelView;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    Intrinsics.checkNotNullParameter((ZenvevelException)paramObject, "it");
    this.view.loadUrl("about:blank");
    return Unit.INSTANCE;
  }
}
