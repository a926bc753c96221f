/*
 * Tutorial dialog of seven panorama slides, built on TutorFragment. getItems builds the slides
 * from a fixed caption list and one shared longest-caption id. finishTutorial dismisses the dialog
 * and runs the finish callback, while onDismiss runs a separate dismiss callback. Both callbacks
 * are optional and are set through their setters.
 */
package com.zenvevel.panoramatutor;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.tutor2.TutorFragment;
import com.zenvevel.tutor2.TutorSlideItem;
import com.zenvevel.threedshot.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PanoramaTutorFragment extends TutorFragment {

  /**
   * Called only from finishTutorial; it stays null, and so is skipped, until setCallback is
   * called.
   */
  private Function0<Unit> callback;

  /**
   * Caption order matches slide order: getItems reads entries 0 to 6 by position, so the array
   * must keep at least seven entries.
   */
  private Integer[] captionIds = new Integer[]{
      R.string.threedshot_panoramatutorstrings_page_one_caption,
      R.string.threedshot_panoramatutorstrings_page_two_caption,
      R.string.threedshot_panoramatutorstrings_page_three_caption,
      R.string.threedshot_panoramatutorstrings_page_four_caption,
      R.string.threedshot_panoramatutorstrings_page_five_caption,
      R.string.threedshot_panoramatutorstrings_page_six_caption,
      R.string.threedshot_panoramatutorstrings_page_seven_caption
  };

  @Override
  public List<TutorSlideItem> getItems() {
    // The same longest-caption id goes to every slide, so all slides share one value for it.
    Integer longestCaptionId = ViewExtensionsKt.longestStringRes(getContext(), captionIds);

    // Slides 1, 2, 4, 5, 6 and 7 pass a drawable and the value 41, while slide 3 passes a layout
    // instead and the value 42. Slides 1 and 2 use the same drawable.
    return CollectionsKt.mutableListOf(
        new TutorSlideItem(null, R.drawable.panorama_tutor_s1, captionIds[0], null,
            longestCaptionId, null, 41),
        new TutorSlideItem(null, R.drawable.panorama_tutor_s1, captionIds[1], null,
            longestCaptionId, null, 41),
        new TutorSlideItem(R.layout.widget_panorama_tutor_slide_s3, null, captionIds[2], null,
            longestCaptionId, null, 42),
        new TutorSlideItem(null, R.drawable.panorama_tutor_s3, captionIds[3], null,
            longestCaptionId, null, 41),
        new TutorSlideItem(null, R.drawable.panorama_tutor_s4, captionIds[4], null,
            longestCaptionId, null, 41),
        new TutorSlideItem(null, R.drawable.panorama_tutor_s5, captionIds[5], null,
            longestCaptionId, null, 41),
        new TutorSlideItem(null, R.drawable.panorama_tutor_s6, captionIds[6], null,
            longestCaptionId, null, 41));

  }

  @Override
  protected void finishTutorial() {
    // Dismisses the dialog before invoking the finish callback, if one is set.
    AppUtils.safeDismiss(this);
    Function0<Unit> function0 = callback;
    if (function0 != null) {
      function0.invoke();
    }
  }

  /**
   * Kept separate from callback: this one is tied to dismissal, not to finishing the tutorial.
   */
  private Function0<Unit> onDismissCallback;

  /**
   * Runs the dismiss callback, if one was set, each time the dialog is dismissed.
   */
  @Override
  public void onDismiss(android.content.DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onDismissCallback != null) {
      onDismissCallback.invoke();
    }
  }

  public final void setOnDismissCallback(Function0<Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.onDismissCallback = callback;
  }

  /**
   * Both setters reject null, so a callback, once set, cannot be cleared through them.
   */
  public final void setCallback(Function0<Unit> callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.callback = callback;
  }

}
