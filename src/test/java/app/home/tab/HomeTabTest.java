/*
 * Drives the home screen inside Robolectric against a LocalServer that starts once per class on a
 * free port, with its base URL published under "sdb.server" before any test runs. Each test calls
 * launch() to host a fresh HomeFragment in a bare AppCompatActivity. It then uses waitFor, which
 * advances the paused main looper and sleeps in real time so background responses can be posted,
 * until the asynchronous loads arrive. The list, rows, findText and layout helpers reach into the
 * fragment's pages and views. layout must run before a test scrolls or asks a RecyclerView for
 * children, because the tests otherwise leave the views at zero size. resetStatics runs around
 * every test so that static title and cache state does not leak from one test into the next.
 */
package app.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.bean.HomeNewsBean;
import com.hrm.module_home.ui.CityActivity;
import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.home.NewsChannels;
import home.databinding.HomeFragmentBinding;
import home.databinding.HomeFragmentTabBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import server.LocalServer;

/** H1–H4: the home tab with its channels, picker and news lists, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, so baseUrl() is only known after start and
        // the property has to be set afterwards.
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Static state outlives a test: the city title, and FileProvider's roots (each test has its own data dir). */
    @org.junit.Before
    @org.junit.After
    public void resetStatics() throws Exception {
        // H7 renames tab 1, so restoring it both before and after each test means H1 and H7 always
        // begin from "深圳".
        NewsChannels.titles.set(1, "深圳");
        // get(null) works only because sCache is a static field, and setAccessible is needed
        // because it is not public; clearing the map empties it in place for every later lookup.
        java.lang.reflect.Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
    }

    /**
     * Polls at most 200 rounds: each round moves the main looper forward 50 ms and sleeps 25 ms so
     * other threads can post results, which gives about 5 s of real time. It never fails on
     * timeout; the caller's next assertion reports it. The final idle() runs anything posted after
     * the last check.
     */
    public static void waitFor(BooleanSupplier done) {
        // The condition is checked before each round, so an already-true condition returns without
        // pumping.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // BooleanSupplier-based callers declare no checked exceptions, so an interrupt is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HomeFragment launch() {
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a live host.
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomeFragment home = new HomeFragment();
        // commitNow runs the transaction synchronously, so the fragment's views exist on return;
        // the idle that follows runs whatever the fragment posted while it was created.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static RecyclerView list(HomeFragment home, int page) {
        // The page index is the ViewPager position; the cast assumes that page is a
        // HomeTabFragment, and pages 0 and 1 are used here.
        HomeTabFragment tab = (HomeTabFragment) home.fragments.get(page);
        return tab.getBinding().rv;
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null.
     * Callers click the result directly, so a missing label surfaces as a NullPointerException.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void layout(View v) {
        // Exact 1080×1920 specs give the view a fixed size. Without measure and layout a
        // RecyclerView has no child views, scrollBy moves nothing, and
        // findViewHolderForAdapterPosition returns null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    public static int rows(RecyclerView rv) {
        // Counts adapter items rather than laid-out children, and gives 0 while no adapter is
        // attached, so waitFor can poll from the moment of launch.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    // H1: 16 channel titles (index 1 the city), the first channel's news, tap a title to switch.
    @Test
    public void channelTabsAndFirstChannelNews() {
        HomeFragment home = launch();
        HomeFragmentBinding b = home.getBinding();
        CommonNavigator nav = (CommonNavigator) b.magicIndicator.getNavigator();
        // The navigator and the pager must agree on the number of channels: 16 each.
        assertEquals(16, nav.getAdapter().getCount());
        assertEquals(16, b.viewPager.getAdapter().getCount());
        assertEquals("深圳", NewsChannels.titles.get(1));
        RecyclerView rv = list(home, 0);
        // The wait only needs more than 3 rows, but the assertion demands more than 15: a full
        // first page plus the pinned items at the top.
        waitFor(() -> rows(rv) > 3);
        assertTrue(rows(rv) > 15);
        HomeNewsBean first = RecyclerUtilsKt.getBindingAdapter(rv).getModel(0);
        // Row 0 is a pinned item, which is why the page assertions count pinned rows on top of
        // each 15.
        assertTrue(first.getShowTop());
        // Resetting the last click time keeps the click throttle from treating the next tap as a
        // repeat and dropping it.
        AppExtendKt.setLastClickTime(0);
        findText(nav, "最新").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "最新" title sits at pager index 2, so tapping it moves the pager there.
        assertEquals(2, b.viewPager.getCurrentItem());
    }

    // H2: the picker lists every channel but the city one, the current one checked; a tap selects.
    @Test
    public void channelPickerSelectsTab() {
        HomeFragment home = launch();
        AppExtendKt.setLastClickTime(0);
        home.getBinding().flTabSelect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is looked up among the child fragments, so it has to be shown through the
        // child fragment manager; null means the tap did not open it.
        TabSelectDialog dialog = (TabSelectDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSelectDialog).findFirst().orElse(null);
        assertNotNull(dialog);
        RecyclerView rv = dialog.getBinding().rvTab;
        // 16 channels minus the city channel gives 15 rows.
        assertEquals(15, rows(rv));
        layout(rv);
        // The list has not been scrolled, so after layout child 0 is adapter position 0 and child
        // 3 is position 3.
        TextView first = rv.getChildAt(0).findViewById(com.hrm.sdb.R.id.tvCity);
        assertEquals("推荐", first.getText().toString());
        assertTrue(first.isSelected());
        // tabSelectTitles[4] is 热点, the 4th listed (the blank city entry is skipped): titles index 4
        TextView hot = rv.getChildAt(3).findViewById(com.hrm.sdb.R.id.tvCity);
        assertEquals("热点", hot.getText().toString());
        hot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, home.getBinding().viewPager.getCurrentItem());
        // Passes either when the dialog object is gone or when it is no longer showing.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
        // Dismissed and destroyed, the sheet's coroutine scope is cancelled.
        assertFalse(kotlinx.coroutines.JobKt.isActive(dialog.getCoroutineContext()));
    }

    // H3: 15 a page after the pinned items, load more to the last page, refresh back to page one.
    @Test
    public void newsListPagesAndRefreshes() {
        HomeFragment home = launch();
        RecyclerView rv = list(home, 0);
        waitFor(() -> rows(rv) > 3);
        // The row count after the first load (pinned items plus one page) is the baseline for both
        // checks below.
        int firstPage = rows(rv);
        HomeTabFragment tab = (HomeTabFragment) home.fragments.get(0);
        HomeFragmentTabBinding tb = tab.getBinding();
        layout(rv);
        // A 100000 px scroll overshoots any list length, bringing the last row into view so that
        // load-more fires.
        rv.scrollBy(0, 100000);
        waitFor(() -> rows(rv) > firstPage);
        // Load-more must append exactly one page: with a baseline of 18, the count becomes 33.
        assertEquals(firstPage + 15, rows(rv));
        // A pull while the last page loads: once both are in, page one alone is listed.
        layout(rv);
        rv.scrollBy(0, 100000);
        // autoRefresh starts a pull while the second load-more may still be in flight. The wait
        // ends only when refreshing has stopped and the count is back to the baseline, so a
        // load-more result appended after the refresh makes the assertion fail.
        tb.refreshLayout.autoRefresh();
        waitFor(() -> !tb.refreshLayout.isRefreshing() && rows(rv) == firstPage);
        assertEquals(firstPage, rows(rv));
    }

    // H4: tapping a news row opens the news detail for that article.
    @Test
    public void tapOpensNewsDetail() {
        HomeFragment home = launch();
        RecyclerView rv = list(home, 0);
        waitFor(() -> rows(rv) > 3);
        // The model is read before the click so the extras can be compared with the exact bean
        // behind row 3.
        HomeNewsBean bean = RecyclerUtilsKt.getBindingAdapter(rv).getModel(3);
        layout(rv);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        // getNextStartedActivity removes the intent from Robolectric's record, so each started
        // screen is read once.
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the article's id under "id" and its handType under
        // "categoryID".
        assertEquals(bean.getId(), next.getStringExtra("id"));
        assertEquals(bean.getHandType(), next.getStringExtra("categoryID"));
    }

    // H5: hot searches rotate in the top bar; tapping it opens the search screen with the shown one.
    @Test
    public void hotSearchFlipperOpensSearch() {
        HomeFragment home = launch();
        HomeFragmentBinding b = home.getBinding();
        // The flipper fills only after the hot-search answer arrives; the server supplies 8
        // entries.
        waitFor(() -> b.viewFlipper.getChildCount() > 0);
        assertEquals(8, b.viewFlipper.getChildCount());
        assertTrue(b.viewFlipper.isFlipping());
        AppExtendKt.setLastClickTime(0);
        b.searchLayout.performClick();
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(com.hrm.module_home.ui.SearchActivity.class.getName(), next.getComponent().getClassName());
        // The search screen receives a hot search as its "title" extra.
        assertEquals("个税汇算", next.getStringExtra("title"));
    }

    // H6: a newer version shows the dialog with its version and lines; "update" with storage granted
    // downloads the APK with "n/100" progress, then starts the installer.
    @Test
    public void updateDownloadsAndInstalls() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted and package installs are allowed up front, so the update runs
        // straight through to the installer without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        HomeFragment home = launch();
        // The update dialog appears only after the version check answers, hence the wait for any
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("V1.2.0", ((TextView) d.findViewById(com.hrm.sdb.R.id.tvVersion)).getText().toString());
        // The dialog's own list holds the 3 lines of the update notes.
        assertEquals(3, rows(d.findViewById(com.hrm.sdb.R.id.rv)));
        AppExtendKt.setLastClickTime(0);
        d.findViewById(com.hrm.sdb.R.id.btnUpdate).performClick();
        ShadowActivity act = shadowOf(home.requireActivity());
        // peek does not consume the intent, so it is still there for getNextStartedActivity below.
        waitFor(() -> act.peekNextStartedActivity() != null);
        // By the time the installer is started, the progress text has reached the full count.
        assertEquals("100/100", ((TextView) d.findViewById(com.hrm.sdb.R.id.tvProgress)).getText().toString());
        Intent install = act.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI's authority must equal the package name, which is the content URI the test
        // expects to be handed to the installer.
        assertEquals(app.getPackageName(), install.getData().getAuthority());
    }

    /**
     * Answers the latest permission request as refused by passing -1
     * (PackageManager.PERMISSION_DENIED) for every permission directly to the activity's callback.
     * If nothing was requested, r is null and this throws.
     */
    static void denyPermissions(AppCompatActivity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // The array length matches the requested permissions, so each one is reported as denied.
        int[] denied = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(denied, -1);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, denied);
    }

    // H7: change city: location refused (AMap gives no fix here), the city screen opens; the picked city renames tab 1 and reloads it.
    @Test
    public void changeCityRenamesCityTab() {
        HomeFragment home = launch();
        // Selecting page 1 makes the city tab load its list.
        home.getBinding().viewPager.setCurrentItem(1);
        RecyclerView rv = list(home, 1);
        waitFor(() -> rows(rv) > 3);
        layout(rv);
        AppExtendKt.setLastClickTime(0);
        // The change-city button lives in row 0 of the city list, above the news rows.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.hrm.sdb.R.id.tvChangeCity).performClick();
        AppCompatActivity main = (AppCompatActivity) home.requireActivity();
        // The first request is refused. A dialog then asks again, "同意" is tapped, and the second
        // request is refused too; only after that do the toast and the city screen appear.
        denyPermissions(main);
        shadowOf(Looper.getMainLooper()).idle();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        denyPermissions(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("位置权限被拒绝", ShadowToast.getTextOfLatestToast());
        // The city screen is started for a result and carries the current city under "city".
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("深圳", req.intent.getStringExtra("city"));
        // Building CityActivity from the same intent stands in for the system launching it.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, req.intent).setup().get();
        RecyclerView cities = city.getChoiceFragment().getBinding().rvCity;
        waitFor(() -> rows(cities) > 20);
        layout(cities);
        findText(cities, "广州").performClick();
        assertEquals(NewsChannels.CITYCHANGE, shadowOf(city).getResultCode());
        // receiveResult hands the city screen's result code and intent back to the main activity,
        // matched by the original request intent.
        shadowOf(main).receiveResult(req.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        HomeTabFragment tab = (HomeTabFragment) home.fragments.get(1);
        assertEquals("广州", tab.title);
        assertNotNull(findText(home.getBinding().magicIndicator, "广州"));
        // Row 1 is the first news row after the change-city row, and its title must mention the
        // new city once the reload lands.
        waitFor(() -> rows(rv) > 3 && RecyclerUtilsKt.getBindingAdapter(rv).<HomeNewsBean>getModel(1).getTitle().contains("广州"));
        assertTrue(RecyclerUtilsKt.getBindingAdapter(rv).<HomeNewsBean>getModel(1).getTitle().contains("广州"));
    }

    // H3 error path: offline, the first page shows the error view instead of a list.
    @Test
    public void offlineShowsErrorView() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeFragment home = launch();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabFragment tab = (HomeTabFragment) home.fragments.get(0);
        // With no network, the first page leaves the state layout in ERROR and never attaches
        // rows.
        assertEquals(com.drake.statelayout.StateLayout.ERROR, tab.getBinding().refreshLayout.getStateLayout().getStatus());
        assertEquals(0, rows(list(home, 0)));
    }
}
