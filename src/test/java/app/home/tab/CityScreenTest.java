package app.home.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.hrm.module_home.ui.CityActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/** H8: the city screen lists hot cities and A–Z groups; a search by pinyin finds a city, no match shows empty. */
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

    @Test
    public void cityListAndSearch() {
        CityActivity act = Robolectric.buildActivity(CityActivity.class,
                new Intent().putExtra("city", "深圳")).setup().get();
        RecyclerView rv = act.getChoiceFragment().getBinding().rvCity;
        HomeTabTest.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 20);
        assertTrue(rv.getAdapter().getItemCount() > 20);
        act.getBinding().etSearch.setText("guangzhou");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView result = act.getSearchFragment().getBinding().rvResult;
        assertTrue(result.getAdapter().getItemCount() > 0);
        assertEquals("广州", ((CityChoiceFragment.CityItem) com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(result).getModel(0)).getText());
        act.getBinding().etSearch.setText("zzzz");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, result.getAdapter().getItemCount());
        assertEquals(com.drake.statelayout.StateLayout.EMPTY, act.getSearchFragment().getBinding().state.getStatus());
    }
}
