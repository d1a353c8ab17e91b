/*
 * Keeps a static, process-wide list of Activity references in the order they were added. Callers
 * add an activity, look one up by exact class, remove and finish one, or finish them all. Every
 * operation except removeActivity first prunes entries that are finishing or destroyed, so stale
 * ones are cleared lazily.
 */
package utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were added; finished ones drop out on the next look.
 */
public final class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity, Class<?> cls) {
        prune();
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static Activity getActivity(Class<?> cls) {
        prune();
        for (Activity activity : activities) {
            // The class must match exactly, so a subclass instance does not. With two instances of
            // one class, the one added first is returned.
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    public static boolean isActivityExist(Class<?> cls) {
        return getActivity(cls) != null;
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    // 退出程序：关闭所有页面
    public static void exitApp() {
        prune();
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    private static void prune() {
        activities.removeIf(a -> a.isFinishing() || a.isDestroyed());
    }
}
