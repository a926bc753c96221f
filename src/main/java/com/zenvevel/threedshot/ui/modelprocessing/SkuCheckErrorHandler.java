/*
 * Error callback for the SKU/VIN existence check. A taken-SKU exception is shown as a validation
 * message. Any other throwable goes to the view model's general error handling. In both cases an
 * analytics event is logged when logging is enabled.
 */
package com.zenvevel.threedshot.ui.modelprocessing;

import com.zenvevel.api.AnalyticsApi;
import com.zenvevel.common.exception.ZenvevelSkuIsAlreadyTakenException;

import kotlin.Unit;
import com.zenvevel.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SkuCheckErrorHandler extends Lambda implements Function2 {
  final ModelProcessingViewModel viewModel;

  @Override
  public Object invoke(Object throwable, Object error) {
    Throwable ex = (Throwable) throwable;
    String validationError = (String) error;
    // Only the throwable is null-checked. The validation message may be null.
    Intrinsics.checkNotNullParameter(ex, "throwable");
    if (ex instanceof ZenvevelSkuIsAlreadyTakenException) {
      if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
        AnalyticsApi.Helpers.dispatchWithDefaults$default(ModelProcessingViewModel.getLogger(this.viewModel), -102, "Receive ZenvevelSkuIsAlreadyTakenException", null, 4, null);
      }

      // The message is set and then reset to null. Observers see it once, and a later identical
      // message is again a change from null.
      ModelProcessingViewModel.getValidationError(this.viewModel).setValue(validationError);
      ModelProcessingViewModel.getValidationError(this.viewModel).setValue(null);
    } else {
      if (ModelProcessingViewModel.isLoggingEnabled(this.viewModel)) {
        // Other errors are logged with code -103 and the throwable's string form.
        ModelProcessingViewModel.getLogger(this.viewModel).logError(-103, "Receive Another error while checking sku", ex.toString());
      }

      ModelProcessingViewModel.handleError(this.viewModel, ex);
    }

    return Unit.INSTANCE;
  }

  SkuCheckErrorHandler(ModelProcessingViewModel viewModel) {
    super(2);
    this.viewModel = viewModel;
  }
}
