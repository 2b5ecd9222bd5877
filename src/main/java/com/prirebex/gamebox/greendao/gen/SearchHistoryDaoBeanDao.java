/*
 * Maps SearchHistoryDaoBean entities to rows of the SEARCH_HISTORY_DAO_BEAN table for greenDAO.
 * Column order is fixed as _id, KEYWORD, UID, TIME. The same order is used by the Properties
 * ordinals, the CREATE statement, the 1-based statement bindings and the 0-based cursor reads
 * relative to an offset. The _id column is an INTEGER PRIMARY KEY serving as the Long key, and
 * after an insert the new row id is written back into the entity.
 */
package com.prirebex.gamebox.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirebex.gamebox.bean.SearchHistoryDaoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_HISTORY_DAO_BEAN".
*/
public class SearchHistoryDaoBeanDao extends AbstractDao<SearchHistoryDaoBean, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_DAO_BEAN";

    /**
     * Properties of entity SearchHistoryDaoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable and the offsets read in
         * readEntity; the true flag marks _id as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public SearchHistoryDaoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryDaoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME is NOT NULL because the entity holds it as a primitive long, while _id, KEYWORD and
        // UID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_DAO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"KEYWORD\" TEXT," + // 1: keyword
                "\"UID\" TEXT," + // 2: uid
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_DAO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SearchHistoryDaoBean entity) {
        // Bindings are cleared first because the statement is reused from one entity to the next.
        // A null field is then left unbound, which SQLite treats as NULL, so a null _id lets the
        // INTEGER PRIMARY KEY assign a new row id.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        // Time is bound unconditionally since a primitive long cannot be null.
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SearchHistoryDaoBean entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the
        // two bodies must stay in step.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in column 0 relative to offset, which allows other columns to come first in
        // the cursor; for example, offset 4 reads the key from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistoryDaoBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull, so a NULL _id comes back as null instead of
        // 0. Time is read directly because its column is NOT NULL.
        SearchHistoryDaoBean entity = new SearchHistoryDaoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistoryDaoBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SearchHistoryDaoBean entity, long rowId) {
        // Stores the SQLite row id as the entity's key. For example, an entity inserted with a
        // null _id that receives row id 12 afterwards returns 12 from get_id().
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistoryDaoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryDaoBean entity) {
        // Unlike getKey this dereferences the entity, so it must not be null; an entity counts as
        // keyed as soon as _id is set.
        return entity.get_id() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
