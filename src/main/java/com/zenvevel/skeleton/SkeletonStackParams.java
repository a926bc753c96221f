/*
 * Value holder for one placeholder block's width, height and top margin, which
 * SkeletonStackView.addSkeletons uses to size and space each block. Equality compares all three
 * fields, so params with the same numbers are interchangeable.
 */
package com.zenvevel.skeleton;

import com.zenvevel.strings.Strings;

public final class SkeletonStackParams {
    private final int height;
    private final int topMargin;
    private final int width;

    /**
     * Width and height go straight to FrameLayout.LayoutParams, so pixel sizes or the MATCH_PARENT
     * (-1) and WRAP_CONTENT (-2) constants are accepted.
     */
    public SkeletonStackParams(int width, int height, int topMargin) {
        this.width = width;
        this.height = height;
        this.topMargin = topMargin;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getTopMargin() {
        return this.topMargin;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SkeletonStackParams)) {
            return false;
        }
        SkeletonStackParams skeletonStackParams = (SkeletonStackParams) object;
        if (this.width != skeletonStackParams.width) {
            return false;
        }
        if (this.height != skeletonStackParams.height) {
            return false;
        }
        return this.topMargin == skeletonStackParams.topMargin;
    }

    @Override
    public int hashCode() {
        // Only the three fields compared in equals feed the hash, so equal params hash alike.
        // Integer.hashCode of an int is the int itself, so width enters simply as width * 31.
        return Integer.hashCode(this.topMargin) + Strings.combineIntHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SkeletonStackEntityParams(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", topMargin=");
        sb.append(this.topMargin);
        sb.append(')');
        return sb.toString();
    }
}
