/*
 * Builds one DAO per entity from the master's config map and registers each DAO against its entity
 * class. This way the typed getters and the session's generic entity methods reach the same DAO
 * instance.
 */
package dao;

import com.hrm.module_support.greendao.CurrentCityDao;
import com.hrm.module_support.greendao.SearchHistoryEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The app's greenDAO session: one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {
    private final CurrentCityDao currentCityDao;
    private final SearchHistoryEntityDao searchHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that this session's identity scope belongs to it alone. A map
        // that lacks this DAO class returns null, and the clone call then throws.
        DaoConfig currentCityConfig = daoConfigMap.get(CurrentCityDao.class).clone();
        currentCityConfig.initIdentityScope(type);
        DaoConfig searchHistoryConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryConfig.initIdentityScope(type);
        currentCityDao = new CurrentCityDao(currentCityConfig, this);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryConfig, this);
        // Maps the entity class to its DAO, because the session's generic calls look up the DAO by
        // the class of the entity they are given.
        registerDao(com.hrm.module_support.bean.CurrentCity.class, currentCityDao);
        registerDao(com.hrm.module_support.bean.SearchHistoryEntity.class, searchHistoryEntityDao);
    }

    public CurrentCityDao getCurrentCityDao() {
        return currentCityDao;
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }
}
