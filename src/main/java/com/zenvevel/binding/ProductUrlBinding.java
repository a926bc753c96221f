/*
 * Binds the product-URL layout, whose LinearLayoutCompat root holds a back button, a divider and
 * the URL edit text; only the edit text is exposed as a public field. inflate checks all three
 * children by ID before building the binding, and throws naming the first one missing.
 */
package com.zenvevel.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenvevel.base.ViewProvider;
import com.zenvevel.threedshot.R;

public final class ProductUrlBinding implements ViewProvider {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText urlEditText;

  private ProductUrlBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnBack,
      @NonNull View dividerSettings, @NonNull AppCompatEditText etUrl,
      @NonNull LinearLayoutCompat rootView2) {
    this.rootView = rootView;
    this.urlEditText = etUrl;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ProductUrlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root; the root is added to parent
    // manually only when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_product_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = root.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dividerSettings;
      View dividerSettings = root.findViewById(id);
      if (dividerSettings == null) {
        break missingId;
      }

      id = R.id.etUrl;
      AppCompatEditText etUrl = root.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup succeeds, so a missing child is reported
      // before any root type mismatch would surface as ClassCastException.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) root;
      return new ProductUrlBinding(rootView2, btnBack, dividerSettings,
          etUrl, rootView2);
    }
    // If etUrl is absent, id still holds R.id.etUrl and the message ends with id/etUrl.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
