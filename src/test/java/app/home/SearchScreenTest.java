/*
 * Robolectric tests for the search screen against a LocalServer started once per class, whose URL
 * is published in the sdb.server property. The helpers reset the shared click throttle, drain the
 * main looper and force RecyclerView layout so that rows exist. In these assertions searchState is
 * 1 for history, 2 for suggestions and 3 for results.
 */
package app.home;

import static app.home.tab.HomeTabTest.rows;
import static app.home.tab.HomeTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.hrm.module_home.bean.SearchRecordList;
import com.hrm.module_home.bean.SearchResultList;
import com.hrm.module_home.ui.NewsDetailActivity;
import com.hrm.module_home.ui.SearchActivity;
import com.hrm.module_support.util.AppExtendKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.home.tab.HomeFragment;
import home.databinding.HomeFragmentBinding;
import home.databinding.SearchBinding;
import server.LocalServer;

/** H9: the search screen (history, hot list, suggestions, paged results, similar searches). */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    /**
     * Shared by every test in the class; it is started before the first and stopped after the
     * last.
     */
    static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        // Set before any activity is built in these tests.
        System.setProperty("sdb.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Zeroing AppExtendKt's last click time lets every click pass the throttled listeners' time
     * check. Idling the main looper runs whatever the click posted before the caller asserts.
     */
    static void click(View v) {
        AppExtendKt.setLastClickTime(0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out at 1080 by 20000 px so rows get view holders. For a position that still
     * has none, findViewHolderForAdapterPosition returns null and this throws a
     * NullPointerException.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Starts the search through startSearch from a plain host, then builds SearchActivity from the
     * intent it started, so the extras are the ones startSearch sets.
     */
    static SearchActivity open(String title) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchActivity.startSearch(host, title, "", -1);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void submit(SearchActivity a, String text) {
        a.getBinding().etSearch.setText(text);
        click(a.getBinding().tvSearch);
        // Returns once the page index is past 1, which these tests take as the first result page
        // having loaded.
        waitFor(() -> a.getBinding().page.getIndex() > 1);
    }

    /** H5 → H9: the home bar opens the search with its hot list; a blank search runs the shown hot title. */
    @Test
    public void h9_blankSearchFromHomeRunsShownHotTitle() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeFragmentBinding hb = (HomeFragmentBinding) home.getBinding();
        // More than one flipper child means the hot titles have arrived, so the search bar has one
        // to pass on.
        waitFor(() -> hb.viewFlipper.getChildCount() > 1);
        click(hb.searchLayout);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        SearchBinding b = a.getBinding();
        assertTrue(rows(b.rlvHotSearch) > 1);
        // The hot title shown at click time becomes both the hint and defaultKeyword.
        assertEquals(a.defaultKeyword, b.etSearch.getHint().toString());

        // With a blank box, the search falls back to defaultKeyword and also writes it into the
        // box.
        click(b.tvSearch);
        assertEquals(3, a.searchState);
        assertEquals(a.defaultKeyword, b.etSearch.getText().toString());
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        waitFor(() -> rows(b.rlvResult) > 0);
        // One page: the similar searches close the list; a tap on one searches for it.
        List<Object> rows = (List<Object>) RecyclerUtilsKt.getModels(b.rlvResult);
        SearchResultList last = (SearchResultList) rows.get(rows.size() - 1);
        assertEquals(com.hrm.sdb.R.layout.home_item_search_sim_view, last.getLayoutId());
        // The nested rlvSim list has rows only after row() has laid out the outer row.
        RecyclerView sim = row(b.rlvResult, rows.size() - 1).findViewById(com.hrm.sdb.R.id.rlvSim);
        assertTrue(rows(sim) > 1);
        String simText = ((SearchRecordList) RecyclerUtilsKt.getModels(sim).get(0)).getSearchText();
        click(row(sim, 0));
        assertEquals(simText, b.etSearch.getText().toString());
        // The tapped similar text is now the newest history entry.
        assertEquals(simText, a.getHistoryList(false).get(0).getSearchText());
    }

    /** H9: typing shows suggestions with the keyword coloured; a tap gives paged text and image rows, then similar searches. */
    @Test
    public void h9_suggestResultsPagesAndSimilar() {
        SearchActivity a = open("");
        SearchBinding b = a.getBinding();
        // Typing alone, without a submit, brings up suggestions.
        b.etSearch.setText("社保");
        waitFor(() -> rows(b.rlvSuggest) > 1);
        assertEquals(2, a.searchState);
        assertEquals(View.VISIBLE, b.suggestLayout.getVisibility());
        TextView first = row(b.rlvSuggest, 0).findViewById(com.hrm.sdb.R.id.tvTitle);
        Spanned title = (Spanned) first.getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertTrue(spans.length > 0);
        // The first coloured span covers exactly the typed keyword.
        assertEquals("社保", title.subSequence(title.getSpanStart(spans[0]), title.getSpanEnd(spans[0])).toString());

        click(row(b.rlvSuggest, 0));
        waitFor(() -> rows(b.rlvResult) > 0);
        assertEquals(View.VISIBLE, b.resultLayout.getVisibility());
        assertEquals(3, a.searchState);
        // A tapped suggestion is searched and saved to history under its full title.
        assertEquals(first.getText().toString(), a.getHistoryList(false).get(0).getSearchText());
        submit(a, "社保");
        int firstPage = rows(b.rlvResult);
        // The local server's first page for this keyword has 15 rows, with text and image layouts
        // mixed.
        assertEquals(15, firstPage);
        boolean text = false, image = false;
        for (Object m : RecyclerUtilsKt.getModels(b.rlvResult)) {
            int layout = ((SearchResultList) m).getLayoutId();
            text |= layout == com.hrm.sdb.R.layout.home_item_search_result_view;
            image |= layout == HomeLayouts.home_item_search_result_img_view;
        }
        assertTrue(text && image);
        // Result titles also highlight the keyword with a ForegroundColorSpan.
        Spanned hit = (Spanned) ((TextView) row(b.rlvResult, 0).findViewById(com.hrm.sdb.R.id.tv_item_title)).getText();
        assertTrue(hit.getSpans(0, hit.length(), ForegroundColorSpan.class).length > 0);
        // Scrolling to the end loads page 2.
        b.rlvResult.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        // The list is laid out again at 1200 px high, unlike row()'s 20000, so the large scroll
        // can reach the end of the list and fetch the next page.
        b.rlvResult.layout(0, 0, 1080, 1200);
        b.rlvResult.scrollBy(0, 100000);
        waitFor(() -> rows(b.rlvResult) > firstPage);
        assertTrue(rows(b.rlvResult) > firstPage);
        // A result opens its article.
        click(row(b.rlvResult, 0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the first result's article id as its "id" extra.
        assertEquals(((SearchResultList) RecyclerUtilsKt.getModels(b.rlvResult).get(0)).getArticleId(), detail.getStringExtra("id"));
    }

    /** H9: history newest first (all of them, apart from the city screen's), collapsed to 3 with the arrow, delete mode with per-item clear, clear all. */
    @Test
    public void h9_historyExpandDeleteAndClear() {
        SearchActivity a = open("");
        SearchBinding b = a.getBinding();
        // Eight distinct submits; the last one, 个税, must lead the history.
        for (String k : new String[]{"社保", "养老", "公积金", "工伤", "医保", "生育", "失业", "个税"}) submit(a, k);
        // Search history is stored apart from CacheUtilsKt's history, which stays empty.
        assertTrue(app.home.CacheUtilsKt.getHistoryData().isEmpty());
        b.etSearch.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.searchState);
        assertEquals(View.VISIBLE, b.historyLayout.getVisibility());
        // The collapsed view shows the newest 3 of the 8.
        assertEquals(3, rows(b.rlvHistorySearch));
        assertEquals("个税", ((TextView) row(b.rlvHistorySearch, 0).findViewById(com.hrm.sdb.R.id.tvTitle)).getText().toString());
        click(b.llHistoryExpand);
        assertEquals(8, rows(b.rlvHistorySearch));

        // Delete mode collapses the list back to 3 rows, each showing a clear icon.
        click(b.tvHistoryDelete);
        assertEquals(3, rows(b.rlvHistorySearch));
        View clear = row(b.rlvHistorySearch, 0).findViewById(com.hrm.sdb.R.id.iv_item_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        click(clear);
        // The removed row is not replaced on screen, though 7 entries remain stored and 失业 is now
        // the newest.
        assertEquals(2, rows(b.rlvHistorySearch));
        assertEquals(7, a.getHistoryList(true).size());
        assertEquals("失业", a.getHistoryList(true).get(0).getSearchText());

        click(b.ivHistoryClear);
        assertEquals(View.GONE, b.historyLayout.getVisibility());
        assertEquals(0, a.getHistoryList(true).size());
    }

    /** H9: with no hot title to fall back on, a blank search does nothing. */
    @Test
    public void h9_blankSearchWithoutHotTitleStays() {
        // Opened directly with a blank title, the screen has no hot title to fall back on, so a
        // blank search stays in state 1 with the result layout hidden.
        SearchActivity a = open("");
        click(a.getBinding().tvSearch);
        assertEquals(1, a.searchState);
        assertEquals(View.GONE, a.getBinding().resultLayout.getVisibility());
    }
}
