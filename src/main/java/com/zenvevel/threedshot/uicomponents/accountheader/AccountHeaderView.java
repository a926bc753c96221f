/*
 * Builds a vertical account header: a title, a description line that starts with the @alias, an
 * optional site link and a stats row. Before setContent runs, the header shows SkeletonStackView
 * placeholders sized from its own width. LayoutRefreshListener, registered in the constructor,
 * rebuilds those placeholders after layout passes while detailsShown is false. setContent swaps in
 * the real text views and sets detailsShown, and setStats replaces the stats placeholder with the
 * StatsRow, so the placeholders give way in two separate steps. The static accessors give the
 * listener and the site click action (CallbackInvoker) access to private fields and to the
 * placeholder builders.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.Gravity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.skeleton.SkeletonStackParams;
import com.zenvevel.skeleton.SkeletonStackView;
import com.zenvevel.strings.Strings;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class AccountHeaderView extends LinearLayout {
    private final AppCompatTextView titleView;
    private final AppCompatTextView descriptionView;
    private final AppCompatTextView siteView;
    private final StatsRow statsRow;
    /**
     * Placeholder views currently or most recently added for the text block and the stats row;
     * they stay null until the first global layout builds them.
     */
    private SkeletonStackView titleLayoutState;
    private SkeletonStackView statsLayoutState;
    /**
     * Full URL passed to the click listener; it starts empty and changes only when setContent
     * receives a non-blank site.
     */
    private String siteUrl;
    /**
     * Only setContent sets this, and nothing in this class clears it; it switches the placeholder
     * builders from estimated to measured sizes and stops the listener from rebuilding
     * placeholders.
     */
    private boolean detailsShown;
    /**
     * Read only when estimated placeholders are built, so a change takes effect at the next
     * rebuild.
     */
    private boolean statsVisible;
    /**
     * Receives siteUrl when the site text is clicked; while it is null, clicks do nothing.
     */
    private Function1<? super String, Unit> urlClickListener;

    public AccountHeaderView(Context context) {
        super(context);
        this.titleView = new AppCompatTextView(context, null);
        this.descriptionView = new AppCompatTextView(context, null);
        this.siteView = new AppCompatTextView(context, null);
        this.siteUrl = "";
        this.statsVisible = true;
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setOrientation(1);
        this.titleView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        AppUtils.applyTextStyle(this.titleView, R.style.Title_Bold);
        this.titleView.setTextSize(2, 24.0F);
        this.titleView.setGravity(Gravity.CENTER);
        this.titleView.setMaxLines(1);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        int topSpacing = ViewExtensionsKt.dpToPx(5, context);
        // One params object is shared by the description, the site text and the stats row, so
        // editing its margin changes all three.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.topMargin = topSpacing;
        AppUtils.applyTextStyle(this.descriptionView, R.style.Text);
        this.descriptionView.setLayoutParams(layoutParams);
        this.descriptionView.setGravity(Gravity.CENTER);
        AppUtils.applyTextStyle(this.siteView, R.style.Text_Bold);
        this.siteView.setLayoutParams(layoutParams);
        this.siteView.setGravity(Gravity.CENTER);
        this.siteView.setMaxLines(1);
        this.siteView.setEllipsize(TextUtils.TruncateAt.END);
        // Clicks on the site text run CallbackInvoker, which reads urlClickListener and siteUrl at
        // click time, so either can be set after construction.
        ViewExtensionsKt.setClickAction(this.siteView, new CallbackInvoker(this));
        this.statsRow = new StatsRow(context);
        // Replaces the params StatsRow sets on itself, including their 10 dp top margin, with the
        // shared params and their 5 dp top margin.
        this.statsRow.setLayoutParams(layoutParams);
        // Registered once for the view's lifetime; the listener runs after each global layout of
        // the tree, which is how the first placeholders get built once a width exists.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutRefreshListener(this));
    }

    /**
     * The static accessors below let CallbackInvoker and LayoutRefreshListener reach private state
     * and the placeholder builders; each one reads or writes a single field or calls a single
     * method.
     */
    public static final SkeletonStackView layoutTitles(AccountHeaderView view) {
        return view.computeTitleLayout();
    }

    public static final SkeletonStackView layoutStats(AccountHeaderView view) {
        return view.computeStatsLayout();
    }

    public static final Function1 getUrlClickListener(AccountHeaderView view) {
        return view.urlClickListener;
    }

    public static final String getSiteUrl(AccountHeaderView view) {
        return view.siteUrl;
    }

    public static final SkeletonStackView getTitleLayoutState(AccountHeaderView view) {
        return view.titleLayoutState;
    }

    public static final SkeletonStackView getStatsLayoutState(AccountHeaderView view) {
        return view.statsLayoutState;
    }

    public static final StatsRow getStatsRow(AccountHeaderView view) {
        return view.statsRow;
    }

    public static final boolean isDetailsShown(AccountHeaderView view) {
        return view.detailsShown;
    }

    public static final void setTitleLayoutState(AccountHeaderView view, SkeletonStackView layout) {
        view.titleLayoutState = layout;
    }

    public static final void setStatsLayoutState(AccountHeaderView view, SkeletonStackView layout) {
        view.statsLayoutState = layout;
    }

    // Placeholders for title, description and site: estimated sizes before the details are shown, measured sizes after.
    private final SkeletonStackView computeTitleLayout() {
        Context context = this.getContext();
        SkeletonStackView layout = new SkeletonStackView(context);
        if (!this.detailsShown) {
            // Estimated bars are narrower than the header by 100, 190 and 140 dp, 24 sp then 15 sp
            // tall, with 5 dp gaps above the second and third. Example: if the header is 1080 px
            // wide and dpToPx(100) returns 300, the title bar is 780 px wide.
            SkeletonStackParams[] params = new SkeletonStackParams[3];
            params[0] = new SkeletonStackParams(this.getWidth() - ViewExtensionsKt.dpToPx(100, this.getContext()), ViewExtensionsKt.spToPx(24, this.getContext()), 0);
            params[1] = new SkeletonStackParams(this.getWidth() - ViewExtensionsKt.dpToPx(190, this.getContext()), ViewExtensionsKt.spToPx(15, this.getContext()), ViewExtensionsKt.dpToPx(5, this.getContext()));
            params[2] = new SkeletonStackParams(this.getWidth() - ViewExtensionsKt.dpToPx(140, this.getContext()), ViewExtensionsKt.spToPx(15, this.getContext()), ViewExtensionsKt.dpToPx(5, this.getContext()));
            layout.addSkeletons(params);
        } else {
            // Each bar copies a text view's current width, height and top margin, so it covers the
            // area that view last occupied, including the site text's.
            SkeletonStackParams[] params = new SkeletonStackParams[3];
            int titleWidth = this.titleView.getWidth();
            int titleHeight = this.titleView.getHeight();
            ViewGroup.LayoutParams titleParams = this.titleView.getLayoutParams();
            ViewGroup.MarginLayoutParams titleMargins;
            // A params type without margins yields a top margin of 0; the params set in the
            // constructor are LinearLayout.LayoutParams, which carry margins.
            if (titleParams instanceof ViewGroup.MarginLayoutParams) {
                titleMargins = (ViewGroup.MarginLayoutParams) titleParams;
            } else {
                titleMargins = null;
            }
            params[0] = new SkeletonStackParams(titleWidth, titleHeight, titleMargins == null ? 0 : titleMargins.topMargin);

            int descriptionWidth = this.descriptionView.getWidth();
            int descriptionHeight = this.descriptionView.getHeight();
            ViewGroup.LayoutParams descriptionParams = this.descriptionView.getLayoutParams();
            ViewGroup.MarginLayoutParams descriptionMargins;
            if (descriptionParams instanceof ViewGroup.MarginLayoutParams) {
                descriptionMargins = (ViewGroup.MarginLayoutParams) descriptionParams;
            } else {
                descriptionMargins = null;
            }
            params[1] = new SkeletonStackParams(descriptionWidth, descriptionHeight, descriptionMargins == null ? 0 : descriptionMargins.topMargin);

            int siteWidth = this.siteView.getWidth();
            int siteHeight = this.siteView.getHeight();
            ViewGroup.LayoutParams siteParams = this.siteView.getLayoutParams();
            ViewGroup.MarginLayoutParams siteMargins = null;
            if (siteParams instanceof ViewGroup.MarginLayoutParams) {
                siteMargins = (ViewGroup.MarginLayoutParams) siteParams;
            }
            params[2] = new SkeletonStackParams(siteWidth, siteHeight, siteMargins != null ? siteMargins.topMargin : 0);
            layout.addSkeletons(params);
        }

        return layout;
    }

    // Placeholder for the stats row; left empty before the details are shown if stats are hidden.
    private final SkeletonStackView computeStatsLayout() {
        Context context = this.getContext();
        SkeletonStackView layout = new SkeletonStackView(context);
        // The estimated bar is 80 dp narrower than the header and 20 sp tall, with a 5 dp gap;
        // with stats hidden, the array's only entry is null.
        if (!this.detailsShown) {
            SkeletonStackParams[] params = new SkeletonStackParams[1];
            SkeletonStackParams statsParams = null;
            if (this.statsVisible) {
                statsParams = new SkeletonStackParams(this.getWidth() - ViewExtensionsKt.dpToPx(80, this.getContext()), ViewExtensionsKt.spToPx(20, this.getContext()), ViewExtensionsKt.dpToPx(5, this.getContext()));
            }

            params[0] = statsParams;
            layout.addSkeletons(params);
        } else {
            // Once details are shown, the bar takes the stats row's measured size and top margin
            // whatever statsVisible says.
            SkeletonStackParams[] params = new SkeletonStackParams[1];
            int width = this.statsRow.getWidth();
            int height = this.statsRow.getHeight();
            ViewGroup.LayoutParams rowParams = this.statsRow.getLayoutParams();
            ViewGroup.MarginLayoutParams rowMargins = null;
            if (rowParams instanceof ViewGroup.MarginLayoutParams) {
                rowMargins = (ViewGroup.MarginLayoutParams) rowParams;
            }
            params[0] = new SkeletonStackParams(width, height, rowMargins == null ? 0 : rowMargins.topMargin);
            layout.addSkeletons(params);
        }

        return layout;
    }

    public final void setContent(String name, String alias, String description, String site) {
        // Removing the views first lets setContent run again without adding a child that already
        // has a parent, which addView rejects. The title placeholder is removed too, while the
        // stats placeholder stays until setStats.
        this.removeView(this.titleView);
        this.removeView(this.descriptionView);
        this.removeView(this.siteView);
        this.removeView(this.titleLayoutState);
        // A blank name leaves the title out entirely rather than showing an empty line.
        if (!kotlin.text.StringsKt.isBlank(name)) {
            this.titleView.setText(name);
            this.addView(this.titleView);
        }

        // The description is trimmed, its line breaks become spaces and runs of spaces collapse to
        // one: " Hi\r\nthere  all " becomes "Hi there all".
        String trimmed = kotlin.text.StringsKt.trim(description).toString();
        String subtitle = new Regex("\\r\\n|\\r|\\n").replace(trimmed, " ");
        subtitle = new Regex(" +").replace(subtitle, " ");
        String handle = "@" + alias;
        // nullIfFalse gets the empty-subtitle test and the handle; a null result selects
        // concatThree of the handle, the separator and the subtitle, and any other result is shown
        // on its own.
        String handleOnly = ViewExtensionsKt.nullIfFalse(subtitle.length() == 0, handle);
        String text;
        if (handleOnly == null) {
            text = Strings.concatThree(handle, "  |  ", subtitle);
        } else {
            text = handleOnly;
        }

        this.descriptionView.setText(text);
        this.addView(this.descriptionView);
        // A blank site keeps the previous siteUrl and leaves the site text out.
        if (!kotlin.text.StringsKt.isBlank(site)) {
            this.siteUrl = site;
            String siteText = new Regex("^(http|https)://").replace(site, "");
            this.siteView.setText(siteText);
            this.addView(this.siteView);
        }

        // From here on the listener stops rebuilding placeholders, and any rebuild uses measured
        // sizes.
        this.detailsShown = true;
        View statsLayout = this.statsLayoutState;
        boolean statsLayoutVisible = statsLayout != null && statsLayout.getVisibility() == View.VISIBLE;

        // Moving a visible stats placeholder to the end keeps it below the text views just added.
        if (statsLayoutVisible) {
            this.removeView(this.statsLayoutState);
            this.addView(this.statsLayoutState);
        }

    }

    /**
     * Swaps all children, real views included, for freshly built placeholders; whether they use
     * estimated or measured sizes depends on detailsShown at the time of the call.
     */
    public final void relayout() {
        this.removeAllViews();
        this.titleLayoutState = this.computeTitleLayout();
        this.statsLayoutState = this.computeStatsLayout();
        this.addView(this.titleLayoutState);
        this.addView(this.statsLayoutState);
        this.invalidate();
    }

    public final void setUrlClickListener(Function1<? super String, Unit> callback) {
        this.urlClickListener = callback;
    }

    public final void setStatsVisible(boolean visible) {
        this.statsVisible = visible;
    }

    /**
     * Drops the stats placeholder and any earlier stats row, then appends the row, so repeated
     * calls keep a single row at the bottom of the current children. StatsRow decides its own
     * visibility from the image count.
     */
    public final void setStats(long images, long embeds, long views) {
        this.removeView(this.statsLayoutState);
        this.removeView(this.statsRow);
        this.statsRow.setCounts(images, embeds, views);
        this.addView(this.statsRow);
    }
}
