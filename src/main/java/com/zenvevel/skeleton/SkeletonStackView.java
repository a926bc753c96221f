/*
 * Vertical, centred column of gray placeholder blocks. Each block is a FrameLayout sized from a
 * SkeletonStackParams and holds a SlidingView that animates over it.
 */
package com.zenvevel.skeleton;

import android.view.Gravity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.threedshot.R;

public final class SkeletonStackView extends LinearLayout {
    public SkeletonStackView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // 1 is LinearLayout.VERTICAL, which stacks the blocks top to bottom.
        setOrientation(1);
        setGravity(Gravity.CENTER);
    }

    /**
     * Adds one block for each non-null entry, in argument order, and skips null entries. A second
     * call adds to the blocks already present instead of replacing them.
     */
    public final void addSkeletons(SkeletonStackParams... skeletonStackParamsArr) {
        Intrinsics.checkNotNullParameter(skeletonStackParamsArr, "params");
        int length = skeletonStackParamsArr.length;
        int i = 0;
        while (i < length) {
            SkeletonStackParams skeletonStackParams = skeletonStackParamsArr[i];
            i++;
            if (skeletonStackParams != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(skeletonStackParams.getWidth(), skeletonStackParams.getHeight());
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(layoutParams);
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                frameLayout.setBackgroundColor(ViewExtensionsKt.getColorCompat(context, R.color.gray20));
                // This is set on the same object already given to the frame, so the margin still
                // spaces this block from the one above.
                layoutParams.topMargin = skeletonStackParams.getTopMargin();
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                SlidingView slidingView = new SlidingView(context2);
                // The frame joins the column before its SlidingView is added, and its gray
                // background stays beneath the sliding child.
                addView(frameLayout);
                frameLayout.addView(slidingView);
            }
        }
    }
}
