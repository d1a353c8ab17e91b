/*
 * Robolectric tests for the city picker against a LocalServer started once per class. The first
 * checks the grouped list, the letter bar, pinyin search and its empty state. The second picks a
 * searched city and checks the result it returns and the history rows a new screen shows. It then
 * clears history through the confirm dialog.
 */
package app.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.home.tab.HomeTabTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.ui.CityActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.home.CacheUtilsKt;
import app.home.NewsChannels;

import server.LocalServer;

/** H8: the city screen lists hot cities, the A–Z index and groups; a search by pinyin finds a city, no match shows empty. */
@RunWith(RobolectricTestRunner.class)
public class CityScreenTest {
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * NewsChannels.titles is static, so entry 1 is put back to 深圳 after each test; a change made
     * during one test then cannot reach the next.
     */
    @org.junit.After
    public void resetCityTitle() {
        NewsChannels.titles.set(1, "深圳");
    }

    @Test
    public void cityListAndSearch() {
        // The city extra makes 深圳 the current city.
        CityActivity act = Robolectric.buildActivity(CityActivity.class,
                new Intent().putExtra("city", "深圳")).setup().get();
        RecyclerView rv = act.getChoiceFragment().getBinding().rvCity;
        // More than 20 items means the server's city groups have been bound.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 20);
        assertTrue(rv.getAdapter().getItemCount() > 20);
        // the A–Z index row and the letter bar list only the letters the server's groups have
        List<Object> models = RecyclerUtilsKt.getModels(rv);
        // This relies on the model's equals, so all three constructor values must match.
        assertTrue(models.contains(new CityChoiceFragment.IndexTitleModel("字母索引", "字母索引", false)));
        long groups = models.stream().filter(m -> m instanceof CityChoiceFragment.HoverLetterModel).count();
        // The bar must hold one letter fewer than there are hover groups: 10 group headers give 9
        // letters.
        assertEquals(groups - 1, act.getChoiceFragment().getBinding().sideBar.getLetters().length);
        act.getBinding().etSearch.setText("guangzhou");
        // Idling lets any work posted by the text change run before the result list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView result = act.getSearchFragment().getBinding().rvResult;
        assertTrue(result.getAdapter().getItemCount() > 0);
        // Pinyin input matches the city's Chinese name; the first result is 广州.
        assertEquals("广州", ((CityChoiceFragment.CityItem) com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(result).getModel(0)).getText());
        act.getBinding().etSearch.setText("zzzz");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result.getAdapter().getItemCount());
        // With no match, the search StateLayout switches to EMPTY as well as the list emptying.
        assertEquals(com.drake.statelayout.StateLayout.EMPTY, act.getSearchFragment().getBinding().state.getStatus());
    }

    // H8: a searched city picked returns 1000 and is kept in history; the list shows current/history; clear asks and empties it.
    @Test
    public void pickRecordsHistoryAndClearEmptiesIt() {
        // Seven older picks are stored first: the newest pick still leads the history.
        for (long t = 1; t <= 7; t++) CacheUtilsKt.addHistoryData(new com.hrm.module_support.bean.SearchHistoryEntity("城市" + t, t, false));
        CityActivity act = Robolectric.buildActivity(CityActivity.class, new Intent().putExtra("city", "深圳")).setup().get();
        waitFor(() -> rows(act.getChoiceFragment().getBinding().rvCity) > 20);
        act.getBinding().etSearch.setText("guangzhou");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView result = act.getSearchFragment().getBinding().rvResult;
        layout(result);
        findText(result, "广州").performClick();
        // Picking returns CITYCHANGE, with the city in the "city" extra.
        assertEquals(NewsChannels.CITYCHANGE, shadowOf(act).getResultCode());
        assertEquals("广州", shadowOf(act).getResultIntent().getStringExtra("city"));
        CityActivity again = Robolectric.buildActivity(CityActivity.class, new Intent().putExtra("city", "深圳")).setup().get();
        RecyclerView rv = again.getChoiceFragment().getBinding().rvCity;
        waitFor(() -> rows(rv) > 20);
        List<Object> models = RecyclerUtilsKt.getModels(rv);
        // Row 1 is the current city 深圳, flagged true; row 2 is 广州, ahead of the seven older
        // entries.
        assertEquals(new CityChoiceFragment.HistoryStringModel("深圳", true, "深圳", true), models.get(1));
        assertEquals(new CityChoiceFragment.HistoryStringModel("广州", false, "广州", false), models.get(2));
        layout(rv);
        // Zeroed so the clear tap is not dropped if tvClear goes through the shared click time
        // check.
        AppExtendKt.setLastClickTime(0);
        rv.getChildAt(0).findViewById(com.hrm.sdb.R.id.tvClear).performClick();
        // Clearing first shows a confirm dialog; only tapping 确定 empties the history.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(findText(d.getWindow().getDecorView(), "确定删除历史记录吗？"));
        findText(d.getWindow().getDecorView(), "确定").performClick();
        assertTrue(CacheUtilsKt.getHistoryData().isEmpty());
        // models was read before the clear, so this holds only if it is the adapter's own list and
        // the clear edits it.
        assertFalse(models.get(1) instanceof CityChoiceFragment.HistoryStringModel);
    }
}
