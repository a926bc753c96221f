/*
 * Fixed breadcrumb categories, each carrying the label that logBreadcrumb writes as the Sentry
 * breadcrumb category.
 */
package com.zenvevel.analytics;

public enum BreadcrumbCategory {
    APP_UPDATING("app updating"),
    BUTTON_CLICK("button click"),
    NAVIGATION("navigation");
    
    private final String label;

    private BreadcrumbCategory(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
