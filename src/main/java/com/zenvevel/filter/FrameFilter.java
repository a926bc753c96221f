package com.zenvevel.filter;

/**
 * A filter whose input depends on the frame being drawn (for example one mask per frame). The
 * renderer tells it the index of each frame it decodes.
 */
public interface FrameFilter {
    void setFrameIndex(int index);
}
