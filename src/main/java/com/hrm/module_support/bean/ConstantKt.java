/*
 * Static helpers that keep current-city rows and search history in the greenDAO session held by
 * BaseApplication. Each call fetches the session again through the companion, so nothing is cached
 * here. addHistoryData keeps one row per tag, and getHistoryData returns the newest eight rows by
 * time.
 */
package com.hrm.module_support.bean;

import com.hrm.module_support.base.BaseApplication;
import com.hrm.module_support.greendao.SearchHistoryEntityDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConstantKt {

    /**
     * Saves currentCity when no city row is stored. Otherwise it compares the name only with the
     * first loaded row and does nothing on a match. Each of the two getCurrentCityData calls runs
     * a full loadAll.
     */
    public static final void addCityData(CurrentCity currentCity) {
        Intrinsics.checkNotNullParameter(currentCity, "currentCity");
        if (getCurrentCityData().isEmpty()) {
            BaseApplication.Companion.getDaoSession().getCurrentCityDao().save(currentCity);
            return;
        }
        if (getCurrentCityData().get(0).getCity().equals(currentCity.getCity())) {
            return;
        }
        // When the name differs, the passed entity is written with update, not the loaded row;
        // greenDAO matches an update by the entity's key.
        BaseApplication.Companion.getDaoSession().getCurrentCityDao().update(currentCity);
    }

    public static final void addHistoryData(SearchHistoryEntity searchHistoryEntity) {
        Intrinsics.checkNotNullParameter(searchHistoryEntity, "searchHistoryEntity");
        BaseApplication.Companion companion = BaseApplication.Companion;
        // Finds at most one stored row whose tag equals the new entry's tag. Example: adding tag
        // "x" at time 5 and then "x" at time 9 leaves one row, with time 9.
        List<SearchHistoryEntity> list = companion.getDaoSession().getSearchHistoryEntityDao().queryBuilder().where(
                SearchHistoryEntityDao.Properties.Tag.eq(searchHistoryEntity.getTag())).limit(1).list();
        if (list.isEmpty()) {
            companion.getDaoSession().getSearchHistoryEntityDao().save(searchHistoryEntity);
            return;
        }
        // An entry with the same tag exists: only refresh its time.
        list.get(0).setTime(searchHistoryEntity.getTime());
        companion.getDaoSession().getSearchHistoryEntityDao().update(list.get(0));
    }

    public static final void delHistory() {
        // Clears every history row, including those beyond the eight that getHistoryData returns.
        BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao().deleteAll();
    }

    public static final void delSingleHistory(SearchHistoryEntity searchHistoryEntity) {
        Intrinsics.checkNotNullParameter(searchHistoryEntity, "entity");
        BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao().delete(searchHistoryEntity);
    }

    public static final List<CurrentCity> getCurrentCityData() {
        List<CurrentCity> loadAll = BaseApplication.Companion.getDaoSession().getCurrentCityDao().loadAll();
        Intrinsics.checkNotNullExpressionValue(loadAll, "BaseApplication.daoSessi\u2026.currentCityDao.loadAll()");
        return loadAll;
    }

    public static final List<SearchHistoryEntity> getHistoryData() {
        // Sorts newest first by Time and caps the result at 8 rows; older rows stay stored but are
        // not returned.
        List<SearchHistoryEntity> list = BaseApplication.Companion.getDaoSession().getSearchHistoryEntityDao().queryBuilder().orderDesc(
                SearchHistoryEntityDao.Properties.Time).limit(8).list();
        Intrinsics.checkNotNullExpressionValue(list, "BaseApplication.daoSessi\u2026ies.Time).limit(8).list()");
        return list;
    }
}
