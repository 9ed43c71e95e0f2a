/*
 * Maps UserModel objects to and from rows of the SQLite table "user_info" for the greenDAO
 * AbstractDao base class. createTable and dropTable manage the table's schema. The bindValues
 * methods copy an entity's fields into a prepared statement. The readEntity methods rebuild or
 * refresh an entity from a cursor row. Columns, bind slots and cursor positions all follow one
 * fixed order of 27 fields, so any schema change has to be made in the Properties list,
 * createTable, both bindValues methods and both readEntity methods together. The key is the long
 * userId, stored in the "_id" column.
 */
package com.callevex.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callevex.theater.dao.UserModel;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "user_info".
 */
public class UserModelDao extends AbstractDao<UserModel, Long> {

    /**
     * Table name used in the SQL built by createTable and dropTable, which repeat the name as a
     * literal, so a rename must change all three places.
     */
    public static final String TABLENAME = "user_info";
    /**
     * Session given to the constructor; attachEntity passes it to every entity this DAO attaches.
     */
    public DaoSession daoSession;

    /**
     * Properties of entity UserModel.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the entity's cursor position and is one less than its
         * statement bind index. For example, Email has ordinal 3, is bound at slot 4 and is read
         * from offset + 3.
         */
        public final static org.greenrobot.greendao.Property AboutUs = new org.greenrobot.greendao.Property(0, String.class, "aboutUs", false, "ABOUT_US");
        public final static org.greenrobot.greendao.Property Avatar = new org.greenrobot.greendao.Property(1, String.class, "avatar", false, "AVATAR");
        public final static org.greenrobot.greendao.Property BeanBalance = new org.greenrobot.greendao.Property(2, String.class, "beanBalance", false, "BEAN_BALANCE");
        public final static org.greenrobot.greendao.Property Email = new org.greenrobot.greendao.Property(3, String.class, "email", false, "EMAIL");
        public final static org.greenrobot.greendao.Property EndTime = new org.greenrobot.greendao.Property(4, String.class, "endTime", false, "END_TIME");
        public final static org.greenrobot.greendao.Property InviteCode = new org.greenrobot.greendao.Property(5, String.class, "inviteCode", false, "INVITE_CODE");
        public final static org.greenrobot.greendao.Property IsBindEmail = new org.greenrobot.greendao.Property(6, int.class, "isBindEmail", false, "IS_BIND_EMAIL");
        public final static org.greenrobot.greendao.Property IsBindInvite = new org.greenrobot.greendao.Property(7, int.class, "isBindInvite", false, "IS_BIND_INVITE");
        public final static org.greenrobot.greendao.Property IsBindPhone = new org.greenrobot.greendao.Property(8, int.class, "isBindPhone", false, "IS_BIND_PHONE");
        public final static org.greenrobot.greendao.Property IsSetPayPwd = new org.greenrobot.greendao.Property(9, int.class, "isSetPayPwd", false, "IS_SET_PAY_PWD");
        public final static org.greenrobot.greendao.Property IsSetPwd = new org.greenrobot.greendao.Property(10, int.class, "isSetPwd", false, "IS_SET_PWD");
        public final static org.greenrobot.greendao.Property Level = new org.greenrobot.greendao.Property(11, int.class, "level", false, "LEVEL");
        public final static org.greenrobot.greendao.Property Nick = new org.greenrobot.greendao.Property(12, String.class, "nick", false, "NICK");
        public final static org.greenrobot.greendao.Property Phone = new org.greenrobot.greendao.Property(13, String.class, "phone", false, "PHONE");
        public final static org.greenrobot.greendao.Property PointsBalance = new org.greenrobot.greendao.Property(14, String.class, "pointsBalance", false, "POINTS_BALANCE");
        public final static org.greenrobot.greendao.Property RedeemCode = new org.greenrobot.greendao.Property(15, String.class, "redeemCode", false, "REDEEM_CODE");
        public final static org.greenrobot.greendao.Property RemainingDays = new org.greenrobot.greendao.Property(16, long.class, "remainingDays", false, "REMAINING_DAYS");
        public final static org.greenrobot.greendao.Property RewardsBalance = new org.greenrobot.greendao.Property(17, String.class, "rewardsBalance", false, "REWARDS_BALANCE");
        public final static org.greenrobot.greendao.Property RonToken = new org.greenrobot.greendao.Property(18, String.class, "ronToken", false, "RON_TOKEN");
        public final static org.greenrobot.greendao.Property ShareDownloadUrl = new org.greenrobot.greendao.Property(19, String.class, "shareDownloadUrl", false, "SHARE_DOWNLOAD_URL");
        public final static org.greenrobot.greendao.Property StartDate = new org.greenrobot.greendao.Property(20, String.class, "startDate", false, "START_DATE");
        public final static org.greenrobot.greendao.Property TodayCheckIn = new org.greenrobot.greendao.Property(21, int.class, "todayCheckIn", false, "TODAY_CHECK_IN");
        public final static org.greenrobot.greendao.Property Token = new org.greenrobot.greendao.Property(22, String.class, "token", false, "TOKEN");
        public final static org.greenrobot.greendao.Property Uid = new org.greenrobot.greendao.Property(23, String.class, "uid", false, "UID");
        /**
         * The only property marked as primary key. Its column is "_id", not a name derived from
         * the field, and its ordinal 24 is the position readKey reads.
         */
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(24, long.class, "userId", true, "_id");
        public final static org.greenrobot.greendao.Property Vip = new org.greenrobot.greendao.Property(25, int.class, "vip", false, "VIP");
        public final static org.greenrobot.greendao.Property IsLogin = new org.greenrobot.greendao.Property(26, int.class, "isLogin", false, "IS_LOGIN");
    }


    /**
     * The base class receives the config, which carries the table and column metadata. The session
     * is also kept here for attachEntity.
     */
    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "user_info" and
        // does nothing when the table already exists; with false, creating an existing table makes
        // SQLite raise an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // String columns may hold NULL, while every int and long field is NOT NULL. readEntity
        // relies on this by reading numeric columns without an isNull check. "_id" is an INTEGER
        // PRIMARY KEY, which in SQLite makes it the table's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"user_info\" (" +
                "\"ABOUT_US\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"BEAN_BALANCE\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"END_TIME\" TEXT," +
                "\"INVITE_CODE\" TEXT," +
                "\"IS_BIND_EMAIL\" INTEGER NOT NULL ," +
                "\"IS_BIND_INVITE\" INTEGER NOT NULL ," +
                "\"IS_BIND_PHONE\" INTEGER NOT NULL ," +
                "\"IS_SET_PAY_PWD\" INTEGER NOT NULL ," +
                "\"IS_SET_PWD\" INTEGER NOT NULL ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"NICK\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"POINTS_BALANCE\" TEXT," +
                "\"REDEEM_CODE\" TEXT," +
                "\"REMAINING_DAYS\" INTEGER NOT NULL ," +
                "\"REWARDS_BALANCE\" TEXT," +
                "\"RON_TOKEN\" TEXT," +
                "\"SHARE_DOWNLOAD_URL\" TEXT," +
                "\"START_DATE\" TEXT," +
                "\"TODAY_CHECK_IN\" INTEGER NOT NULL ," +
                "\"TOKEN\" TEXT," +
                "\"UID\" TEXT," +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"VIP\" INTEGER NOT NULL ," +
                "\"IS_LOGIN\" INTEGER NOT NULL );");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error;
        // with true the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_info\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserModel entity) {
        // Prepared statements are reused across entities, and SQLite keeps earlier bindings until
        // they are cleared. Without this call, a null string field would silently reuse the
        // previous entity's value instead of being stored as NULL.
        stmt.clearBindings();

        // Null strings are skipped rather than bound. After clearBindings the slot stays unbound,
        // and SQLite stores NULL there.
        String aboutUs = entity.getAboutUs();
        if (aboutUs != null) {
            stmt.bindString(1, aboutUs);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String beanBalance = entity.getBeanBalance();
        if (beanBalance != null) {
            stmt.bindString(3, beanBalance);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
        // Primitive int fields cannot be null, so they are bound unconditionally. Slots 7 to 12
        // correspond to property ordinals 6 to 11.
        stmt.bindLong(7, entity.getIsBindEmail());
        stmt.bindLong(8, entity.getIsBindInvite());
        stmt.bindLong(9, entity.getIsBindPhone());
        stmt.bindLong(10, entity.getIsSetPayPwd());
        stmt.bindLong(11, entity.getIsSetPwd());
        stmt.bindLong(12, entity.getLevel());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(13, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(14, phone);
        }

        String pointsBalance = entity.getPointsBalance();
        if (pointsBalance != null) {
            stmt.bindString(15, pointsBalance);
        }

        String redeemCode = entity.getRedeemCode();
        if (redeemCode != null) {
            stmt.bindString(16, redeemCode);
        }
        // remainingDays is a long and goes to slot 17, matching ordinal 16 and the REMAINING_DAYS
        // column.
        stmt.bindLong(17, entity.getRemainingDays());

        String rewardsBalance = entity.getRewardsBalance();
        if (rewardsBalance != null) {
            stmt.bindString(18, rewardsBalance);
        }

        String ronToken = entity.getRonToken();
        if (ronToken != null) {
            stmt.bindString(19, ronToken);
        }

        String shareDownloadUrl = entity.getShareDownloadUrl();
        if (shareDownloadUrl != null) {
            stmt.bindString(20, shareDownloadUrl);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(21, startDate);
        }
        stmt.bindLong(22, entity.getTodayCheckIn());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(23, token);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(24, uid);
        }
        // userId is always bound, so an insert writes the entity's own id rather than letting
        // SQLite pick one. An entity whose userId is still 0 is stored with key 0.
        stmt.bindLong(25, entity.getUserId());
        stmt.bindLong(26, entity.getVip());
        // Slot 27 is the last of the 27 columns; the numbering must stay in step with the column
        // order in createTable.
        stmt.bindLong(27, entity.getIsLogin());
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserModel entity) {
        // Same mapping as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
        // abstraction. The two bodies must be kept identical, or rows written through one path
        // would differ from rows written through the other.
        stmt.clearBindings();

        String aboutUs = entity.getAboutUs();
        if (aboutUs != null) {
            stmt.bindString(1, aboutUs);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(2, avatar);
        }

        String beanBalance = entity.getBeanBalance();
        if (beanBalance != null) {
            stmt.bindString(3, beanBalance);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }

        String inviteCode = entity.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(6, inviteCode);
        }
        stmt.bindLong(7, entity.getIsBindEmail());
        stmt.bindLong(8, entity.getIsBindInvite());
        stmt.bindLong(9, entity.getIsBindPhone());
        stmt.bindLong(10, entity.getIsSetPayPwd());
        stmt.bindLong(11, entity.getIsSetPwd());
        stmt.bindLong(12, entity.getLevel());

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(13, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(14, phone);
        }

        String pointsBalance = entity.getPointsBalance();
        if (pointsBalance != null) {
            stmt.bindString(15, pointsBalance);
        }

        String redeemCode = entity.getRedeemCode();
        if (redeemCode != null) {
            stmt.bindString(16, redeemCode);
        }
        stmt.bindLong(17, entity.getRemainingDays());

        String rewardsBalance = entity.getRewardsBalance();
        if (rewardsBalance != null) {
            stmt.bindString(18, rewardsBalance);
        }

        String ronToken = entity.getRonToken();
        if (ronToken != null) {
            stmt.bindString(19, ronToken);
        }

        String shareDownloadUrl = entity.getShareDownloadUrl();
        if (shareDownloadUrl != null) {
            stmt.bindString(20, shareDownloadUrl);
        }

        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(21, startDate);
        }
        stmt.bindLong(22, entity.getTodayCheckIn());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(23, token);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(24, uid);
        }
        // Key slot 25, as in the other overload. An insert with an id already present violates the
        // primary key.
        stmt.bindLong(25, entity.getUserId());
        stmt.bindLong(26, entity.getVip());
        stmt.bindLong(27, entity.getIsLogin());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserModel entity) {
        // Returns the boxed userId for a non-null entity and null for a null entity, so callers
        // can pass null without a NullPointerException here.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that UserModel instances may be changed in place, as
        // updateKeyAfterInsert and the refreshing readEntity both do.
        return true;
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so the entity can start anywhere in a wider row.
        // For example, with offset 3, nick is read from column 15 and userId from column 27. Text
        // columns go through isNull so a NULL becomes a null String; numeric columns are read
        // directly because the schema makes them NOT NULL. The arguments must follow the UserModel
        // constructor's parameter order exactly.
        UserModel entity = new UserModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // aboutUs
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // avatar
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // beanBalance
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // inviteCode
                cursor.getInt(offset + 6), // isBindEmail
                cursor.getInt(offset + 7), // isBindInvite
                cursor.getInt(offset + 8), // isBindPhone
                cursor.getInt(offset + 9), // isSetPayPwd
                cursor.getInt(offset + 10), // isSetPwd
                cursor.getInt(offset + 11), // level
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nick
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // phone
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pointsBalance
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // redeemCode
                cursor.getLong(offset + 16), // remainingDays
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rewardsBalance
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // ronToken
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // shareDownloadUrl
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // startDate
                cursor.getInt(offset + 21), // todayCheckIn
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // token
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // uid
                cursor.getLong(offset + 24), // userId
                cursor.getInt(offset + 25), // vip
                cursor.getInt(offset + 26) // isLogin
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserModel entity, int offset) {
        // Refreshes an existing instance instead of allocating one. Every field, including the
        // key, is overwritten from the row, using the same positions and null handling as the
        // constructor-based readEntity.
        entity.setAboutUs(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAvatar(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBeanBalance(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInviteCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsBindEmail(cursor.getInt(offset + 6));
        entity.setIsBindInvite(cursor.getInt(offset + 7));
        entity.setIsBindPhone(cursor.getInt(offset + 8));
        entity.setIsSetPayPwd(cursor.getInt(offset + 9));
        entity.setIsSetPwd(cursor.getInt(offset + 10));
        entity.setLevel(cursor.getInt(offset + 11));
        entity.setNick(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPhone(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPointsBalance(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRedeemCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRemainingDays(cursor.getLong(offset + 16));
        entity.setRewardsBalance(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRonToken(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setShareDownloadUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStartDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTodayCheckIn(cursor.getInt(offset + 21));
        entity.setToken(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The key is overwritten too, so refreshing an entity from another row changes its
        // identity.
        entity.setUserId(cursor.getLong(offset + 24));
        entity.setVip(cursor.getInt(offset + 25));
        entity.setIsLogin(cursor.getInt(offset + 26));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserModel entity, long rowId) {
        // Because "_id" is the rowid alias, the rowId returned by the insert is the stored key.
        // For example, an insert reporting rowId 7 sets userId to 7 and returns 7.
        entity.setUserId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column: with offset 0 this is column 24, "_id". The value is never
        // null because the column is NOT NULL, so the result is boxed without a null check.
        return cursor.getLong(offset + 24);
    }

    /** @inheritdoc */
    @Override
    public final void attachEntity(UserModel entity) {
        // The base class attaches the entity first. After that, the entity receives the session,
        // so it can use the session afterwards.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
