/*
 * Builds the home screen the first time it becomes visible. It sizes the top bar around the status
 * bar, creates one HomeTabFragment per channel title, and links a ViewPager to a MagicIndicator
 * tab strip. It then starts hot-search and update requests whose results HomeLiveDataObserver
 * handles. currentPage records the selected page: the pager listener and the tab dialog's listener
 * write it, and the dialog opener reads it. Every click listener here debounces through the
 * app-wide last-click time in AppExtendKt, so a click on one also holds off the others for the
 * interval.
 */
package app.home.tab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import adapter.HomePagerAdapter;
import i7.BaseFragment;
import app.home.CacheUtilsKt;
import app.home.HomeLayouts;
import app.home.NewsChannels;
import app.home.R;
import com.hrm.module_support.util.AppExtendKt;
import utils.DensityUtils;
import utils.StatusBarUtils;

import com.hrm.module_home.viewModel.HomeViewModel;
import com.hrm.module_support.bean.CurrentCity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import home.databinding.HomeFragmentBinding;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Home fragment holding the channel pager, with its layout from layoutRes and its view model from
 * getViewModel.
 */
public final class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> {
    /**
     * Holds one HomeTabFragment per channel title, in title order; it is filled in
     * onFragmentFirstVisible and cleared in onDestroy.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Null until onFragmentFirstVisible runs, which is why changeTab checks it.
     */
    public CommonNavigator navigator;

    /**
     * Index of the last selected page, kept in step by onPageSelected and TabSelectListener, and
     * used to preselect the tab dialog.
     */
    public int currentPage;

    public boolean isLoaded;

    /**
     * Starts the system installer for the downloaded APK file.
     */
    public static final void installApk(HomeFragment fragment, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(
                FileProvider.getUriForFile(fragment.getMContext(), fragment.getMContext().getPackageName(), file),
                "application/vnd.android.package-archive"
            );
        } else {
            // setFlags replaces any existing flags; only NEW_TASK is needed here because no URI
            // grant is involved.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        fragment.startActivity(intent);
    }

    @Override
    public HomeViewModel getViewModel() { return createViewModel(this, HomeViewModel.class); }

    @Override
    public int layoutRes() { return HomeLayouts.home_layout_fragment_home; }

    /**
     * 获取应用版本号
     */
    public final String getVersionName(Context appInfoActivity) {
        PackageManager packageManager = appInfoActivity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appInfoActivity.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails; the update request below then sends the
        // string Vnull.
        return null;
    }

