/*
 * Re-applies the background state stored in the panel's processing info. It crops the preview,
 * disables any remove-background parameters and finds the first blur filter. If that filter has
 * creation parameters, blur mode is restored, a mask is marked pending and the panel resets.
 * Otherwise the preview's selections and crop views are cleared, the preview re-renders and
 * segmentation is disabled. With no processing info the call does nothing.
 */
package com.zenvevel.threedshot.uicomponents.modelprocessing;

import com.zenvevel.effects.BlurCreationParams;
import com.zenvevel.effects.EffectType;
import kotlin.Unit;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.ui.modelprocessing.BackgroundMode;
import com.zenvevel.threedshot.ui.modelprocessing.EditBackgroundParams;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.RemoveBackgroundParams;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

final class RefreshBackgroundModeAction extends Lambda implements Function0 {
   final ModelProcessingPanel panel;

   RefreshBackgroundModeAction(ModelProcessingPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Object invoke() {
      ModelProcessingInfo info = ModelProcessingPanel.getProcessingInfo(this.panel);
      if (info != null) {
         ModelProcessingPanel owner = this.panel;
         // Cropping happens before the mode is decided, so it applies in both outcomes.
         ModelProcessingPanel.getModelPreview(owner).cropTo(info.getCropCoordinates());
         EditBackgroundParams editParams = info.getEditBackgroundParams();
         boolean hasBlur = false;
         RemoveBackgroundParams removeParams;
         if (editParams == null) {
            removeParams = null;
         } else {
            removeParams = editParams.getRemoveBgParams();
         }

         // This runs before the branch below, and neither branch re-enables the remove-background
         // parameters.
         if (removeParams != null) {
            removeParams.setAreEnabled(false);
         }

         Iterator filters = info.getFilters().iterator();

         // first filter of the blur type, if any
         FilterInfo blurFilter;
         while(true) {
            if (filters.hasNext()) {
               Object next = filters.next();
               if (((FilterInfo)next).getType() != EffectType.BLUR) {
                  continue;
               }

               blurFilter = (FilterInfo)next;
               break;
            }

            blurFilter = null;
            break;
         }

         BlurCreationParams creationParams;
         if (blurFilter != null) {
            creationParams = blurFilter.getCreationParams();
         } else {
            creationParams = null;
         }

         // A blur filter whose creation params are null counts as no blur. For example, a list
         // holding only such a BLUR filter takes the disabled branch.
         if (creationParams != null) {
            hasBlur = true;
         }

         if (hasBlur) {
            info.setCurrentSegmentationMode(BackgroundMode.BLUR_BACKGROUND);
            // The pending flag is set before onReset runs, so anything the reset triggers already
            // sees it as true.
            ModelProcessingPanel.getMaskPending(owner).set(true);
            owner.getOnReset().invoke();
         } else {
            ModelProcessingPanel.getModelPreview(owner).clearSelections();
            ModelProcessingPanel.getModelPreview(owner).hideCropViews();
            ModelProcessingPanel.getModelPreview(owner).render();
            info.setCurrentSegmentationMode(BackgroundMode.DISABLED);
         }
      }

      return Unit.INSTANCE;
   }
}
