/*
 * Re-exports four layout ids from res.R as constants. Bindings and screens can then refer to one
 * name; ScoreMallDetailBinding inflates and binds through mine_layout_activity_score_mall_detail.
 */
package mineres;

/**
 * Layout ids of the score mall, exchange record and log-off screens: aliases of the aapt R ids.
 */
public final class MineLayoutIds {
    public static final int mine_layout_activity_log_off_user = res.R.layout.mine_layout_activity_log_off_user;
    public static final int mine_layout_activity_score_ex_record = res.R.layout.mine_layout_activity_score_ex_record;
    public static final int mine_layout_activity_score_mall_detail = res.R.layout.mine_layout_activity_score_mall_detail;
    public static final int mine_layout_dialog_score_exchange = res.R.layout.mine_layout_dialog_score_exchange;
}
