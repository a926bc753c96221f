package com.zenvevel.base;

import android.view.View;

/**
 * Class inheriting this interface should provide custom implementation of view inside.
 */
public interface ViewProvider {
    /**
     * Returns the view the implementing class supplies in place of a default one.
     */
    View getView();
}
