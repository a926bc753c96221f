/*
 * Tracks whether the load-image button loads or removes an image.
 */
package com.zenvevel.background;

enum ImageState {
    LOADED,
    DEFAULT
}
