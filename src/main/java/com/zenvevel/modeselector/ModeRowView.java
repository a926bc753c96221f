/*
 * Builds the tappable rotation-mode row: a fixed black title at the start, a gray subtitle showing
 * the current mode toward the end, and an arrow icon at the end edge. setActionListener gives
 * every part the same action, and bindMode updates the subtitle from a PlaybackMode.
 */
package com.zenvevel.modeselector;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;
import kotlin.jvm.internal.Intrinsics;

final class ModeRowView extends FrameLayout {
    private final AppCompatImageView icon;
    private final AppCompatTextView subtitle;
    private final AppCompatTextView title;

    public ModeRowView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.icon = new AppCompatImageView(context, null);
        // Full width and content height, with 13dp of vertical padding.
        LayoutParams frameParams = new LayoutParams(-1, -2);
        setPadding(0, com.zenvevel.extensions.ViewExtensionsKt.dpToPx(13, context), 0, com.zenvevel.extensions.ViewExtensionsKt.dpToPx(13, context));
        setLayoutParams(frameParams);
        AppCompatTextView titleView = createLabel(R.color.black, Integer.valueOf(R.string.threedshot_elementtitles_rotation_mode));
        // Gravity 16 is CENTER_VERTICAL, so the title sits at the start edge, vertically centred.
        LayoutParams frameParams2 = new LayoutParams(-2, -2, 16);
        titleView.setLayoutParams(frameParams2);
        this.title = titleView;
        addView(titleView);
        AppCompatTextView subtitleView = createLabel(R.color.gray60, null);
        // 8388629 is END combined with CENTER_VERTICAL; the 21dp end margin keeps the subtitle
        // clear of the icon that shares that edge.
        LayoutParams frameParams3 = new LayoutParams(-2, -2, 8388629);
        frameParams3.setMarginEnd(com.zenvevel.extensions.ViewExtensionsKt.dpToPx(21, context));
        subtitleView.setLayoutParams(frameParams3);
        this.subtitle = subtitleView;
        addView(subtitleView);
        this.icon.setImageDrawable(com.zenvevel.extensions.ViewExtensionsKt.getDrawableCompat(context, R.drawable.ic_arrow_right_gray));
        this.icon.setLayoutParams(new LayoutParams(-2, -2, 8388629));
        addView(this.icon);
    }

    /**
     * Makes a 15sp Roboto Light label in the given colour; a null titleRes leaves the text empty
     * for later binding.
     */
    private final AppCompatTextView createLabel(int colorRes, Integer titleRes) {
        AppCompatTextView txt = new AppCompatTextView(getContext(), null);
        if (titleRes != null) {
            txt.setText(titleRes.intValue());
        }
        Context context = txt.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        txt.setTextColor(com.zenvevel.extensions.ViewExtensionsKt.getColorCompat(context, colorRes));
        txt.setTextSize(2, 15.0f);
        txt.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(txt.getContext(), R.font.roboto_light));
        return txt;
    }

    /**
     * The same action goes to the row and to each child, because a child with its own click
     * listener consumes the tap and the row would not see it.
     */
    public final void setActionListener(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        setOnClickListener(new RootClickListener(action));
        this.subtitle.setOnClickListener(new SubtitleClickListener(action));
        this.title.setOnClickListener(new TitleClickListener(action));
        this.icon.setOnClickListener(new IconClickListener(action));
    }

    public final void bindMode(PlaybackMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Shows the mode's title resource in the subtitle; the row's title itself never changes.
        this.subtitle.setText(mode.getTitleRes());
    }
}
