/*
 * Fills a given LinearLayout with a fixed three-row placeholder grid of columnCount equal-width
 * cells. Each cell is a vertical LinearLayout holding an image block and, when showTitle is set, a
 * small title bar below it. populate creates slide views per cell, nests them in the image and
 * title blocks, and records them in animatedViews. Only after every row has been added does it
 * register a SlideAnimationListener on each recorded view's global layout.
 */
package com.zenvevel.threedshot.uicomponents;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;

import java.util.ArrayList;

// Builds three rows of placeholder cells, each holding views that get a sliding animation.
public final class PlaceholderLayoutBuilder {
  private final ArrayList<View> animatedViews;

  private final Context context;

  private final int columnCount;

  private LinearLayout progressLayout;

  private final boolean showTitle;

  /**
   * A columnCount of zero or less yields three empty rows; showTitle decides both the title bars
   * and the margin under each image.
   */
  public PlaceholderLayoutBuilder(Context context, int columnCount, boolean showTitle) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    this.columnCount = columnCount;
    this.showTitle = showTitle;
    this.animatedViews = new ArrayList<>();
  }

  public final void populate(LinearLayout linearLayout) {
    Intrinsics.checkNotNullParameter(linearLayout, "linearLayout");
    this.progressLayout = linearLayout;
    Context ctx = this.context;
    int columns = this.columnCount;
    int row = 0;
    // The loop leaves only through the row >= 3 branch, after all three rows exist.
    while (true) {
        FrameLayout titleView;
        if (row >= 3) {
            for (View view : this.animatedViews) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(new SlideAnimationListener(view));
            }
            return;
        }
        int nextRow = row + 1;
        LinearLayout rowLayout = new LinearLayout(ctx);
        rowLayout.setBaselineAligned(false);
        // Full width, with the height wrapping its cells.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        // Rows 0 and 1 get a bottom gap; the last row has none, so the grid ends flush.
        if (row != 2) {
            rowParams.bottomMargin = (int) ctx.getResources().getDimension(R.dimen.placeholder_margin_bottom);
        }
        rowLayout.setLayoutParams(rowParams);
        for (int column = 0; column < columns; column++) {
            // Zero width with weight 1 splits the row evenly; for example, three cells each take a
            // third of the width left after the margins.
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -2);
            // Only the gaps between cells get a right margin: with 2 columns, column 0 has it and
            // column 1 does not.
            if (column != columns - 1) {
                cellParams.rightMargin = (int) ctx.getResources().getDimension(R.dimen.placeholder_margin_right);
            }
            cellParams.weight = 1.0f;
            LinearLayout cellLayout = new LinearLayout(ctx);
            cellLayout.setOrientation(LinearLayout.VERTICAL);
            cellLayout.setLayoutParams(cellParams);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-1, (int) ctx.getResources().getDimension(R.dimen.placeholder_image_height));
            if (this.showTitle) {
                imageParams.bottomMargin = (int) ctx.getResources().getDimension(R.dimen.placeholder_image_margin_bottom);
            }
            FrameLayout imageView = new FrameLayout(ctx);
            imageView.setBackgroundResource(R.drawable.bg_placeholder);
            imageView.setLayoutParams(imageParams);
            if (this.showTitle) {
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams((int) ctx.getResources().getDimension(R.dimen.placeholder_title_width), (int) ctx.getResources().getDimension(R.dimen.placeholder_title_height));
                titleView = new FrameLayout(ctx);
                titleView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.gray5));
                titleView.setLayoutParams(titleParams);
            } else {
                titleView = null;
            }
            for (int slot = 0; slot < 3; slot++) {
                View slideView = new View(this.context);
                // Each slide view has a fixed width, fills its frame's height and sits at the
                // start edge.
                FrameLayout.LayoutParams slideParams = new FrameLayout.LayoutParams((int) this.context.getResources().getDimension(R.dimen.animated_view_width), -1);
                slideParams.gravity = Gravity.START;
                slideView.setBackgroundResource(R.drawable.bg_animated_view);
                slideView.setLayoutParams(slideParams);
                this.animatedViews.add(slideView);
                if (slot == 0) {
                    imageView.addView(slideView);
                } else if (slot == 1) {
                    if (this.showTitle && titleView != null) {
                        titleView.addView(slideView);
                    }
                }
            }
            cellLayout.addView(imageView);
            // titleView is non-null exactly when showTitle is true, so this add never receives
            // null.
            if (this.showTitle) {
                cellLayout.addView(titleView);
            }
            rowLayout.addView(cellLayout);
        }
        this.progressLayout.addView(rowLayout);
        row = nextRow;
      }
  }
}
