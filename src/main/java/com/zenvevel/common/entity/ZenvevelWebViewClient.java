/*
 * Adapts WebViewClient events into three optional callbacks. Network errors, and HTTP errors from
 * the API prefix, become ZenvevelException subtypes passed to errorCallback. Any intercepted
 * request to the site prefix triggers onPageStart. onPageFinished runs its callback and marks
 * pageLoaded, which then silences later host-lookup errors. The setters can replace the error and
 * page-finished callbacks at any time.
 */
package com.zenvevel.common.entity;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.common.exception.ZenvevelConnectionTimeoutException;
import com.zenvevel.common.exception.ZenvevelException;
import com.zenvevel.common.exception.ZenvevelInvalidTokenException;
import com.zenvevel.common.exception.ZenvevelModelNotFoundException;
import com.zenvevel.common.exception.ZenvevelNetworkConnectionException;
import kotlin.text.StringsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.Unit;

/**
 * Turns WebView load failures into ZenvevelException callbacks and reports requests to the site
 * prefix through onPageStart. Any callback may be null and is then skipped.
 */
public final class ZenvevelWebViewClient
  extends WebViewClient
{
  private Function1<? super ZenvevelException, Unit> errorCallback;
  private Function0<Unit> onPageFinishedCallback;
  private Function0<Unit> onPageStart;
  /**
   * Becomes true after the first finished page and is never reset in this class. As a result,
   * host-lookup failures are reported only before any page has finished.
   */
  private boolean pageLoaded;
  
  public ZenvevelWebViewClient(Function0<Unit> paramFunction0, Function0<Unit> paramFunction01, Function1<? super ZenvevelException, Unit> paramFunction1)
  {
    this.onPageStart = paramFunction0;
    this.onPageFinishedCallback = paramFunction01;
    this.errorCallback = paramFunction1;
  }
  
  public final void setErrorCallback(Function1<? super ZenvevelException, Unit> paramFunction1)
  {
    this.errorCallback = paramFunction1;
  }
  
  public final void setPageFinishedCallback(Function0<Unit> paramFunction0)
  {
    this.onPageFinishedCallback = paramFunction0;
  }
  
  @Override
  public void onPageFinished(WebView paramWebView, String paramString)
  {
    Function0<Unit> localFunction0 = this.onPageFinishedCallback;
    if (localFunction0 != null) {
      localFunction0.invoke();
    }
    this.pageLoaded = true;
  }
  
  @Override
  public void onReceivedError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceError paramWebResourceError)
  {
    if (paramWebResourceError != null)
    {
      int i = paramWebResourceError.getErrorCode();
      // -8: timeout, -2: host lookup failed
      if (i != -8)
      {
        // Host-lookup failures after a page has loaded are ignored, as is every other error code.
        // A timeout, handled below, is reported at any time.
        if ((i == -2) && (!this.pageLoaded))
        {
          Function1<? super ZenvevelException, Unit> localFunction1 = this.errorCallback;
          if (localFunction1 != null) {
            localFunction1.invoke(new ZenvevelNetworkConnectionException());
          }
        }
      }
      else
      {
        Function1<? super ZenvevelException, Unit> localFunction1 = this.errorCallback;
        if (localFunction1 != null) {
          localFunction1.invoke(new ZenvevelConnectionTimeoutException());
        }
      }
    }
    // super runs for every error, so the default WebViewClient handling happens whether or not a
    // callback fired.
    super.onReceivedError(paramWebView, paramWebResourceRequest, paramWebResourceError);
  }
  
  @Override
  public void onReceivedHttpError(WebView paramWebView, WebResourceRequest paramWebResourceRequest, WebResourceResponse paramWebResourceResponse)
  {
    if (paramWebResourceRequest != null)
    {
      Uri localUri = paramWebResourceRequest.getUrl();
      if (localUri != null)
      {
        String str = localUri.toString();
        Intrinsics.checkNotNullExpressionValue(str, "receivedUrl.toString()");
        // The prefix check is case-sensitive (ignoreCase is false). Only API responses are mapped,
        // so HTTP errors for other resources reach super without a callback.
        if ((StringsKt.startsWith(str, "https://api.vendor.example/api/", false)) && (paramWebResourceResponse != null))
        {
          // 404 maps to model-not-found and 401 to invalid-token. Any other status is ignored.
          if (paramWebResourceResponse.getStatusCode() == 404)
          {
            Function1<? super ZenvevelException, Unit> localFunction1 = this.errorCallback;
            if (localFunction1 != null) {
              localFunction1.invoke(new ZenvevelModelNotFoundException());
            }
          }
          else if (paramWebResourceResponse.getStatusCode() == 401)
          {
            Function1<? super ZenvevelException, Unit> localFunction1 = this.errorCallback;
            if (localFunction1 != null) {
              localFunction1.invoke(new ZenvevelInvalidTokenException(""));
            }
          }
        }
      }
    }
    super.onReceivedHttpError(paramWebView, paramWebResourceRequest, paramWebResourceResponse);
  }
  
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView paramWebView, WebResourceRequest paramWebResourceRequest)
  {
    Uri localUri;
    if (paramWebResourceRequest == null) {
      localUri = null;
    } else {
      localUri = paramWebResourceRequest.getUrl();
    }
    // String.valueOf turns a null URL into "null", so a null request never matches and never
    // triggers onPageStart. The callback fires once per matching request, including subresources,
    // not once per page.
    if (StringsKt.startsWith(String.valueOf(localUri), "https://www.vendor.example", false))
    {
      Function0<Unit> localFunction0 = this.onPageStart;
      if (localFunction0 != null) {
        localFunction0.invoke();
      }
    }
    // Returning super's result lets WebView load the request normally. This method itself does not
    // cancel it.
    return super.shouldInterceptRequest(paramWebView, paramWebResourceRequest);
  }
  
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView paramWebView, String paramString)
  {
    // The deprecated URL-string overload only delegates and never triggers onPageStart.
    return super.shouldInterceptRequest(paramWebView, paramString);
  }
}
