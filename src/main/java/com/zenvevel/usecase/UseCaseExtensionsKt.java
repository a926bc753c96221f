package com.zenvevel.usecase;

import com.zenvevel.hb.p;
import com.zenvevel.functions.a;
import com.zenvevel.collections.l;

/**
 * Helpers that call UseCase.run with fixed success or failure handlers, so callers supply only the
 * callbacks they care about.
 */
public abstract class UseCaseExtensionsKt {
  public static final <Params> void executeIgnoringErrors(UseCase<Params, p> useCase, Params parameters) {
    l.e(useCase, "<this>");
    // Both outcomes are discarded, so neither a result nor a failure leaves any trace.
    useCase.run(parameters, SilentUnitHandler.instance, IgnoredErrorHandler.instance);
  }

  public static final <Params> void executeWithCallbacks(UseCase<Params, p> useCase, Params parameters, a<p> onSuccess, com.zenvevel.tb.l<? super Throwable, p> onFailure) {
    l.e(useCase, "<this>");
    l.e(onSuccess, "onSuccess");
    l.e(onFailure, "onFailure");
    useCase.run(parameters, new SuccessAction(onSuccess), onFailure);
  }

  public static final <Params, Data> void executeWithSuccessCallback(UseCase<Params, Data> useCase, Params parameters, com.zenvevel.tb.l<? super Data, p> onSuccess) {
    l.e(useCase, "<this>");
    l.e(onSuccess, "onSuccess");
    // Failures go to a handler that ignores them. Only the success callback can react.
    useCase.run(parameters, onSuccess, SuccessCallbackErrorHandler.instance);
  }

  public static final void executeUnitIgnoringErrors(UseCase<p, p> useCase, a<p> onSuccess) {
    l.e(useCase, "<this>");
    l.e(onSuccess, "onSuccess");
    // onSuccess still runs, but errors reach a handler that ignores them. The Params type is p, so
    // p.a is passed as the parameters.
    executeWithCallbacks(useCase, p.a, onSuccess, UnitCallbacksErrorHandler.instance);
  }

  public static final void executeUnitWithCallbacks(UseCase<p, p> useCase, a<p> onSuccess, com.zenvevel.tb.l<? super Throwable, p> onFailure) {
    l.e(useCase, "<this>");
    l.e(onSuccess, "onSuccess");
    l.e(onFailure, "onFailure");
    UnitSuccessAction invokeSuccessAction = new UnitSuccessAction(onSuccess);
    useCase.run(p.a, invokeSuccessAction, onFailure);
  }

  public static final <Data> void executeUnitWithSuccessCallback(UseCase<p, Data> useCase, com.zenvevel.tb.l<? super Data, p> onSuccess) {
    l.e(useCase, "<this>");
    l.e(onSuccess, "onSuccess");
    // The Params type is p, so p.a stands as the parameters. Failures are ignored.
    useCase.run(p.a, onSuccess, UnitSuccessCallbackErrorHandler.instance);
  }
}
