/*
 * Four-slide product review tutorial built on TutorFragment. getItems builds the slides: the first
 * and last show plain captions, and the middle two show image-backed highlights. Every slide also
 * gets the longest caption resource and the highlight whose text is longest in the current locale.
 * finishTutorial dismisses the fragment and then runs the callback from setOnTutorPassed, which
 * does nothing until it is replaced.
 */
package com.zenvevel.tutorial2;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.tutor2.SpannableSlideItem;
import com.zenvevel.tutor2.TutorFragment;
import com.zenvevel.tutor2.TutorSlideItem;

import java.util.List;

public final class ProductReviewTutorial extends TutorFragment {
   /**
    * Starts as a no-op, so finishing before a callback is set does nothing beyond the dismissal.
    */
   private Function0<Unit> tutorPassedCallback = NoOpCallback.instance;
   private final Integer[] pageCaptions;
   private final SpannableSlideItem[] highlights;

   @Override
   protected void finishTutorial() {
      AppUtils.safeDismiss(this);
      this.tutorPassedCallback.invoke();
   }

   public ProductReviewTutorial() {
      this.pageCaptions = new Integer[]{R.string.threedshot_productreviewtutorstrings_introduction_page_caption, R.string.threedshot_productreviewtutorstrings_model_transformation_page_caption, R.string.threedshot_productreviewtutorstrings_removing_background_page_caption, R.string.threedshot_productreviewtutorstrings_model_interaction_page_caption};
      // Must be built after pageCaptions because it reads captions 1 and 2, pairing each with its
      // drawable.
      this.highlights = new SpannableSlideItem[]{new SpannableSlideItem(this.pageCaptions[1], R.drawable.ic_grid_frame), new SpannableSlideItem(this.pageCaptions[2], R.drawable.ic_img_review)};
   }

   public final void setOnTutorPassed(Function0<Unit> onTutorPassed) {
      Intrinsics.checkNotNullParameter(onTutorPassed, "onTutorPassed");
      this.tutorPassedCallback = onTutorPassed;
   }

   @Override
   public List<TutorSlideItem> getItems() {
      Context localContext = this.getContext();
      SpannableSlideItem[] slideItems = this.highlights;
      Intrinsics.checkNotNullParameter(slideItems, "spannables");
      // Picks the highlight whose text is the longest in the current locale
      SpannableSlideItem longestItem = null;
      // Without a context, or with no highlights, the longest item stays null.
      if (localContext != null && slideItems.length != 0) {
         longestItem = slideItems[0];
         int lastIndex = kotlin.collections.ArraysKt.getLastIndex(slideItems);
         // With a single highlight, that highlight is returned without loading any string.
         if (lastIndex != 0) {
            int maxLength = localContext.getString(longestItem.getContentString()).length();
            for (int index = 1; index <= lastIndex; index++) {
               SpannableSlideItem item = slideItems[index];
               int length = localContext.getString(item.getContentString()).length();
               // The comparison is strict, so a tie keeps the earlier item: lengths 40 and 52
               // select the second, while 40 and 40 keep the first.
               if (maxLength < length) {
                  longestItem = item;
                  maxLength = length;
               }
            }
         }
      }

      // Computed from all four captions and shared by every slide.
      Integer longestCaption = ViewExtensionsKt.longestStringRes(this.getContext(), this.pageCaptions);
      TutorSlideItem[] items = new TutorSlideItem[]{new TutorSlideItem(null, R.drawable.record_review_tutor_s1, this.pageCaptions[0], null, longestCaption, longestItem, 9), new TutorSlideItem(null, R.drawable.record_review_tutor_s2, null, this.highlights[0], longestCaption, longestItem, 5), new TutorSlideItem(null, R.drawable.record_review_tutor_s3, null, this.highlights[1], longestCaption, longestItem, 5), new TutorSlideItem(null, R.drawable.record_review_tutor_s4, this.pageCaptions[3], null, longestCaption, longestItem, 9)};
      // The returned list is a fixed-size view of the array.
      return kotlin.collections.ArraysKt.asList(items);
   }

   /**
    * Default callback that ignores the call and returns Unit.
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
