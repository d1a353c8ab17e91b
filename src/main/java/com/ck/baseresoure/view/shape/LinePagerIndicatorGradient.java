/*
 * Tab indicator of the MagicIndicator pager strip that fills its line with a horizontal orange
 * gradient instead of a flat colour. It only swaps the paint's shader and leaves the drawing to
 * the parent class.
 */
package com.ck.baseresoure.view.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A tab indicator line drawn with a left-to-right orange gradient.
 */
public class LinePagerIndicatorGradient extends LinePagerIndicator {
    public LinePagerIndicatorGradient(Context context) {
        super(context);
    }

    @Override
    protected void drawLine(Canvas canvas, RectF rect, Paint paint) {
        // The gradient is rebuilt on every draw from the rect's own left and right edges, so it
        // always spans the indicator as it slides and resizes. CLAMP keeps the end colours outside
        // that span.
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, 0xFFFFB75B, 0xFFFF8A3B, Shader.TileMode.CLAMP));
        super.drawLine(canvas, rect, paint);
    }
}
