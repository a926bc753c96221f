/*
 * Grid adapter whose first tile is a live camera preview, followed by one tile per image Uri.
 * Position 0 uses view type 4096 and a CameraViewHolder, and every other position uses 4098 and an
 * ImageViewHolder, so image positions are offset by one against the images list. Image taps flow
 * through OnImageTileClickedReference to dispatchImageClick, camera taps go through
 * OpenCameraAction, and both end in the onItemClick listener. When the camera tile attaches, the
 * adapter hands its CameraPreview to the controller; a one-shot PreviewLayoutListener added on the
 * first bind later sizes that preview to a square.
 */
package com.zenvevel.threedshot.uicomponents.dialog.bottom.imagepicker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zenvevel.camera.CameraController;
import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.zenvevel.functions.Function1;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.CameraPreview;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagePickerGridAdapter extends ImagePickerAdapter {
    /**
     * True only while the camera tile is attached to the window.
     */
    private boolean cameraActive;
    private final CameraController cameraController;
    /**
     * Taken from the camera tile on attach and cleared on detach, so it is null whenever that tile
     * is detached.
     */
    private CameraPreview cameraPreview;
    /**
     * Guards the single PreviewLayoutListener registration across all binds.
     */
    private boolean layoutListenerAdded;
    private final Function1<PickerItem, Unit> onItemClick;
    private List<? extends Uri> images;

    public ImagePickerGridAdapter(Function1<? super PickerItem, Unit> onItemClick, CameraController cameraController) {
        this.onItemClick = (Function1<PickerItem, Unit>) onItemClick;
        this.cameraController = cameraController;
        // The controller is restarted once here, before any tile exists.
        CameraController.restart(cameraController, null, 1);
        this.images = EmptyList.INSTANCE;
    }

    public static final CameraPreview getCameraPreview(ImagePickerGridAdapter imagePickerGridAdapter) {
        return imagePickerGridAdapter.cameraPreview;
    }

    public static final Function1 getOnItemClick(ImagePickerGridAdapter imagePickerGridAdapter) {
        return imagePickerGridAdapter.onItemClick;
    }

    public static final void dispatchImageClick(ImagePickerGridAdapter imagePickerGridAdapter, int i) {
        Function1<PickerItem, Unit> function1 = imagePickerGridAdapter.onItemClick;
        if (function1 != null) {
            // Position 0 is the camera tile, so image indices are shifted by one.
            function1.invoke(new ImageItem(imagePickerGridAdapter.images.get(i - 1)));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the camera tile: 3 images give 4 items, and an empty list still shows
        // the camera.
        return this.images.size() + 1;
    }

    public final boolean isCameraActive() {
        return this.cameraActive;
    }

    @Override
    public void submitImages(List<? extends Uri> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.images = value;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PickerViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageViewHolder imageViewHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
        if (imageViewHolder != null) {
            // Position 0 always gets view type 4096 and so never arrives here as an
            // ImageViewHolder, which keeps i - 1 at 0 or above; for example, position 2 binds
            // images[1].
            imageViewHolder.bind(this.images.get(i - 1), new OnImageTileClickedReference(this));
        }
        // The listener goes on whichever holder is bound first, once for the adapter's lifetime.
        if (!this.layoutListenerAdded) {
            this.layoutListenerAdded = true;
            ViewTreeObserver viewTreeObserver = holder.itemView.getViewTreeObserver();
            Intrinsics.checkNotNullExpressionValue(viewTreeObserver, "holder.itemView.viewTreeObserver");
            viewTreeObserver.addOnGlobalLayoutListener(new PreviewLayoutListener(holder, this));
        }
    }

    @Override
    public int getItemViewType(int i) {
        if (i == 0) {
            return 4096;
        }
        return 4098;
    }

    @Override
    public PickerViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Integer nullIfFalse = ViewExtensionsKt.nullIfFalse(i == 4098, Integer.valueOf(R.layout.item_image_picker));
        // The layout is chosen before the type is checked: a null from nullIfFalse picks the
        // camera layout, otherwise the returned image layout id is used.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(nullIfFalse == null ? R.layout.item_image_picker_camera : nullIfFalse.intValue(), parent, false);
        if (i == 4096) {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new CameraViewHolder(inflate, new OpenCameraAction(this));
        } else if (i == 4098) {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            return new ImageViewHolder(inflate);
        } else {
            // Any type other than the two that getItemViewType returns is rejected, after
            // inflation has already happened.
            throw new IllegalStateException("viewType " + i + " not allowed");
        }
    }

    @Override
    public void onViewAttachedToWindow(PickerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CameraViewHolder) {
            this.cameraActive = true;
            // The preview view is taken from the camera tile and handed to the controller, and
            // then stopRecording is called.
            this.cameraPreview = (CameraPreview) holder.itemView.findViewById(R.id.cvPreview);
            CameraController cameraController = this.cameraController;
            if (cameraController != null) {
                Intrinsics.checkNotNull(this.cameraPreview);
                cameraController.setPreviewView(this.cameraPreview);
            }
            CameraController cameraController2 = this.cameraController;
            if (cameraController2 != null) {
                cameraController2.stopRecording();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(PickerViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CameraViewHolder) {
            // Detaching reverses the attach step: the flag drops, startRecording is called and the
            // stored preview reference is released.
            this.cameraActive = false;
            CameraController cameraController = this.cameraController;
            if (cameraController != null) {
                cameraController.startRecording();
            }
            this.cameraPreview = null;
        }
    }
}
