/*
 * Maps SearchHistoryEntity objects to the SEARCH_HISTORY_ENTITY SQLite table through greenDAO's
 * AbstractDao. The Properties indices 0 to 3 (id, tag, time, isCurrent) fix the column order. That
 * order is shared by the 1-based bind slots in bindValues and the offset+0 to offset+3 reads in
 * readEntity. Id, tag and time may be NULL, while isCurrent is always written as 0 or 1. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, so later updates and deletes
 * find the row by that key.
 */
package com.hrm.module_support.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hrm.module_support.bean.SearchHistoryEntity;

import dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SEARCH_HISTORY_ENTITY".
*/
@SuppressWarnings("all")
public class SearchHistoryEntityDao extends AbstractDao<SearchHistoryEntity, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";

    /**
     * Properties of entity SearchHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tag = new Property(1, String.class, "tag", false, "TAG");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
        /**
         * This is the only property typed as a primitive, so it has no null state; SQLite stores
         * it as INTEGER 0 or 1.
         */
        public final static Property IsCurrent = new Property(3, boolean.class, "isCurrent", false, "IS_CURRENT");
    }


    public SearchHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint).append("\"SEARCH_HISTORY_ENTITY\" (");
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("\"TAG\" TEXT,");
        builder.append("\"TIME\" INTEGER,");
        // NOT NULL holds because bindValues binds slot 4 on every call.
        builder.append("\"IS_CURRENT\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        builder.append(ifExists ? "IF EXISTS " : "").append("\"SEARCH_HISTORY_ENTITY\"");
        db.execSQL(builder.toString());
    }

    @Override
    public void bindValues(SQLiteStatement stmt, SearchHistoryEntity entity) {
        // Optional fields skip their bind when null, so clearing first makes those slots NULL
        // instead of keeping a value bound earlier on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        // A null time leaves slot 3 NULL; readEntity turns NULL back into a null Long.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        // Bound on every call: true becomes 1 and false becomes 0. The primitive has no null case,
        // and the column rejects NULL.
        stmt.bindLong(4, entity.getIsCurrent() ? 1L: 0L);
    }

    /**
     * Must bind exactly as the SQLiteStatement overload above does, slot for slot.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, SearchHistoryEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(2, tag);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        stmt.bindLong(4, entity.getIsCurrent() ? 1L: 0L);
    }

    @Override
    public Long updateKeyAfterInsert(SearchHistoryEntity entity, long rowId) {
        // For example, inserting an entity with a null id that SQLite stores as row 12 sets its id
        // to 12 and returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistoryEntity entity) {
        // A null entity yields a null key instead of an exception.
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
    public boolean hasKey(SearchHistoryEntity entity) {
        // Dereferences entity without a check, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public SearchHistoryEntity readEntity(Cursor cursor, int offset) {
        // isCurrent needs no isNull check because the column is NOT NULL. Any nonzero value reads
        // as true, so a stored 1 gives true and 0 gives false.
        SearchHistoryEntity entity = new SearchHistoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tag
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.getShort(offset + 3) != 0 // isCurrent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // rules as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsCurrent(cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the key is available without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
