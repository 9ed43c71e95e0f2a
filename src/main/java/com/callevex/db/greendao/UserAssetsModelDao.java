/*
 * Maps UserAssetsModel objects to rows of the "user_assets" table through greenDAO. createTable
 * and dropTable manage the schema. bindValues writes the five fields into statement slots 1 to 5,
 * and readEntity reads them back from cursor columns offset+0 to offset+4, both in Properties
 * order. The table has no primary key, so the key methods return null or false and the DAO's key
 * type is Void. _queryUserModel_BalanceList builds one USER_ID query the first time it is called,
 * keeps it, and binds a new userId on every call.
 */
package com.callevex.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callevex.theater.dao.UserAssetsModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
/**
 * DAO for table "user_assets".
 */
public class UserAssetsModelDao extends AbstractDao<UserAssetsModel, Void> {

    public static final String TABLENAME = "user_assets";

    /**
     * Properties of entity UserAssetsModel.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the column positions readEntity adds to its offset; the bind slots
         * are these ordinals plus one.
         */
        public final static Property UserId = new Property(0, long.class, "userId", false, "USER_ID");
        public final static Property AccountType = new Property(1, int.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Quantity = new Property(3, String.class, "quantity", false, "QUANTITY");
        public final static Property TipUrl = new Property(4, String.class, "tipUrl", false, "TIP_URL");
    }

    /**
     * Stays null until the first _queryUserModel_BalanceList call, which builds it under
     * synchronized(this) and reuses it afterwards.
     */
    private Query<UserAssetsModel> userModel_BalanceListQuery;

    public UserAssetsModelDao(DaoConfig config) {
        super(config);
    }

    public UserAssetsModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips the statement if the table already exists instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only USER_ID and ACCOUNT_TYPE are NOT NULL; the three text columns accept NULL, which
        // bindValues relies on when it leaves a null field unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"user_assets\" (" + //
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"ACCOUNT_TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"QUANTITY\" TEXT," +
                "\"TIP_URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_assets\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAssetsModel entity) {
        // Statements are reused, so old bindings are cleared first; otherwise a null field skipped
        // below would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // Slots are 1-based: slot 1 is ordinal 0 (UserId), and so on up to slot 5 for TipUrl.
        stmt.bindLong(1, entity.getUserId());
        stmt.bindLong(2, entity.getAccountType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(4, quantity);
        }
        String tipUrl = entity.getTipUrl();
        if (tipUrl != null) {
            stmt.bindString(5, tipUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAssetsModel entity) {
        // Wraps the raw statement so both overloads share one binding routine and cannot drift
        // apart.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public UserAssetsModel readEntity(Cursor cursor, int offset) {
        UserAssetsModel entity = new UserAssetsModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAssetsModel entity, int offset) {
        entity.setUserId(cursor.getLong(offset + 0));
        entity.setAccountType(cursor.getInt(offset + 1));
        // The isNull check turns SQL NULL into a Java null for each text column.
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuantity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTipUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so every key lookup yields null.
        return null;
    }

    @Override
    public final Void updateKeyAfterInsert(UserAssetsModel entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(UserAssetsModel entity) {
        return null;
    }

    @Override
    public boolean hasKey(UserAssetsModel entity) {
        // No entity ever counts as having a key, because the table has no primary key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "balanceList" to-many relationship of UserModel. */
    public List<UserAssetsModel> _queryUserModel_BalanceList(long userId) {
        // The lock makes concurrent first calls build the shared Query only once.
        synchronized (this) {
            if (userModel_BalanceListQuery == null) {
                QueryBuilder<UserAssetsModel> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, which setParameter fills on each call.
                queryBuilder.where(Properties.UserId.eq(null));
                userModel_BalanceListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here does not
        // clash with other threads using the shared query.
        Query<UserAssetsModel> query = userModel_BalanceListQuery.forCurrentThread();
        query.setParameter(0, userId);
        // For userId 42, returns every row whose USER_ID is 42; no ordering is set.
        return query.list();
    }
}
