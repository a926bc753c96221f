/*
 * Bottom sheet that dispatches to three profile-image callbacks: take, pick from gallery and
 * remove, plus a cancel action. The take and gallery handlers forward the stored
 * CropCoverViewParams to their callbacks. The remove action is bound only through
 * setRemoveCurrentVisible. Callers configure the sheet with the chaining setters setParams and
 * setRemoveCurrentVisible, which set state that the click handlers read at tap time.
 */
package com.zenvevel.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function0;
import com.zenvevel.functions.Function1;
import kotlin.Unit;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.domain.entity.CropCoverViewParams;

public final class UpdateProfileLogoDialog extends BottomSheet {
    /**
     * Null until setParams is called. The take and gallery handlers pass it through unchanged, so
     * a tap before setParams hands null to the callback.
     */
    private CropCoverViewParams params;
    private final Function0<Unit> onRemoveImageClicked;
    private final Function1<CropCoverViewParams, Unit> onTakeImageClicked;
    private final Function1<CropCoverViewParams, Unit> onPickFromGalleryClicked;

    public UpdateProfileLogoDialog(Context context, Function0<Unit> onRemoveImageClicked, Function1<? super CropCoverViewParams, Unit> onTakeImageClicked, Function1<? super CropCoverViewParams, Unit> onPickFromGalleryClicked) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRemoveImageClicked, "onRemoveImageClicked");
        Intrinsics.checkNotNullParameter(onTakeImageClicked, "onTakeImageClicked");
        Intrinsics.checkNotNullParameter(onPickFromGalleryClicked, "onPickFromGalleryClicked");
        this.onRemoveImageClicked = onRemoveImageClicked;
        // The unchecked casts narrow the wildcard types so the fields can be invoked with a
        // CropCoverViewParams argument. A callback declared for a supertype still accepts that
        // argument.
        this.onTakeImageClicked = (Function1<CropCoverViewParams, Unit>) onTakeImageClicked;
        this.onPickFromGalleryClicked = (Function1<CropCoverViewParams, Unit>) onPickFromGalleryClicked;
    }

    public static final CropCoverViewParams getParams(UpdateProfileLogoDialog dialog) {
        return dialog.params;
    }

    public static final Function1 getOnPickFromGalleryClicked(UpdateProfileLogoDialog dialog) {
        return dialog.onPickFromGalleryClicked;
    }

    public static final Function0 getOnRemoveImageClicked(UpdateProfileLogoDialog dialog) {
        return dialog.onRemoveImageClicked;
    }

    public static final Function1 getOnTakeImageClicked(UpdateProfileLogoDialog dialog) {
        return dialog.onTakeImageClicked;
    }

    @Override
    protected void setupContent() {
        AppCompatTextView textView;
        // tvRemoveCurrent is not bound here; its handler is attached only by
        // setRemoveCurrentVisible(true).
        inflateLayout(R.layout.widget_update_profile_logo_dialog);
        View currentView = getCurrentView();
        if (!(currentView == null || (textView = (AppCompatTextView) currentView.findViewById(R.id.tvTake)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new ProfileTakeImageClick(this));
        }
        View currentView2 = getCurrentView();
        if (!(currentView2 == null || (textView = (AppCompatTextView) currentView2.findViewById(R.id.tvChooseFromGallery)) == null)) {
            ViewExtensionsKt.setClickAction(textView, new ProfileGalleryClick(this));
        }
        View currentView3 = getCurrentView();
        if (currentView3 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) currentView3.findViewById(R.id.tvCancel);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new ProfileCancelClick(this));
            }
        }
    }

    /**
     * A null params is rejected. The method returns this so calls can be chained, for example
     * setParams(p).setRemoveCurrentVisible(true).
     */
    public final UpdateProfileLogoDialog setParams(CropCoverViewParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        return this;
    }

    /**
     * Looks up tvRemoveCurrent in the view as it exists at call time. When getCurrentView returns
     * null, the lookup yields null and no handler is attached in either branch.
     */
    public final UpdateProfileLogoDialog setRemoveCurrentVisible(boolean visible) {
        AppCompatTextView appCompatTextView;
        View currentView = getCurrentView();
        if (currentView == null) {
            appCompatTextView = null;
        } else {
            appCompatTextView = (AppCompatTextView) currentView.findViewById(R.id.tvRemoveCurrent);
        }
        // Showing the option also binds ProfileRemoveCurrentClick. Calling this twice with true
        // creates and binds a new handler instance each time.
        if (visible) {
            ViewExtensionsKt.makeVisible(appCompatTextView);
            if (appCompatTextView != null) {
                ViewExtensionsKt.setClickAction(appCompatTextView, new ProfileRemoveCurrentClick(this));
            }
        } else {
            // This branch only changes visibility and sets no handler.
            ViewExtensionsKt.hideView(appCompatTextView);
        }
        return this;
    }
}
