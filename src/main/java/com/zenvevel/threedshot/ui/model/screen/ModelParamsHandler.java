/*
 * Callback that receives finished ModelPreviewParams and passes them to the fragment's
 * storage-request-and-save step. It then dismisses the open video creation dialog if there is one
 * and always clears the fragment's reference to it, so the fragment no longer holds a dismissed
 * dialog.
 */
package com.zenvevel.threedshot.ui.model.screen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.o5.VideoCreateDialog;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.modelpreview.ModelPreviewParams;
import com.zenvevel.threedshot.util.AppUtils;

final class ModelParamsHandler extends Lambda implements Function1 {
  final ModelFragment fragment;

  ModelParamsHandler(ModelFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override // com.zenvevel.functions.Function1
  public Object invoke(Object obj) {
    ModelPreviewParams it = (ModelPreviewParams) obj;
    Intrinsics.checkNotNullParameter(it, "params");
    ModelFragment.requestStorageAndSave(this.fragment, it);
    VideoCreateDialog dialog = ModelFragment.getModelDialog(this.fragment);
    if (dialog != null) {
      AppUtils.dismiss(dialog);
    }
    ModelFragment.clearModelDialog(this.fragment, null);
    return Unit.INSTANCE;
  }
}
