/*
 * Holds one access row: a title as an int, an AccessType and a mutable checked flag. Equality and
 * hashing cover all three fields.
 */
package com.zenvevel.settingslist;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.model.AccessType;

public final class AccessViewItem {
    private final AccessType accessType;
    private boolean checked;
    /**
     * Passed to TextView.setText(int), which reads it as a string resource id.
     */
    private final int title;

    public AccessViewItem(final int title, final AccessType accessType, final boolean checked) {
        Intrinsics.checkNotNullParameter((Object)accessType, "accessType");
        this.title = title;
        this.accessType = accessType;
        this.checked = checked;
    }

    public final AccessType getAccessType() {
        return this.accessType;
    }

    public final int getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Because checked takes part in equals and hashCode, toggling it changes both for this same
     * object.
     */
    public final void setChecked(final boolean checked) {
        this.checked = checked;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessViewItem)) {
            return false;
        }
        final AccessViewItem accessViewItem = (AccessViewItem)o;
        return this.title == accessViewItem.title && this.accessType == accessViewItem.accessType && this.checked == accessViewItem.checked;
    }

    @Override
    public int hashCode() {
        // Example: title 5, accessType hash h and checked true give (5 * 31 + h) * 31 + 1.
        return (Integer.hashCode(this.title) * 31 + this.accessType.hashCode()) * 31 + (this.checked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ModelAccessViewItem(title=" + this.title + ", accessType=" + this.accessType + ", isChecked=" + this.checked + ')';
    }
}
