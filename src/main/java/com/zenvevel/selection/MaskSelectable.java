package com.zenvevel.selection;

/**
 * A filter that can use the segmentation masks to keep the object apart from the background, and
 * can have that switched off.
 */
public interface MaskSelectable {
    void setMaskEnabled(boolean enabled);
}
