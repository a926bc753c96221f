/*
 * Runs after each global layout of an AccountHeaderView to keep its children in order. It moves a
 * visible stats row that has ended up first to the end. Until setContent has run, it also rebuilds
 * both placeholders whenever the title placeholder is missing or not visible, which includes the
 * very first layout pass.
 */
package com.zenvevel.threedshot.uicomponents.accountheader;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutRefreshListener implements ViewTreeObserver.OnGlobalLayoutListener {
    LayoutRefreshListener(AccountHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Keep a visible stats row below the other header views.
        if (AccountHeaderView.getStatsRow(this.owner).getVisibility() == View.VISIBLE) {
            // Example: calling setStats and then setContent leaves the row first, because
            // setContent removes the title placeholder and appends the text views after the row.
            // Only position 0 is corrected.
            if (this.owner.indexOfChild(AccountHeaderView.getStatsRow(this.owner)) == 0) {
                this.owner.removeView(AccountHeaderView.getStatsRow(this.owner));
                this.owner.addView(AccountHeaderView.getStatsRow(this.owner));
            }
        }

        // Until the details are shown, rebuild the placeholders whenever they are missing or hidden.
        if (!AccountHeaderView.isDetailsShown(this.owner)) {
            View titleLayout = AccountHeaderView.getTitleLayoutState(this.owner);
            boolean visible = titleLayout != null && titleLayout.getVisibility() == View.VISIBLE;

            if (!visible) {
                this.owner.removeAllViews();
                AccountHeaderView.setTitleLayoutState(this.owner, AccountHeaderView.layoutTitles(this.owner));
                AccountHeaderView.setStatsLayoutState(this.owner, AccountHeaderView.layoutStats(this.owner));
                this.owner.addView(AccountHeaderView.getTitleLayoutState(this.owner));
                this.owner.addView(AccountHeaderView.getStatsLayoutState(this.owner));
            }
        }

    }

    final AccountHeaderView owner;
}
