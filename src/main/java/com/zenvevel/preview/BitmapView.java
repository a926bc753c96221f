/*
 * Abstract view base whose subclasses receive a bitmap through showBitmap and draw it themselves.
 */
package com.zenvevel.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public abstract class BitmapView extends View {
	public abstract void showBitmap(Bitmap bitmap);

	public BitmapView(Context context) {
		super(context);
	}
}
