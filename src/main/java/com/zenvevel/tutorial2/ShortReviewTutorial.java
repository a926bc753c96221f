/*
 * Three-slide review tutorial built on TutorFragment. Each slide pairs a drawable with one plain
 * caption and no highlight, and all slides receive the longest of the three caption resources.
 * finishTutorial dismisses the fragment before running the completion callback, which does nothing
 * until setCompletionCallback replaces it.
 */
package com.zenvevel.tutorial2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.tutor2.TutorFragment;
import com.zenvevel.tutor2.TutorSlideItem;

import java.util.List;

public final class ShortReviewTutorial extends TutorFragment {
   private final Integer[] pageCaptions;
   private Function0<Unit> completionCallback;

   @Override
   protected void finishTutorial() {
      AppUtils.safeDismiss(this);
      this.completionCallback.invoke();
   }

   public final void setCompletionCallback(Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.completionCallback = callback;
   }

   public ShortReviewTutorial() {
      // Three captions, used one per slide by getItems in the same order.
      this.pageCaptions = new Integer[]{R.string.threedshot_productreviewtutorstrings_introduction_page_caption, R.string.threedshot_productreviewtutorstrings_model_transformation_page_short_caption, R.string.threedshot_productreviewtutorstrings_model_interaction_page_caption};
      this.completionCallback = NoOpCallback.instance;
   }

   @Override
   public List<TutorSlideItem> getItems() {
      // Computed once from all three captions and passed unchanged to every slide.
      Integer longestCaption = ViewExtensionsKt.longestStringRes(this.getContext(), this.pageCaptions);
      TutorSlideItem[] items = new TutorSlideItem[]{new TutorSlideItem(null, R.drawable.record_review_tutor_s1, this.pageCaptions[0], null, longestCaption, null, 41), new TutorSlideItem(null, R.drawable.record_review_tutor_s2, this.pageCaptions[1], null, longestCaption, null, 41), new TutorSlideItem(null, R.drawable.record_review_tutor_s4, this.pageCaptions[2], null, longestCaption, null, 41)};
      return kotlin.collections.ArraysKt.asList(items);
   }

   /**
    * Default completion callback that does nothing and returns Unit.
    */
   static final class NoOpCallback extends Lambda implements Function0 {
      public static final NoOpCallback instance = new NoOpCallback();

      NoOpCallback() {
         super(0);
      }

      @Override
      public Object invoke() {
         return Unit.INSTANCE;
      }
   }
}
