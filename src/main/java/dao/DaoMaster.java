/*
 * Sets up greenDAO for two entities. The constructor registers both DAO classes, and their configs
 * fill daoConfigMap, which newSession hands to every DaoSession. OpenHelper creates both tables
 * when the database file is first made.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hrm.module_support.greendao.CurrentCityDao;
import com.hrm.module_support.greendao.SearchHistoryEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app's database and creates its tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This version is passed both to the master and to OpenHelper, which compares it with the
     * version stored in the database.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CurrentCityDao.class);
        registerDaoClass(SearchHistoryEntityDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        CurrentCityDao.createTable(db, ifNotExists);
        SearchHistoryEntityDao.createTable(db, ifNotExists);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so within one session the same row always comes
        // back as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A brand-new database has no tables yet, so creating them without IF NOT EXISTS is
            // expected to succeed.
            createAllTables(db, false);
        }
    }
}
