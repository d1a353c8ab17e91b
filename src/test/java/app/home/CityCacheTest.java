/*
 * Robolectric test that stores a city through CacheUtilsKt and checks that a second store replaces
 * the first rather than adding to it.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import com.hrm.module_support.bean.CurrentCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S1: the Application opens the database session; the chosen city is stored and read back. */
@RunWith(RobolectricTestRunner.class)
public class CityCacheTest {
    @Test
    public void currentCityIsStoredAndReplaced() {
        CacheUtilsKt.addCityData(new CurrentCity("杭州"));
        assertEquals("杭州", CacheUtilsKt.getCurrentCityData().get(0).getCity());

        CacheUtilsKt.addCityData(new CurrentCity("南京"));
        // There is still one entry after the second add, so storage keeps only the latest city.
        assertEquals(1, CacheUtilsKt.getCurrentCityData().size());
        assertEquals("南京", CacheUtilsKt.getCurrentCityData().get(0).getCity());
    }
}
