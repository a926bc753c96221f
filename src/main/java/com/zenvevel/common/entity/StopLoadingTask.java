/*
 * Runnable that stops the given ModelView's current page load when it runs.
 * StartActionViewFunction posts it to the view so it executes on the view's thread.
 */
package com.zenvevel.common.entity;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class StopLoadingTask
  implements Runnable
{
  public final ModelView modelView;
  
  public StopLoadingTask(ModelView paramModelView)
  {
    this.modelView = paramModelView;
  }
  
  @Override
  public final void run()
  {
    WebView localWebView = this.modelView;
    int i = ModelView.NONE;
    Intrinsics.checkNotNullParameter(localWebView, "this$0");
    localWebView.stopLoading();
  }
}