    @Override
    public void onFragmentFirstVisible() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getMContext());
        // The bar height is 44dp plus the status bar height, and the status bar height is also its
        // top padding, so the 44dp content sits below the status bar. For example, if 44dp is 132
        // px and the status bar is 72 px, the bar is 204 px high with 72 px of top padding.
        int clTopHeight = DensityUtils.dp2px(getMContext(), 44f) + statusBarHeight;
        ViewGroup.LayoutParams layoutParams = getBinding().clTop.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.clTop.layoutParams");
        layoutParams.height = clTopHeight;
        getBinding().clTop.setLayoutParams(layoutParams);
        getBinding().clTop.setPadding(0, statusBarHeight, 0, 0);
        // With a cached current city, title index 1 is replaced by that city's name, so the titles
        // list must hold at least two entries. This runs before the tab fragments and labels are
        // built, so both use the city name.
        if (!CacheUtilsKt.getCurrentCityData().isEmpty()) {
            NewsChannels.Companion.getTitles().set(1, ((CurrentCity) CacheUtilsKt.getCurrentCityData().get(0)).getCity());
        }
        // Fragment i belongs to title i, which is the index the pager and the navigator share.
        for (int i = 0; i < NewsChannels.Companion.getTitles().size(); i++) {
            fragments.add(new HomeTabFragment(NewsChannels.Companion.getTitles().get(i)));
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(childFragmentManager, fragments);
        getBinding().viewPager.setAdapter(homePagerAdapter);
        getBinding().viewPager.setCurrentItem(0);
        navigator = new CommonNavigator(getMContext());
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() { return NewsChannels.Companion.getTitles().size(); }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView
                    = new ColorTransitionPagerTitleView(getMContext());
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getMContext(), R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getMContext(), R.color.colorAccent));
                colorTransitionPagerTitleView.setText(NewsChannels.Companion.getTitles().get(index));
                colorTransitionPagerTitleView.setTextSize(16f);
                // Each title gets its own listener bound to its index, debounced by 300 ms.
                colorTransitionPagerTitleView.setOnClickListener(new TabTitleClickListener(300, colorTransitionPagerTitleView, HomeFragment.this, index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(getMContext());
                linePagerIndicator.setLineHeight(AppExtendKt.dp2px(getMContext(), 2));
                linePagerIndicator.setLineWidth(AppExtendKt.dp2px(getMContext(), 18));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(AppExtendKt.dp2px(getMContext(), 1));
                linePagerIndicator.setColors(ContextCompat.getColor(getMContext(), R.color.colorAccent));
                return linePagerIndicator;
            }
        });
        getBinding().magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll events to the indicator so the line and title colors follow
        // swipes.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getBinding().magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                getBinding().magicIndicator.onPageSelected(position);
                // Taps on titles also reach this line, because setCurrentItem fires onPageSelected
                // when the page changes.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                getBinding().magicIndicator.onPageScrollStateChanged(state);
            }
        });
        View flTabSelect = getBinding().flTabSelect;
        flTabSelect.setOnClickListener(new DebouncedDialogListener(300, flTabSelect, this));
        // The hot-search request starts before its observer is attached. LiveData still delivers
        // the latest value to a new observer once its owner is active.
        getMViewModel().getArticleHotSearchList();
        // Kinds 2, 0 and 1 of HomeLiveDataObserver handle hot searches, home_tab bus events and
        // update data respectively.
        getMViewModel().getMHotSearchList().observe(this, new HomeLiveDataObserver(this, 2));
        LiveEventBus.get("home_tab", int.class).observe(this, new HomeLiveDataObserver(this, 0));
        // The version is prefixed with V; for example, versionName 1.2.0 is sent as V1.2.0.
        getMViewModel().getUpdate("V" + getVersionName(getMContext()));
        getMViewModel().getUpdateData().observe(this, new HomeLiveDataObserver(this, 1));
    }

    /**
     * Switches the pager to the tab chosen in the tab dialog.
     */
    public static final class TabSelectListener implements TabSelectDialog.TabClickListener {
        public final HomeFragment fragment;

        public TabSelectListener(HomeFragment fragment) { this.fragment = fragment; }

        @Override
        public void click(int position) {
            // position indexes getTabSelectTitles and is mapped back to a pager page by matching the
            // title text. With no match the page stays as it is; with several matches the last one
            // wins.
            for (int index = 0; index < NewsChannels.Companion.getTitles().size(); index++) {
                if (Intrinsics.areEqual(NewsChannels.Companion.getTitles().get(index), NewsChannels.Companion.getTabSelectTitles().get(position))) {
                    fragment.getBinding().viewPager.setCurrentItem(index);
                    fragment.currentPage = index;
                }
            }
        }
    }

    /**
     * Shows the tab dialog unless it is already showing, ignoring repeated clicks.
     */
    public static final class DebouncedDialogListener implements android.view.View.OnClickListener {
        public final long interval;

        public final View view;

        public final HomeFragment fragment;

        public DebouncedDialogListener(long interval, View view, HomeFragment fragment) {
            this.interval = interval;
            this.view = view;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (view instanceof Checkable)) {
                AppExtendKt.setLastClickTime(currentTimeMillis);
                // Each accepted click builds a fresh dialog, with currentPage as the preselected
                // position and a TabSelectListener that maps the choice back to a page.
                TabSelectDialog tabSelectDialog = new TabSelectDialog(fragment.currentPage, new TabSelectListener(fragment));
                Dialog dialog = tabSelectDialog.getDialog();
                boolean result = dialog != null && dialog.isShowing();
                if (!result) {
                    tabSelectDialog.show(fragment.getChildFragmentManager(), null);
                }
            }
        }
    }

    /**
     * Redraws the tab strip from the current titles list; it does nothing before the navigator
     * exists.
     */
    public final void changeTab() {
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the tab fragment references and stops the hot-search flipper after the base
        // teardown.
        fragments.clear();
        getBinding().viewFlipper.stopFlipping();
    }

    /**
     * Switches the pager to the clicked title, ignoring repeated clicks.
     */
    public static final class TabTitleClickListener implements View.OnClickListener {
        public final long interval;

        public final View view;

        public final HomeFragment homeFragment;

        public final int index;

        public TabTitleClickListener(long interval, View view, HomeFragment homeFragment, int index) {
            this.interval = interval;
            this.view = view;
            this.homeFragment = homeFragment;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - AppExtendKt.getLastClickTime() > interval || (view instanceof Checkable)) {
                AppExtendKt.setLastClickTime(currentTimeMillis);
                // currentPage is not set here; the pager updates it through onPageSelected.
                homeFragment.getBinding().viewPager.setCurrentItem(index);
            }
        }
    }
}
