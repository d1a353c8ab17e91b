/*
 * Sets the status bar color, a darkened overlay, full transparency and the icon shade for an
 * activity's window. The color setters swap the translucent flag for drawing the bar background,
 * which setStatusBarColor needs in order to take effect. The icon shade toggles one bit in the
 * decor view's system UI flags.
 */
package com.ck.baseresoure;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * @description:状态栏工具
 */
public class StatusBarUtil {

    // 设置状态栏颜色, statusBarAlpha 为叠加的黑色透明度(0~255)
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    // 设置状态栏纯色, 不加半透明效果
    public static void setColorNoTranslucent(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    // 浅色模式: 状态栏图标和文字为黑色
    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    // 深色模式: 状态栏图标和文字为白色
    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    // 全透明状态栏, 内容延伸到状态栏下面
    public static void setStatusBarFullTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR keeps flags already set, and the layout flags let content draw under the bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        // The light status bar flag exists only from Android M on, so earlier versions keep their
        // icons unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only that bit leaves the other system UI flags alone.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    // 颜色叠加黑色透明度
    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded: red 200 with alpha 51 gives 160,
        // alpha 255 gives black, and the alpha channel is kept.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
