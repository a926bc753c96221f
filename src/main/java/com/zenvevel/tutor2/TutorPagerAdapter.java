/*
 * Pager adapter that turns each TutorSlideItem into a new TutorSlideFragment carrying the item's
 * fields as arguments; the page count is the list size.
 */
package com.zenvevel.tutor2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.R;

import java.util.List;

public final class TutorPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept as passed rather than copied, so the count follows the caller's list.
     */
    private final List<TutorSlideItem> items;

    public TutorPagerAdapter(FragmentManager fm, List<TutorSlideItem> data) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible slide fragment is
        // resumed, and the others stay started.
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        TutorSlideItem item = items.get(position);
        Integer layout = item.getLayout();
        Integer slideDrawablePath = item.getSlideDrawablePath();
        Integer slideTitle = item.getSlideTitle();
        SpannableSlideItem spannableItem = item.getSpannableString();
        Integer longestTitle = item.getLongestSlideTitle();
        SpannableSlideItem spannableBase = item.getLongestSpannable();

        Fragment sliderFragment = new TutorSlideFragment();
        Bundle arguments = new Bundle();
        Bundle bundle = arguments;
        // A null layout falls back to R.layout.fragment_tutor_slide, so ARG_LAYOUT_RES is always
        // present.
        int layoutValue = layout == null ? R.layout.fragment_tutor_slide : layout.intValue();
        bundle.putInt("ARG_LAYOUT_RES", layoutValue);
        // Each optional field is stored only when it is non-null, so the slide fragment sees a
        // missing key for an absent value.
        if (slideDrawablePath != null) {
            bundle.putInt("ARG_SLIDE_PATH", slideDrawablePath.intValue());
        }
        if (slideTitle != null) {
            bundle.putInt("ARG_SLIDE_TITLE", slideTitle.intValue());
        }
        SpannableSlideItem spannableSlideItem = spannableItem;
        if (spannableSlideItem != null) {
            bundle.putParcelable("ARG_SPANNABLE_SLIDE_TITLE", spannableSlideItem);
        }
        Integer longestHeadTitle = longestTitle;
        if (longestHeadTitle != null) {
            bundle.putInt("ARG_TITLE_BASE", longestHeadTitle.intValue());
        }
        if (spannableBase != null) {
            bundle.putParcelable("ARG_SPANNABLE_BASE", spannableBase);
        }
        sliderFragment.setArguments(bundle);
        return sliderFragment;
    }
}
