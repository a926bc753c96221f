/*
 * One row of the locale list: an AppLocale plus a mutable checked flag.
 */
package com.zenvevel.threedshot.ui.changelocale;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.threedshot.domain.entity.AppLocale;

public final class ChangeLocaleViewItem {
    /**
     * Mutable, and also part of equals and hashCode. An item's equality and hash therefore change
     * when it is checked or unchecked, so it must not sit in a hash-based set or map while that
     * happens.
     */
    private boolean isChecked;
    private final AppLocale localeType;

    public ChangeLocaleViewItem(boolean z, AppLocale appLocale) {
        Intrinsics.checkNotNullParameter(appLocale, "localeType");
        this.isChecked = z;
        this.localeType = appLocale;
    }

    public final AppLocale getLocaleType() {
        return this.localeType;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean z) {
        this.isChecked = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeLocaleViewItem)) {
            return false;
        }
        ChangeLocaleViewItem other = (ChangeLocaleViewItem) obj;
        if (this.isChecked != other.isChecked) {
            return false;
        }
        // Locales are compared by reference, not with equals.
        return this.localeType == other.localeType;
    }

    public int hashCode() {
        boolean z = this.isChecked;
        int i = 0;
        if (z) {
            i = 1;
        }
        // Example: a checked item hashes to 31 plus its locale's hash, and an unchecked item to
        // the locale's hash alone.
        return (i * 31) + this.localeType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChangeLocaleViewItem(isChecked=");
        sb.append(this.isChecked);
        sb.append(", localeType=");
        sb.append(this.localeType);
        sb.append(')');
        return sb.toString();
    }
}
