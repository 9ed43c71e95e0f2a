/*
 * Maps GroupModel objects to rows of the group_info table for greenDAO, which calls these hooks on
 * insert, update, load and query. Properties gives each column's ordinal; bindValues writes an
 * entity's fields into a statement at ordinal + 1, and readEntity reads them back from offset +
 * ordinal, so the three must stay in step. Apart from the _id key, every column is nullable TEXT,
 * so each field is bound only when non-null and read as null when the cursor holds NULL. The key
 * methods let greenDAO store the new rowid in the entity and find rows by _id.
 */
package com.callevex.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callevex.theater.dao.GroupModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
/**
 * DAO for table "group_info".
 */
public class GroupModelDao extends AbstractDao<GroupModel, Long> {

    public static final String TABLENAME = "group_info";

    /**
     * Properties of entity GroupModel.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column _id; the other nine ordinals follow the column order of the
         * CREATE statement.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupId = new Property(1, String.class, "groupId", false, "GROUP_ID");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Notice = new Property(4, String.class, "notice", false, "NOTICE");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        /**
         * The field switchX is stored in the column SWITCH_X; both names are used exactly as
         * written.
         */
        public final static Property SwitchX = new Property(7, String.class, "switchX", false, "SWITCH_X");
        public final static Property Uid = new Property(8, String.class, "uid", false, "UID");
        public final static Property UserId = new Property(9, String.class, "userId", false, "USER_ID");
    }

    public GroupModelDao(DaoConfig config) {
        super(config);
    }

    public GroupModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when group_info already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY _id is SQLite's rowid, so inserting a row with no id gets a new
        // one; no column has a NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"group_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"GROUP_ID\" TEXT," +
                "\"IMAGE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"NOTICE\" TEXT," +
                "\"NUMBER\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"SWITCH_X\" TEXT," +
                "\"UID\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"group_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupModel entity) {
        // Clearing first matters because the statement is reused across rows; any field skipped
        // below for being null is then written as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(2, groupId);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(5, notice);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
        String switchX = entity.getSwitchX();
        if (switchX != null) {
            stmt.bindString(8, switchX);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            // The last bind index is 10 for ordinal 9, one above the ordinal like every other
            // field.
            stmt.bindString(10, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupModel entity) {
        // Wraps the raw Android statement so one binding routine serves both statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public GroupModel readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and fills it through the overload below, so both read paths share
        // one column mapping.
        GroupModel entity = new GroupModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupModel entity, int offset) {
        // Each field reads offset + its ordinal, and each column is checked with isNull because
        // every column can hold NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNotice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSwitchX(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at the given offset, so a row's key is known without building a
        // GroupModel.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(GroupModel entity, long rowId) {
        // Stores the rowid SQLite assigned, so the entity holds its key after insert, and returns
        // the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupModel entity) {
        // Gives null both for a null entity and for one without an id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupModel entity) {
        // An entity whose id is null is treated as not yet in the table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows rows to be updated and existing GroupModel objects to be refreshed in place.
        return true;
    }
}
