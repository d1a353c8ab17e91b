/*
 * Labels the tabs a TabLayoutMediator builds: each tab takes the title at its page position from a
 * fixed three-entry array.
 */
package lambdas;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab titles of ScoreExRecordActivity, one per page of ScoreExRecordPagerAdapter.
 */
public final class ScoreExRecordTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Keeps no per-call state, so one shared instance can serve every mediator.
     */
    public static final ScoreExRecordTabConfigurator INSTANCE = new ScoreExRecordTabConfigurator();
    private static final String[] TITLES = {"全部", "实物商品", "虚拟商品"};

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // A position of 3 or more throws ArrayIndexOutOfBoundsException.
        tab.setText(TITLES[position]);
    }
}
