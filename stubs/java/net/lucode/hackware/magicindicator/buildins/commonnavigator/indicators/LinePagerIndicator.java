// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), published on JitPack only, not on
// Maven Central. A rounded line under the current title that follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<View> titles = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles.size();
        if (count == 0) return;
        int from = Math.max(0, Math.min(position, count - 1));
        float[] a = edges(titles.get(from));
        float[] b = edges(titles.get(Math.min(from + 1, count - 1)));
        rect.left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(offset);
        rect.right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(offset);
        // The line always sits on the bottom edge. LinePagerIndicator can raise it by its yOffset.
        rect.bottom = getHeight();
        rect.top = getHeight() - lineHeight;
        // Uses only the left title's colour. LinePagerIndicator blends the two neighbouring
        // colours by the scroll offset.
        if (!colors.isEmpty()) paint.setColor(colors.get(from % colors.size()));
        drawLine(canvas, rect, paint);
    }

    protected void drawLine(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float[] edges(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        float centre = (left + right) / 2;
        if (mode == MODE_EXACTLY) return new float[]{centre - lineWidth / 2, centre + lineWidth / 2};
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            float half = text.getPaint().measureText(text.getText().toString()) / 2;
            return new float[]{centre - half, centre + half};
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Moves the line straight to the selected title. LinePagerIndicator does nothing on
        // selection and moves only through onPageScrolled.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) throw new IllegalArgumentException("mode " + mode + " not supported.");
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    // int forms, for Kotlin callers that pass an Int of pixels
    public void setLineHeight(int lineHeight) {
        setLineHeight((float) lineHeight);
    }

    public void setLineWidth(int lineWidth) {
        setLineWidth((float) lineWidth);
    }

    public void setRoundRadius(int roundRadius) {
        setRoundRadius((float) roundRadius);
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
