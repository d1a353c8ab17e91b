package app.home.tab;

import java.util.ArrayList;
import java.util.List;

/**
 * SCAFFOLD for the login branch only, so that the shared ChangeDispatchObserver compiles: the city
 * screen is the home area's. Drop this file when the home area is merged.
 */
public abstract class CityChoiceFragment {
    public abstract List<Object> getAllData();

    public abstract Model getMViewModel();

    public interface Model {
        void getCityData();
    }

    public static final class HotStringModel {
        public HotStringModel(String name, Object extra, boolean light, int mask, Object marker) {
        }
    }
}
