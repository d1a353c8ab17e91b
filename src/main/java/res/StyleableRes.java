/*
 * SignScoreItemView is the attribute array passed to obtainStyledAttributes, and the two index
 * constants read the date and score values from the resulting TypedArray.
 */
package res;

/**
 * Styleable of the sign-in day view: aliases of the aapt R styleable.
 */
public final class StyleableRes {
    public static final int[] SignScoreItemView = res.R.styleable.SignScoreItemView;
    public static final int SignScoreItemView_textDate = res.R.styleable.SignScoreItemView_textDate;
    public static final int SignScoreItemView_textScore = res.R.styleable.SignScoreItemView_textScore;
}
