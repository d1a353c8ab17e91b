/*
 * Supplies the insured city by posting it on the "social" event rather than setting it, so the
 * screen's observer for that event updates the activity.
 */
package listener;

import app.home.NewsChannels;
import com.hrm.module_support.bean.ConstantKt;
import com.hrm.module_support.bean.CurrentCity;
import com.hrm.module_tool.ui.SocialCalculatorActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The insured city comes on the "social" event. The tool has no city list of its own, so the city
 * chosen in the app (the stored current city) is sent; before one is stored, the city the home
 * page's city channel shows.
 */
public final class SocialCityPicker {
    private SocialCityPicker() {
    }

    public static void pick(SocialCalculatorActivity activity) {
        List<CurrentCity> cities = ConstantKt.getCurrentCityData();
        // Takes the first stored city; with none stored, entry 1 of the home channel titles, which
        // throws if that list has fewer than two entries.
        String city = cities.isEmpty() ? NewsChannels.Companion.getTitles().get(1) : cities.get(0).getCity();
        LiveEventBus.get("social", String.class).post(city);
    }
}
