package com.zenvevel.nativeframework.packparsing;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * JNI wrapper for the native ImageLevelPacksExtractor.
 */
public class ImageLevelPacksExtractor extends NativeAddressHolder {
    /**
     * Creates new instance of ImageLevelPacksExtractor class.
     *
     * @param imageIndex index of the image
     */
    public ImageLevelPacksExtractor(int imageIndex) {
        // imageIndex is fixed when the native object is created. Another index needs a new
        // extractor.
        nativeAddress.set(createJNI(imageIndex));
    }

    @Override
    protected void releaseNative() {
        destroyJNI(nativeAddress.get());
    }

    /**
     * Parses pack.
     *
     * @param pathColorPack path to pack on disk
     *
     * @return returns true on success
     */
    public boolean addImagePack(String pathColorPack) {
        checkNotReleased();
        return addImagePackJNI(nativeAddress.get(), pathColorPack);
    }

    /**
     * Returns instance of image container
     *
     * Returns null if image is not loaded.
     */
    public CompressedImageContainer getImageContainer() {
        checkNotReleased();
        // A zero address means no image is loaded, so null is returned instead of a container
        // wrapping address 0.
        long containerAddress = getImageContainerJNI(nativeAddress.get());
        if (containerAddress == 0) {
            return null;
        } else {
            return new CompressedImageContainer(containerAddress);
        }
    }

    /**
     * Prepares image extractor for the pack by reading the pack's meta info.
     *
     * @param pathColorPack path to pack on disk
     *
     * @return true on success
     */
    public boolean setMetaPack(String pathColorPack) {
        checkNotReleased();
        // Returns only success. The parsed meta info stays in the native object for later
        // addImagePack calls.
        return setMetaPackJNI(nativeAddress.get(), pathColorPack);
    }

    private native boolean addImagePackJNI(long imageLevelPacksExtractorPtr, String pathColorPack);
    private native long createJNI(int imageIndex);
    private native void destroyJNI(long imageLevelPacksExtractorPtr);
    private native long getImageContainerJNI(long imageLevelPacksExtractorPtr);
    private native boolean setMetaPackJNI(long imageLevelPacksExtractorPtr, String pathColorPack);

    static {
        // The library loads at class initialization, before any JNI method of this class is used.
        System.loadLibrary("native");
    }
}
