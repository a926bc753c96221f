/*
 * Lazy initializer for the view's access list adapter, run on the first getAccessAdapter call. It
 * reads the bound processing info and returns an adapter with three rows: public, private and
 * unlisted, in that order. The row equal to the info's current access type is marked selected.
 */
package com.zenvevel.modelsettings;

import kotlin.collections.CollectionsKt;
import com.zenvevel.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.model.AccessType;
import com.zenvevel.settingslist.AccessAdapter;
import com.zenvevel.settingslist.AccessViewItem;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;

final class AccessOptionsBuilder extends Lambda implements Function0 {
  final AdvancedSettingsView settingsView;

  @Override
  public Object invoke() {
    ModelProcessingInfo processingInfo = AdvancedSettingsView.access$getProcessingInfo$p(settingsView);
    // The view must be bound to processing info before the adapter is first requested; otherwise
    // this throws UninitializedPropertyAccessException.
    if (processingInfo == null) {
      Intrinsics.throwUninitializedPropertyAccessException("processingInfo");
      throw null;
    }
    AccessType currentAccess = processingInfo.getAccessType();
    Intrinsics.checkNotNullParameter(currentAccess, "currentAccess");
    return new AccessAdapter(CollectionsKt.mutableListOf(
        new AccessViewItem(
            R.string.threedshot_elementtitles_public, 
            AccessType.PUBLIC, 
            currentAccess == AccessType.PUBLIC
        ),
        new AccessViewItem(
            R.string.threedshot_elementtitles_private,
            AccessType.PRIVATE,
            currentAccess == AccessType.PRIVATE
        ),
        new AccessViewItem(
            R.string.threedshot_elementtitles_unlisted,
            AccessType.UNLISTED,
            currentAccess == AccessType.UNLISTED
        )
    ));
  }

  AccessOptionsBuilder(AdvancedSettingsView settingsView) {
    super(0);
    this.settingsView = settingsView;
  }
}
