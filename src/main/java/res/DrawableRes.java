/*
 * Constants holding the same ids as the res.R drawable fields they copy, so sign-in strip code can
 * refer to this class instead of R.
 */
package res;

/**
 * Drawable ids used by the sign-in strip: aliases of the aapt R ids.
 */
public final class DrawableRes {
    public static final int mine_shape_bg_dddddd_dp18 = res.R.drawable.mine_shape_bg_dddddd_dp18;
    public static final int mine_shape_bg_f3f4f6_dp8 = res.R.drawable.mine_shape_bg_f3f4f6_dp8;
    public static final int mine_shape_bg_ffcd82_ff8a3b_dp8 = res.R.drawable.mine_shape_bg_ffcd82_ff8a3b_dp8;
    public static final int mine_shape_bg_fff6e5_dp8 = res.R.drawable.mine_shape_bg_fff6e5_dp8;
    public static final int mine_shape_ffb75b_ff8a3b_18dp = res.R.drawable.mine_shape_ffb75b_ff8a3b_18dp;
}
