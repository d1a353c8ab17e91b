package com.hrm.module_login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerificationSeekBar extends AppCompatSeekBar {
    public boolean moveAllowed;
    public final int swipeThreshold;

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeThreshold = 150;
        this.moveAllowed = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        // Each new gesture first re-enables moves, so a rejection lasts only until the next down.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.moveAllowed = true;
            // A touch that starts too far right of the thumb is swallowed, as are the moves that follow it
            if (eventX - this.swipeThreshold > 20.0F) {
                // With the threshold at 150, a down at x = 171 px or more is consumed here; x =
                // 170 passes on to the seek bar.
                this.moveAllowed = false;
                return true;
            }
        }

        // Only moves are dropped after a rejected down, so up and cancel events still reach the
        // seek bar.
        if (event.getAction() != MotionEvent.ACTION_MOVE || this.moveAllowed) {
            return super.dispatchTouchEvent(event);
        }
        return true;
    }
}
