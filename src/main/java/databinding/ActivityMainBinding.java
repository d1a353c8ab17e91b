/*
 * Holds typed references to the two views of the main layout, a NoScrollViewPager and a
 * BottomNavigationView; both are set once by a subclass.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final com.hrm.module_support.view.NoScrollViewPager viewPager;
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

    /**
     * The subclass passes the mapped views in this order. The local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hrm.module_support.view.NoScrollViewPager viewPager, com.google.android.material.bottomnavigation.BottomNavigationView navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.navigation = navigation;
    }
}
