/*
 * Stores search history and the current city through the application's greenDAO DaoSession. A
 * history entry is matched by tag, so adding an existing tag only refreshes its time, and reads
 * return the newest seven rows. addCityData inserts a city only when the table is empty and
 * otherwise overwrites the first stored row.
 */
package app.home;

import com.hrm.module_support.base.BaseApplication;
import com.hrm.module_support.bean.CurrentCity;
import com.hrm.module_support.bean.SearchHistoryEntity;
import com.hrm.module_support.greendao.SearchHistoryEntityDao;

import java.util.List;

public final class CacheUtilsKt {

    /**
     * 新增搜索历史记录
     */
    public static final void addHistoryData(SearchHistoryEntity searchHistoryEntity) {
        SearchHistoryEntityDao searchHistoryEntityDao = BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao();
        // Looks up at most one row with the same tag, so if duplicates already exist only the
        // first one found is refreshed.
        List<SearchHistoryEntity> list = searchHistoryEntityDao.queryBuilder()
                .where(SearchHistoryEntityDao.Properties.Tag.eq(searchHistoryEntity.getTag())).limit(1).list();
        if (list.isEmpty()) {
            searchHistoryEntityDao.save(searchHistoryEntity);
        } else {
            // Only the time is copied from the new entry; every other field of the stored row is
            // kept.
            list.get(0).setTime(searchHistoryEntity.getTime());
            searchHistoryEntityDao.update(list.get(0));
        }
    }

    /**
     * 删除搜索历史记录
     */
    public static final void delHistory() {
        BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao().deleteAll();
    }


    /**
     * 获取搜索历史记录
     */
    public static final List<SearchHistoryEntity> getHistoryData() {
        SearchHistoryEntityDao searchHistoryEntityDao = BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao();
        // Returns at most seven rows, newest first.
        return searchHistoryEntityDao.queryBuilder().orderDesc(SearchHistoryEntityDao.Properties.Time).limit(7).list();
    }


    /**
     * 新增最新城市数据
     */
    public static final void addCityData(CurrentCity currentCity) {
        // Each getCurrentCityData call runs a fresh loadAll, so this method may read the table up
        // to three times.
        if (getCurrentCityData().isEmpty()) {
            BaseApplication.Companion.getDaoSession().getCurrentCityDao().save(currentCity);
        } else {
            // Same city as the stored one: nothing is written.
            if (getCurrentCityData().get(0).getCity().equals(currentCity.getCity())) {
                return;
            } else {
                // Reusing the stored row's id makes update overwrite that row instead of adding a
                // second one.
                currentCity.setId(getCurrentCityData().get(0).getId());
                BaseApplication.Companion.getDaoSession().getCurrentCityDao().update(currentCity);
            }
        }
    }


    /**
     * 获取最新城市
     */
    public static final List<CurrentCity> getCurrentCityData() {
        return BaseApplication.Companion.getDaoSession().getCurrentCityDao().loadAll();
    }
}
