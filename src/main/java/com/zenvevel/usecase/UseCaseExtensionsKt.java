/*
 * Shortcuts that start a use case through its run method with a success handler and an error
 * handler already chosen. The variants differ in three ways: whether parameters are passed in or
 * fixed to Unit, whether the success callback receives the result or takes no argument, and
 * whether failures reach the caller's handler or a shared one that drops them. Each checks its
 * non-null arguments before calling run.
 */
package com.zenvevel.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class UseCaseExtensionsKt {
  /**
   * Both handlers are shared no-op instances, so neither the result nor a failure reaches the
   * caller.
   */
  public static final <Params> void executeIgnoringErrors(UseCase<Params, Unit> useCase, Params parameters) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    useCase.run(parameters, SilentUnitHandler.instance, IgnoredErrorHandler.instance);
  }

  public static final <Params> void executeWithCallbacks(UseCase<Params, Unit> useCase, Params parameters, Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, Unit> onFailure) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onFailure, "onFailure");
    useCase.run(parameters, new SuccessAction(onSuccess), onFailure);
  }

  public static final <Params, Data> void executeWithSuccessCallback(UseCase<Params, Data> useCase, Params parameters, kotlin.jvm.functions.Function1<? super Data, Unit> onSuccess) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    useCase.run(parameters, onSuccess, SuccessCallbackErrorHandler.instance);
  }

  /**
   * Only success reaches the caller; failures go to a shared handler that drops them. The call
   * goes through executeWithCallbacks, which wraps onSuccess in SuccessAction.
   */
  public static final void executeUnitIgnoringErrors(UseCase<Unit, Unit> useCase, Function0<Unit> onSuccess) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    executeWithCallbacks(useCase, Unit.INSTANCE, onSuccess, UnitCallbacksErrorHandler.instance);
  }

  public static final void executeUnitWithCallbacks(UseCase<Unit, Unit> useCase, Function0<Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, Unit> onFailure) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    Intrinsics.checkNotNullParameter(onFailure, "onFailure");
    // The no-argument callback is turned into the one-argument form that run takes.
    UnitSuccessAction invokeSuccessAction = new UnitSuccessAction(onSuccess);
    useCase.run(Unit.INSTANCE, invokeSuccessAction, onFailure);
  }

  public static final <Data> void executeUnitWithSuccessCallback(UseCase<Unit, Data> useCase, kotlin.jvm.functions.Function1<? super Data, Unit> onSuccess) {
    Intrinsics.checkNotNullParameter(useCase, "<this>");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    useCase.run(Unit.INSTANCE, onSuccess, UnitSuccessCallbackErrorHandler.instance);
  }
}
