/*
 * Maps FriendModel objects to rows of the friend_info table for greenDAO. Properties fixes each
 * column's ordinal, bindValues writes an entity into a prepared statement in that order, and
 * readEntity reads a cursor row back from the same positions. AbstractDao calls these hooks for
 * insert, update, load and query, and uses the key methods to put the new row id into the entity
 * after an insert and to find rows by _id. Ordinals, bind indexes (ordinal + 1) and cursor offsets
 * must stay in step; changing one alone shifts every later column.
 */
package com.callevex.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callevex.theater.dao.FriendModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
/**
 * DAO for table "friend_info".
 */
public class FriendModelDao extends AbstractDao<FriendModel, Long> {

    /**
     * Same name as the one quoted in the create and drop SQL below.
     */
    public static final String TABLENAME = "friend_info";

    /**
     * Properties of entity FriendModel.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id; each property's ordinal is its position in
         * every statement and cursor below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Avatar = new Property(1, String.class, "avatar", false, "AVATAR");
        /**
         * Level and IsSelect are primitive ints, so their columns are NOT NULL and always bound;
         * every other field is a nullable object.
         */
        public final static Property Level = new Property(2, int.class, "level", false, "LEVEL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Nick = new Property(4, String.class, "nick", false, "NICK");
        public final static Property Uid = new Property(5, String.class, "uid", false, "UID");
        public final static Property Applicant = new Property(6, String.class, "applicant", false, "APPLICANT");
        public final static Property State = new Property(7, String.class, "state", false, "STATE");
        public final static Property Friend = new Property(8, String.class, "friend", false, "FRIEND");
        public final static Property FirstLetter = new Property(9, String.class, "firstLetter", false, "FIRST_LETTER");
        public final static Property IsSelect = new Property(10, int.class, "isSelect", false, "IS_SELECT");
        public final static Property IsStar = new Property(11, String.class, "isStar", false, "IS_STAR");
    }

    public FriendModelDao(DaoConfig config) {
        super(config);
    }

    public FriendModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so inserting a row with no id makes
        // SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"friend_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"AVATAR\" TEXT," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"NICK\" TEXT," +
                "\"UID\" TEXT," +
                "\"APPLICANT\" TEXT," +
                "\"STATE\" TEXT," +
                "\"FRIEND\" TEXT," +
                "\"FIRST_LETTER\" TEXT," +
                "\"IS_SELECT\" INTEGER NOT NULL ," +
                "\"IS_STAR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"friend_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendModel entity) {
        // Statements are reused across rows, so old bindings are cleared first; a field then left
        // unbound because it is null is written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            // Bind indexes are 1-based, one above the property ordinal: ordinal 0 binds at 1 and
            // ordinal 11 at 12.
            stmt.bindLong(1, id);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }
        // Always bound, since an int cannot be null; an unset level is stored as 0.
        stmt.bindLong(3, entity.getLevel());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
        String applicant = entity.getApplicant();
        if (applicant != null) {
            stmt.bindString(7, applicant);
        }
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(8, state);
        }
        String friend = entity.getFriend();
        if (friend != null) {
            stmt.bindString(9, friend);
        }
        String firstLetter = entity.getFirstLetter();
        if (firstLetter != null) {
            stmt.bindString(10, firstLetter);
        }
        // IsSelect is bound unconditionally for the same reason as level.
        stmt.bindLong(11, entity.getIsSelect());
        String isStar = entity.getIsStar();
        if (isStar != null) {
            stmt.bindString(12, isStar);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendModel entity) {
        // Wraps the raw Android statement so one binding routine serves both statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public FriendModel readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the overload below, so both read paths share
        // one column mapping.
        FriendModel entity = new FriendModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendModel entity, int offset) {
        // offset is where this entity's columns start in the cursor, above zero when other columns
        // come first; the entity's column k is at offset + k.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The int columns are read without an isNull check because the schema declares them NOT
        // NULL.
        entity.setLevel(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApplicant(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFriend(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFirstLetter(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSelect(cursor.getInt(offset + 10));
        entity.setIsStar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the same offset, so a row's key is known without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(FriendModel entity, long rowId) {
        // Copies SQLite's new rowid into the entity, so after insert it holds its own key, and
        // returns the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendModel entity) {
        // Gives null both for a null entity and for one that has never been stored.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FriendModel entity) {
        // An entity with a null id is treated as not yet in the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows rows to be updated and existing entity objects to be refreshed in place.
        return true;
    }
}
