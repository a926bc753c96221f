/*
 * Tutorial dialog of seven captioned slides built on TutorBaseDialog. getItems builds the slides
 * from pageCaptions, and finishTutorial runs an optional close callback and then dismisses the
 * dialog through AppUtils.safeDismiss. The callback runs only if setOnCloseCallback was called
 * before the tutorial ends.
 */
package com.zenvevel.tutorial;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.tutor2.TutorBaseDialog;
import com.zenvevel.tutor2.TutorSlideItem;
import com.zenvevel.tutor2.SpannableSlideItem;

import java.util.List;

public final class IndoorTutorialFragment extends TutorBaseDialog {
    /**
     * Caption resources in slide order; getItems reads them by index 0 to 6, so adding or removing
     * a caption means changing the slide list as well.
     */
    private Integer[] pageCaptions = {Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_introduction_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_avoiding_direct_light_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_provide_enough_light_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_object_framing_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_move_direction_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_explaining_autostop_page_caption), Integer.valueOf(R.string.threedshot_bigobjecttutorstrings_capturing_fragments_page_caption)};
    private Function0<Unit> onCloseCallback;

    @Override
    protected List<TutorSlideItem> getItems() {
        // This is computed from all captions on each call and passed unchanged to every slide.
        Integer longestStringRes = ViewExtensionsKt.longestStringRes(getContext(), this.pageCaptions);
        // A new list is built on every call. Slides 1, 2 and 4 to 7 give a drawable as the second
        // argument, while slide 3 gives a layout as the first argument and passes 42 rather than
        // 40 as the last argument.
        return CollectionsKt.listOf(new TutorSlideItem[]{new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s1), this.pageCaptions[0], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40), new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s2), this.pageCaptions[1], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40), new TutorSlideItem(Integer.valueOf(R.layout.widget_indoor_tutor_slide_s3), (Integer) null, this.pageCaptions[2], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 42), new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s4), this.pageCaptions[3], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40), new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s5), this.pageCaptions[4], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40), new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s6), this.pageCaptions[5], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40), new TutorSlideItem((Integer) null, Integer.valueOf(R.drawable.indoor_tutor_s7), this.pageCaptions[6], (SpannableSlideItem) null, longestStringRes, (SpannableSlideItem) null, 40)});
    }

    @Override
    protected void finishTutorial() {
        // The callback runs before the dismiss; with none set, the dialog just dismisses.
        Function0<Unit> function0 = this.onCloseCallback;
        if (function0 != null) {
            function0.invoke();
        }
        AppUtils.safeDismiss(this);
    }

    /**
     * Null is rejected, so a callback once set cannot be cleared through this setter.
     */
    public final void setOnCloseCallback(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "callback");
        this.onCloseCallback = function0;
    }
}
