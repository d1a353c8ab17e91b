/*
 * Hosts the main two-page screen: HomeFragment and MineFragment in a ViewPager that is kept in
 * step with a bottom navigation bar. On creation it registers with ActivityStack, configures and
 * initialises the X5 web environment (downloading its core when TbsDownloader asks), and wires
 * observers for the "home_tab" event and the view model's token-validation and login results. On
 * each resume it reloads the stored token and, if that is not blank, asks the view model to verify
 * and refresh it. Leaving the app takes two back presses within 2000 ms.
 */
package com.hrm.sdb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hrm.module_mine.viewModel.MineViewModel;
import com.hrm.module_support.base.BaseVMActivity;
import com.hrm.sdb.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import utils.ActivityStack;
import utils.SpUtil;

import app.home.tab.HomeFragment;

import adapter.HomePagerAdapter;
import listener.MainNavigationListener;
import login.user.UserSession;
import mynews.MineFragment;
import databinding.ActivityMainBinding;
import events.MainScreenObserver;

public final class MainActivity extends BaseVMActivity<ActivityMainBinding, MineViewModel> {

    public List<Fragment> fragments = new ArrayList<>();

    public String token = "";

    public long lastBackPressedTime;

    public static final class MainActivityLauncher {
        public MainActivityLauncher() {
        }

        public final void startMainActivity(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * Static entry point that other screens, such as WelcomeActivity, use to open this activity.
     */
    public static final MainActivityLauncher Companion = new MainActivityLauncher();

    public final void logout() {
        SpUtil.removeSP(this, "token");
        UserSession.Companion.getInstance().loginOut(true);
    }

    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // lastBackPressedTime starts at 0, so the first press always shows the toast. After a
        // press at 10000 ms, a second press at 11500 exits the app, while one at 12500 only shows
        // the toast again and resets the time.
        if (now - this.lastBackPressedTime > 2000) {
            showToast("再按一次退出程序");
            this.lastBackPressedTime = now;
            return;
        }
        ActivityStack.exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this, MainActivity.class);
        Map<String, Object> settings = new HashMap<>();
        settings.put("use_speedy_classloader", Boolean.TRUE);
        settings.put("use_dexloader_service", Boolean.TRUE);
        QbSdk.initTbsSettings(settings);
        QbSdk.initX5Environment(getApplication(), new TbsInitCallback());
        if (TbsDownloader.needDownload(this, TbsDownloader.DOWNLOAD_OVERSEA_TBS)) {
            TbsDownloader.startDownload(this);
        }

        // Order matters: index 0 is HomeFragment and index 1 is MineFragment, matching the
        // navigation ids chosen in onPageSelected.
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        HomePagerAdapter adapter = new HomePagerAdapter(supportFragmentManager, fragments);
        getBinding().viewPager.setNoScroll(true);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the bottom navigation in step with the shown page; a position other than 0
                // or 1 leaves the selection unchanged.
                switch (position) {
                    case 0:
                        getBinding().navigation.setSelectedItemId(R.id.nav_home);
                        break;
                    case 1:
                        getBinding().navigation.setSelectedItemId(R.id.nav_my);
                        break;
                }
            }

        });

        getBinding().navigation.setOnItemSelectedListener(new MainNavigationListener(this));

        // Three observers share one class and are told apart by the int argument. Each one is
        // bound to this activity as its lifecycle owner.
        LiveEventBus.get("home_tab", int.class).observe(this, new MainScreenObserver(this, 0));

        getMViewModel().getValidateTokenInfo().observe(this, new MainScreenObserver(this, 1));

        getMViewModel().getMLoginData().observe(this, new MainScreenObserver(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing drops the list's references to the fragment instances once the activity is
        // gone.
        this.fragments.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkNotNullExpressionValue throws if getSP returns null, so a stored value must exist
        // as a string, even an empty one.
        String storedToken = SpUtil.getSP(this, "token");
        Intrinsics.checkNotNullExpressionValue(storedToken, "getSP(this@MainActivity, UserSpUtil.TOKEN)");
        this.token = storedToken;
        boolean isBlank = StringsKt.isBlank(this.token);
        // Runs on every resume, so coming back from another screen verifies the token again. An
        // empty or whitespace-only token skips verification.
        if (!isBlank) {
            getMViewModel().appVerifyAndRefreshToken();
        }
    }

    public final void setFragments(List<Fragment> list) {
        // Throws on a null list instead of storing it.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.fragments = list;
    }

    @Override
    public MineViewModel getViewModel() {
        return createViewModel(MineViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

}
