package com.zenvevel.gallery;

import com.zenvevel.threedshot.domain.entity.GalleryImage;

import java.util.List;

/**
 * Receives the result of one ImageLoader.loadImages call, on the loader's worker thread.
 */
public interface ImagesLoadListener {
    void onImagesLoaded(List<GalleryImage> images);

    void onError(Throwable throwable);
}
