/*
 * Supplies the three tabs of the exchange-record pager, each a new ScoreExRecordFragment keyed by
 * its position.
 */
package minescore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of ScoreExRecordActivity: all records, physical goods (GoodsType 1), virtual goods
 * (GoodsType 2). The page position is the goods type asked of the server, 0 meaning all.
 */
public final class ScoreExRecordPagerAdapter extends FragmentStateAdapter {

    public ScoreExRecordPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this again for a page it has dropped, and the new fragment
        // reloads from page 1.
        return ScoreExRecordFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
