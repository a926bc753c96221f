package com.zenvevel.nativeframework.packparsing;

import com.zenvevel.nativeframework.imaging.CompressedImageContainer;
import com.zenvevel.nativeframework.imaging.RawImage;
import com.zenvevel.nativeobject.NativeAddressHolder;

/**
 * JNI wrapper for the native ARPacksExtractor.
 * Parses {color, mask} pair of packs or metapacks, gives access to the color
 * image container and the mask buffer.
 */
public class ARPacksExtractor extends NativeAddressHolder {

    /**
     * The native object is created once here. Its address stays in nativeAddress until
     * releaseNative passes it to destroyJNI.
     */
    public ARPacksExtractor() {
        nativeAddress.set(createJNI());
    }

    @Override
    protected void releaseNative() {
        destroyJNI(nativeAddress.get());
    }

    /**
     * Parses pack with target (color) image.
     *
     * @param colorPackPath path to pack on disk
     *
     * @return true on success
     */
    public boolean addColorPack(String colorPackPath) {
        // Each public method calls checkNotReleased before it reads nativeAddress, so no call
        // reaches native code with a released address.
        checkNotReleased();
        return addColorPackJNI(nativeAddress.get(), colorPackPath);
    }

    /**
     * Parses pack with mask image.
     *
     * @param maskPackPath path to pack on disk
     *
     * @return true on success
     */
    public boolean addMaskPack(String maskPackPath) {
        checkNotReleased();
        return addMaskPackJNI(nativeAddress.get(), maskPackPath);
    }

    /**
     * Returns instance of image container with color image.
     *
     * Returns null if color image is not loaded.
     */
    public CompressedImageContainer getColorImageContainer() {
        checkNotReleased();
        // A zero address means no color image is loaded. It is returned as null so no container
        // wraps an empty address.
        long containerAddress = getColorImageContainerJNI(nativeAddress.get());
        if (containerAddress == 0) {
            return null;
        } else {
            return new CompressedImageContainer(containerAddress);
        }
    }

    /**
     * Returns mask buffer
     *
     * Returns null if mask is not loaded.
     */
    public RawImage getMaskBuffer(int transformIndex) {
        checkNotReleased();
        // transformIndex goes to native code without a range check here. A zero result means the
        // mask is not loaded.
        long bufferAddress = getMaskBufferJNI(nativeAddress.get(), transformIndex);
        if (bufferAddress == 0) {
            return null;
        } else {
            return new RawImage(bufferAddress);
        }
    }

    /**
     * Prepares color image extractor for the color pack by reading the pack's meta info.
     *
     * @param colorMetaInfoPath path to pack on disk
     *
     * @return true on success
     */
    public boolean openColorMetaInfo(String colorMetaInfoPath) {
        checkNotReleased();
        return openColorMetaInfoJNI(nativeAddress.get(), colorMetaInfoPath);
    }

    /**
     * Prepares mask extractor for the mask pack by reading the pack's meta info.
     *
     * @param maskMetaInfoPath path to pack on disk
     *
     * @return true on success
     */
    public boolean openMaskMetaInfo(String maskMetaInfoPath) {
        checkNotReleased();
        return openMaskMetaInfoJNI(nativeAddress.get(), maskMetaInfoPath);
    }

    private native boolean addColorPackJNI(long arPacksExtractorPtr, String colorPackPath);
    private native boolean addMaskPackJNI(long arPacksExtractorPtr, String maskPackPath);
    private native long createJNI();
    private native void destroyJNI(long arPacksExtractorPtr);
    private native long getColorImageContainerJNI(long arPacksExtractorPtr);
    private native long getMaskBufferJNI(long arPacksExtractorPtr, int transformIndex);
    private native boolean openColorMetaInfoJNI(
        long arPacksExtractorPtr,
        String colorMetaInfoPath
    );
    private native boolean openMaskMetaInfoJNI(long arPacksExtractorPtr, String maskMetaInfoPath);

    static {
        // The library loads when the class initializes, before any native method of this class can
        // run.
        System.loadLibrary("native");
    }
}
