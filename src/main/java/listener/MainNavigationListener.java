/*
 * Turns a bottom navigation selection into a page change on the main activity's view pager. The
 * binding is read from the activity on every selection, and each menu id maps to a fixed page
 * index.
 */
package listener;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.hrm.sdb.R;
import com.hrm.sdb.ui.MainActivity;

import databinding.ActivityMainBinding;

/**
 * Bottom navigation of the main screen: 首页 shows page 0, 我的 page 1.
 */
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ActivityMainBinding binding = activity.getBinding();
        if (item.getItemId() == R.id.nav_home) {
            binding.viewPager.setCurrentItem(0);
        } else if (item.getItemId() == R.id.nav_my) {
            binding.viewPager.setCurrentItem(1);
        }
        // Returning true lets the bar show the tapped item as selected, even for an id matched by
        // neither branch, which leaves the pager where it was.
        return true;
    }
}
