/*
 * getItems turns the caption array into seven slides in order. Each slide gets its own caption and
 * the longest caption resource, which is measured once over the whole array. All but the third
 * slide use a drawable; the third passes a layout instead and leaves the drawable null.
 * finishTutorial reads the callback set through setOnCloseCallback and runs it before the dismiss.
 */
package com.zenvevel.verticaltutorial;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;
import com.zenvevel.tutor2.TutorFragment;
import com.zenvevel.tutor2.TutorSlideItem;

import java.util.List;

/**
 * The round-walk tutorial in the vertical tutor dialog, shown before a cars-and-vehicles shot: the
 * same seven big-object slides as IndoorTutorialFragment. Closing it runs the optional close
 * callback before the dialog is dismissed.
 */
public final class TutorialFragment extends TutorFragment {
    /**
     * Slide n uses caption index n - 1, so reordering this array reorders the captions on the
     * slides; adding a caption also needs a matching slide in getItems.
     */
    private final Integer[] pageCaptions = {R.string.threedshot_bigobjecttutorstrings_introduction_page_caption, R.string.threedshot_bigobjecttutorstrings_avoiding_direct_light_page_caption, R.string.threedshot_bigobjecttutorstrings_provide_enough_light_page_caption, R.string.threedshot_bigobjecttutorstrings_object_framing_page_caption, R.string.threedshot_bigobjecttutorstrings_move_direction_page_caption, R.string.threedshot_bigobjecttutorstrings_explaining_autostop_page_caption, R.string.threedshot_bigobjecttutorstrings_capturing_fragments_page_caption};
    /**
     * This stays null until setOnCloseCallback is called, and then closing only dismisses.
     */
    private Function0<Unit> onCloseCallback;

    @Override
    public List<TutorSlideItem> getItems() {
        // The result is computed once and handed to every slide alongside that slide's own
        // caption.
        Integer longestStringRes = ViewExtensionsKt.longestStringRes(getContext(), this.pageCaptions);
        return CollectionsKt.listOf(new TutorSlideItem[]{new TutorSlideItem(null, R.drawable.indoor_tutor_s1, pageCaptions[0], null, longestStringRes, null, 40), new TutorSlideItem(null, R.drawable.indoor_tutor_s2, pageCaptions[1], null, longestStringRes, null, 40), new TutorSlideItem(R.layout.widget_indoor_tutor_slide_s3, null, pageCaptions[2], null, longestStringRes, null, 42), new TutorSlideItem(null, R.drawable.indoor_tutor_s4, pageCaptions[3], null, longestStringRes, null, 40), new TutorSlideItem(null, R.drawable.indoor_tutor_s5, pageCaptions[4], null, longestStringRes, null, 40), new TutorSlideItem(null, R.drawable.indoor_tutor_s6, pageCaptions[5], null, longestStringRes, null, 40), new TutorSlideItem(null, R.drawable.indoor_tutor_s7, pageCaptions[6], null, longestStringRes, null, 40)});
    }

    @Override
    protected void finishTutorial() {
        // The callback is read into a local, so the null check and the call see the same value.
        Function0<Unit> callback = this.onCloseCallback;
        if (callback != null) {
            callback.invoke();
        }
        // The dismiss comes after the callback, so the callback runs before the dialog is
        // dismissed.
        AppUtils.safeDismiss(this);
    }

    /**
     * Replaces any callback set earlier.
     */
    public final void setOnCloseCallback(Function0<Unit> callback) {
        // A null argument throws NullPointerException, so this method cannot clear a callback once
        // it is set.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.onCloseCallback = callback;
    }
}
