/*
 * Styles the AppCompatTextView it is given with black text at size 17 in unit 2, which is scaled
 * pixels, start gravity and the regular Roboto font. It then returns the same view, so a caller
 * can use the result directly.
 */
package com.zenvevel.blursettings;

import android.view.Gravity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import androidx.core.content.res.ResourcesCompat;
import com.zenvevel.threedshot.R;

/** Applies label text styling. */
final class LabelStyler2 extends Lambda implements Function1 {

   /** Context for styling resources. */
   final Context context;

   /** Creates instance with given context. */
   LabelStyler2(Context context) {
      super(1);
      this.context = context;
   }

   @Override
   public Object invoke(Object p1) {
      AppCompatTextView it = (AppCompatTextView)p1;
      Intrinsics.checkNotNullParameter(it, "it");
      it.setTextColor(ViewExtensionsKt.getColorCompat(this.context, R.color.black));
      it.setTextSize(2, 17.0F);
      it.setGravity(Gravity.START);
      it.setTypeface(ResourcesCompat.getFont(this.context, R.font.roboto_regular));
      return it;
   }
}
