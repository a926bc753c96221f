/*
 * Inflates the embed-code screen and binds its buttons, width and height fields, eight switches
 * and the embed code text view. inflate looks up seventeen IDs in order and throws a
 * NullPointerException naming the first one missing. Otherwise it passes all of them to the
 * private constructor, which keeps fourteen as public fields. Several switch fields carry names
 * that differ from their IDs, so the constructor's assignments are the guide to which view each
 * field holds.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class EmbedCodeBinding implements ViewProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton autorotateOptions;

  @NonNull
  public final AppCompatButton copyCode;

  @NonNull
  public final AppCompatButton productUrl;

  @NonNull
  public final AppCompatEditText height;

  @NonNull
  public final AppCompatEditText width;

  /**
   * Holds the switch with ID switchArButton, received as mrPadSwitch.
   */
  @NonNull
  public final SwitchCompat arButtonSwitch;

  @NonNull
  public final SwitchCompat autoStartSwitch;

  @NonNull
  public final SwitchCompat autorotateSwitch;

  @NonNull
  public final SwitchCompat closeButtonSwitch;

  /**
   * Holds the switch with ID switchAutorotateButton.
   */
  @NonNull
  public final SwitchCompat autorotateButtonSwitch;

  /**
   * Holds the switch with ID switchDisableLogo. The code text itself is tvEmbedCode.
   */
  @NonNull
  public final SwitchCompat embedCode;

  /**
   * Holds the switch with ID switchEnableProductUrl.
   */
  @NonNull
  public final SwitchCompat productUrlSwitch;

  /**
   * Holds the switch with ID switchHideFullscreen.
   */
  @NonNull
  public final SwitchCompat fullScreenSwitch;

  @NonNull
  public final AppCompatTextView tvEmbedCode;

  /**
   * ivBack, both dividers and root arrive without a matching field. The remaining arguments are
   * copied one-to-one, with mrPadSwitch going to arButtonSwitch and switchDisableLogo going to
   * embedCode.
   */
  private EmbedCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton autorotateOptions, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatButton copyCode, @NonNull AppCompatButton productUrl,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull AppCompatEditText height,
      @NonNull AppCompatEditText width, @NonNull LinearLayout root,
      @NonNull SwitchCompat mrPadSwitch, @NonNull SwitchCompat autoStartSwitch,
      @NonNull SwitchCompat autorotateSwitch, @NonNull SwitchCompat closeButtonSwitch,
      @NonNull SwitchCompat autorotateButtonSwitch, @NonNull SwitchCompat switchDisableLogo,
      @NonNull SwitchCompat productUrlSwitch, @NonNull SwitchCompat fullScreenSwitch,
      @NonNull AppCompatTextView tvEmbedCode) {
    this.rootView = rootView;
    this.autorotateOptions = autorotateOptions;
    this.copyCode = copyCode;
    this.productUrl = productUrl;
    this.height = height;
    this.width = width;
    this.arButtonSwitch = mrPadSwitch;
    this.autoStartSwitch = autoStartSwitch;
    this.autorotateSwitch = autorotateSwitch;
    this.closeButtonSwitch = closeButtonSwitch;
    this.autorotateButtonSwitch = autorotateButtonSwitch;
    this.embedCode = switchDisableLogo;
    this.productUrlSwitch = productUrlSwitch;
    this.fullScreenSwitch = fullScreenSwitch;
    this.tvEmbedCode = tvEmbedCode;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static EmbedCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false with a real parent yields the parent's layout params. The explicit
    // addView then attaches only on request and throws if parent is null.
    View rootView = inflater.inflate(R.layout.fragment_embed_code, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order is buttons, dividers, size fields, then switches and the text view. A layout
    // lacking both etWidth and tvEmbedCode reports etWidth.
    missingId: {
      id = R.id.btnAutorotateOptions;
      AppCompatButton autorotateOptions = rootView.findViewById(id);
      if (autorotateOptions == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      AppCompatButton copyCode = rootView.findViewById(id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.btnProductUrl;
      AppCompatButton productUrl = rootView.findViewById(id);
      if (productUrl == null) {
        break missingId;
      }

      // Both dividers must be present for inflate to succeed, although neither becomes a field.
      id = R.id.dividerSettings;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerWidth;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.etHeight;
      AppCompatEditText height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.etWidth;
      AppCompatEditText width = rootView.findViewById(id);
      if (width == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the eight earlier
      // lookups and before any switch is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switchArButton;
      SwitchCompat mrPadSwitch = rootView.findViewById(id);
      if (mrPadSwitch == null) {
        break missingId;
      }

      id = R.id.switchAutoStart;
      SwitchCompat autoStartSwitch = rootView.findViewById(id);
      if (autoStartSwitch == null) {
        break missingId;
      }

      id = R.id.switchAutorotate;
      SwitchCompat autorotateSwitch = rootView.findViewById(id);
      if (autorotateSwitch == null) {
        break missingId;
      }

      // This switch is looked up before switchCloseButton, while the constructor lists
      // closeButtonSwitch first. Arguments are matched by position in the call, not by lookup
      // order.
      id = R.id.switchAutorotateButton;
      SwitchCompat autorotateButtonSwitch = rootView.findViewById(id);
      if (autorotateButtonSwitch == null) {
        break missingId;
      }

      id = R.id.switchCloseButton;
      SwitchCompat closeButtonSwitch = rootView.findViewById(id);
      if (closeButtonSwitch == null) {
        break missingId;
      }

      id = R.id.switchDisableLogo;
      SwitchCompat switchDisableLogo = rootView.findViewById(id);
      if (switchDisableLogo == null) {
        break missingId;
      }

      id = R.id.switchEnableProductUrl;
      SwitchCompat productUrlSwitch = rootView.findViewById(id);
      if (productUrlSwitch == null) {
        break missingId;
      }

      id = R.id.switchHideFullscreen;
      SwitchCompat switchHideFullscreen = rootView.findViewById(id);
      if (switchHideFullscreen == null) {
        break missingId;
      }

      id = R.id.tvEmbedCode;
      AppCompatTextView tvEmbedCode = rootView.findViewById(id);
      if (tvEmbedCode == null) {
        break missingId;
      }

      // Eight arguments share the SwitchCompat type, so swapping two of them here still compiles
      // but binds the wrong switch to a field. The order must follow the constructor's parameters.
      return new EmbedCodeBinding((LinearLayout) rootView, autorotateOptions, ivBack, copyCode,
          productUrl, dividerFirst, dividerSecond, height, width, root, mrPadSwitch, autoStartSwitch,
          autorotateSwitch, closeButtonSwitch, autorotateButtonSwitch, switchDisableLogo, productUrlSwitch,
          switchHideFullscreen, tvEmbedCode);
    }
    // id names the first of the seventeen lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
