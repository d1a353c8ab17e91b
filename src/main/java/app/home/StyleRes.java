/*
 * Holds a single constant copied from R.style, read once when the class initialises.
 */
package app.home;

/** Styles of the home screens (the app's R ids under the names the code uses). */
public final class StyleRes {
    public static final int home_dialog_NoTitle_Fade_in_background = com.hrm.sdb.R.style.home_dialog_NoTitle_Fade_in_background;
}
