/*
 * Supplies a ZenvevelWebViewClient for a ModelView in which site requests hand off to an external
 * viewer. It has no page-finished callback, and any reported error blanks the view.
 */
package com.zenvevel.common.entity;

import kotlin.jvm.internal.Lambda;
import com.zenvevel.functions.Function0;

final class WebClientFactory
  extends Lambda
  implements Function0
{
  final ModelView view;
  
  WebClientFactory(ModelView paramModelView)
  {
    super(0);
    this.view = paramModelView;
  }
  
  @Override
  public final Object invoke()
  {
    return new ZenvevelWebViewClient(new StartActionViewFunction(this.view), null, new LoadBlankOnErrorFunction(this.view));
  }
}
