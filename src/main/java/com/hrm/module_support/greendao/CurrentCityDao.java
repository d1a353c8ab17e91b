/*
 * Maps CurrentCity objects to the CURRENT_CITY SQLite table through greenDAO's AbstractDao. The
 * Properties indices fix the column order, with id at 0 and city at 1. That same order drives the
 * 1-based bind slots in bindValues and the cursor offsets in readEntity. On insert, bindValues
 * fills the statement, and updateKeyAfterInsert then writes the new row id back into the entity.
 * createTable and dropTable are static, so they need only a Database and no DAO instance.
 */
package com.hrm.module_support.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hrm.module_support.bean.CurrentCity;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "CURRENT_CITY".
*/
@SuppressWarnings("all")
public class CurrentCityDao extends AbstractDao<CurrentCity, Long> {

    public static final String TABLENAME = "CURRENT_CITY";

    /**
     * Properties of entity CurrentCity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in the "_id" column; the schema text
         * in createTable must use the same column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City = new Property(1, String.class, "city", false, "CITY");
    }


    public CurrentCityDao(DaoConfig config) {
        super(config);
    }
    
    public CurrentCityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, running this against an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint).append("\"CURRENT_CITY\" (");
        // With AUTOINCREMENT, a row inserted with its id slot left unbound (NULL) gets a fresh
        // key.
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("\"CITY\" TEXT);");
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "").append("\"CURRENT_CITY\"");
        db.execSQL(builder.toString());
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CurrentCity entity) {
        // A null field skips its bind, so clearing first makes that slot NULL rather than leaving
        // a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, but for greenDAO's Database wrapper; the
     * two must stay in step.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, CurrentCity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(2, city);
        }
    }

    @Override
    public Long updateKeyAfterInsert(CurrentCity entity, long rowId) {
        // For example, inserting an entity whose id is null, stored by SQLite as row 7, sets its
        // id to 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CurrentCity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(CurrentCity entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public CurrentCity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column becomes a null field instead
        // of depending on what getLong or getString return for NULL.
        CurrentCity entity = new CurrentCity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // city
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CurrentCity entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the overload that builds
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, so the key is available without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
