/*
 * A rule-of-thirds grid is drawn over the full size of the view in semi-transparent gray. The
 * paint is built once in the instance initializer and reused on every onDraw call. The constructor
 * turns drawing on and gives the view a hardware layer.
 */
package com.zenvevel.cropview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import com.zenvevel.threedshot.R;

public final class GridOverlayView extends FrameLayout {

    private final Paint gridPaint;
    {
        Paint paint = new Paint();
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray40));
        // 255 * 0.7 = 178.5 truncates to 178; setting alpha after setColor replaces whatever alpha
        // the color resource carried.
        paint.setAlpha((int) (255f * 0.7f));
        gridPaint = paint;
    }

    public GridOverlayView(Context context) {
        super(context);

        // A ViewGroup skips onDraw by default, so without this call the grid would never be drawn.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // Draws a rule-of-thirds grid over the whole view
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint gridPaint = this.gridPaint;
        int height = getHeight();
        int width = getWidth();

        float verticalTopStart = 0f;
        float verticalTopStop = getWidth();

        float verticalBottomStart = 0f;
        float verticalBottomStop = getWidth();

        // Integer division runs before the float conversion: for a height of 1000 the lines fall
        // at 333 and 666, not 333.33 and 666.67.
        float horizontalTop = height / 3 + 0f;
        float horizontalBottom = height / 3 * 2 + 0f;

        canvas.drawLine(verticalTopStart, horizontalTop, verticalTopStop, horizontalTop, gridPaint);
        canvas.drawLine(verticalBottomStart, horizontalBottom, verticalBottomStop, horizontalBottom, gridPaint);

        float xSplit1 = width / 3 + 0f;
        float xSplit2 = width / 3 * 2 + 0f;

        float ySplit1Start = 0f;
        float ySplit1End = getHeight();

        float ySplit2Start = 0f;
        float ySplit2End = getHeight();

        canvas.drawLine(xSplit1, ySplit1Start, xSplit1, ySplit1End, gridPaint);
        canvas.drawLine(xSplit2, ySplit2Start, xSplit2, ySplit2End, gridPaint);
    }

}
