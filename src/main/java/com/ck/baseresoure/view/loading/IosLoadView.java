/*
 * Draws a ring of twelve grey spokes around the padded centre of the view, with one spoke at full
 * brightness and the others fading behind it. The `next` runnable moves that brightest spoke one
 * step every 80 ms by advancing `step`, redrawing and posting itself again, for as long as
 * `animating` stays true. `startAnimation` and `stopAnimation` set that flag and add or remove the
 * posted callback. Detaching only drops the callback, so the spinner carries on when the view is
 * attached again.
 */
package com.ck.baseresoure.view.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * @description:仿iOS菊花加载动画, 12条辐条依次变亮
 */
public class IosLoadView extends View {

    private static final int COUNT = 12;
    private static final long FRAME = 80L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;
    private boolean animating;

    /**
     * Frame loop. It re-posts itself after each step, and the `animating` check ends the loop even
     * if a post is already queued when `stopAnimation` runs.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            // Wraps within 0..11, so after step 11 comes 0.
            step = (step + 1) % COUNT;
            invalidate();
            postDelayed(this, FRAME);
        }
    };

    public IosLoadView(Context context) {
        this(context, null);
    }

    public IosLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IosLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#999999"));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 开始转动
    public void startAnimation() {
        animating = true;
        // Removing the callback first means a second call does not start a second loop, which
        // would advance two steps per frame.
        removeCallbacks(next);
        postDelayed(next, FRAME);
    }

    // 停止转动
    public void stopAnimation() {
        animating = false;
        removeCallbacks(next);
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40 dp on each side. `resolveSize` gives way to exact specs and caps the size at
        // AT_MOST limits.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        // The radius is zero or less when padding uses up the whole view, so nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < COUNT; i++) {
            // 当前辐条最亮, 往后依次变暗
            int age = (step - i + COUNT) % COUNT;
            // Age counts how many steps ago spoke i was the brightest. For example, the current
            // spoke (age 0) gets alpha 255, the one before it gets 255 - 200/12 = 239, and the
            // oldest (age 11) gets 255 - 2200/12 = 72.
            paint.setAlpha(255 - age * 200 / COUNT);
            canvas.save();
            canvas.rotate(i * 360f / COUNT, cx, cy);
            // Each spoke runs from half the radius out to the rim, less half the stroke width, so
            // its round cap stays inside the circle.
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius + paint.getStrokeWidth() / 2, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // `animating` is still true after a detach, so the loop starts again here.
        if (animating) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 只停掉回调, 再次显示时继续转动
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
