/*
 * Maps EpisodeDetailModel objects to and from rows of the dream_play SQLite table through
 * greenDAO's AbstractDao. Properties, the CREATE TABLE statement, both bindValues methods and both
 * readEntity methods share one column order: a field's ordinal is its cursor offset from the row
 * start and, plus one, its statement parameter index. createTable must run before any read or
 * write through this class, and dropTable removes the table. The _id column is the key; SQLite
 * fills it on insert and updateKeyAfterInsert copies it back into the entity.
 */
package com.callevex.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.callevex.theater.bean.EpisodeDetailModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class EpisodeDetailModelDao extends AbstractDao<EpisodeDetailModel, Long> {

    /**
     * The same table name is also written out literally in the SQL of createTable and dropTable,
     * so a rename has to change all three places.
     */
    public static final String TABLENAME = "dream_play";

    /**
     * Column descriptors for building queries; the first argument is the ordinal that fixes each
     * column's cursor offset, and only Id is marked as the primary key.
     */
    public static class Properties {
        /**
         * Boxed Long so an entity not yet inserted can carry a null key, which hasKey reports as
         * false.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdvertiseApi = new Property(1, String.class, "advertiseApi", false, "ADVERTISE_API");
        public final static Property Balance = new Property(2, String.class, "balance", false, "BALANCE");
        public final static Property DramaId = new Property(3, long.class, "dramaId", false, "DRAMA_ID");
        /**
         * createTable declares this column UNIQUE, so two rows with the same episodeId cannot both
         * be stored; a second insert fails with a constraint error.
         */
        public final static Property EpisodeId = new Property(4, long.class, "episodeId", false, "EPISODE_ID");
        public final static Property FrontCover = new Property(5, String.class, "frontCover", false, "FRONT_COVER");
        public final static Property FrontSnap = new Property(6, String.class, "frontSnap", false, "FRONT_SNAP");
        public final static Property IsChasingDrama = new Property(7, int.class, "isChasingDrama", false, "IS_CHASING_DRAMA");
        public final static Property IsCurrent = new Property(8, int.class, "isCurrent", false, "IS_CURRENT");
        public final static Property IsFavorite = new Property(9, int.class, "isFavorite", false, "IS_FAVORITE");
        public final static Property IsLike = new Property(10, int.class, "isLike", false, "IS_LIKE");
        public final static Property Latest = new Property(11, int.class, "latest", false, "LATEST");
        public final static Property Likes = new Property(12, long.class, "likes", false, "LIKES");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property NextEpisodeId = new Property(14, long.class, "nextEpisodeId", false, "NEXT_EPISODE_ID");
        public final static Property PaidEpisodes = new Property(15, int.class, "paidEpisodes", false, "PAID_EPISODES");
        public final static Property Part = new Property(16, int.class, "part", false, "PART");
        public final static Property PlayCover = new Property(17, String.class, "playCover", false, "PLAY_COVER");
        public final static Property Price = new Property(18, String.class, "price", false, "PRICE");
        public final static Property ProvEpisodeId = new Property(19, long.class, "provEpisodeId", false, "PROV_EPISODE_ID");
        public final static Property Shares = new Property(20, long.class, "shares", false, "SHARES");
        public final static Property State = new Property(21, int.class, "state", false, "STATE");
        public final static Property Summary = new Property(22, String.class, "summary", false, "SUMMARY");
        public final static Property TitlePage = new Property(23, String.class, "titlePage", false, "TITLE_PAGE");
        public final static Property Unlocked = new Property(24, int.class, "unlocked", false, "UNLOCKED");
        public final static Property Url = new Property(25, String.class, "url", false, "URL");
        /**
         * Ordinals run without gaps up to 33; a new column must take the next ordinal and be added
         * at the same position in createTable, both bindValues methods and both readEntity
         * methods.
         */
        public final static Property TotalEpisodes = new Property(26, long.class, "totalEpisodes", false, "TOTAL_EPISODES");
        public final static Property AccountId = new Property(27, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountName = new Property(28, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Avatar = new Property(29, String.class, "avatar", false, "AVATAR");
        public final static Property Favorite = new Property(30, long.class, "favorite", false, "FAVORITE");
        public final static Property IsFocusOn = new Property(31, int.class, "isFocusOn", false, "IS_FOCUS_ON");
        public final static Property Finish = new Property(32, int.class, "finish", false, "FINISH");
        public final static Property TotalPrice = new Property(33, String.class, "totalPrice", false, "TOTAL_PRICE");
    }


    /**
     * DaoConfig carries the table and column metadata greenDAO builds its cached SQL statements
     * from; both arguments go straight to AbstractDao.
     */
    public EpisodeDetailModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "dream_play", so
        // calling it again on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields are NOT NULL and the String columns are nullable TEXT,
        // matching which values bindValues may leave unbound; INTEGER PRIMARY KEY makes _id the
        // SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"dream_play\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADVERTISE_API\" TEXT," + // 1: advertiseApi
                "\"BALANCE\" TEXT," + // 2: balance
                "\"DRAMA_ID\" INTEGER NOT NULL ," + // 3: dramaId
                "\"EPISODE_ID\" INTEGER NOT NULL UNIQUE ," + // 4: episodeId
                "\"FRONT_COVER\" TEXT," + // 5: frontCover
                "\"FRONT_SNAP\" TEXT," + // 6: frontSnap
                "\"IS_CHASING_DRAMA\" INTEGER NOT NULL ," + // 7: isChasingDrama
                "\"IS_CURRENT\" INTEGER NOT NULL ," + // 8: isCurrent
                "\"IS_FAVORITE\" INTEGER NOT NULL ," + // 9: isFavorite
                "\"IS_LIKE\" INTEGER NOT NULL ," + // 10: isLike
                "\"LATEST\" INTEGER NOT NULL ," + // 11: latest
                "\"LIKES\" INTEGER NOT NULL ," + // 12: likes
                "\"NAME\" TEXT," + // 13: name
                "\"NEXT_EPISODE_ID\" INTEGER NOT NULL ," + // 14: nextEpisodeId
                "\"PAID_EPISODES\" INTEGER NOT NULL ," + // 15: paidEpisodes
                "\"PART\" INTEGER NOT NULL ," + // 16: part
                "\"PLAY_COVER\" TEXT," + // 17: playCover
                "\"PRICE\" TEXT," + // 18: price
                "\"PROV_EPISODE_ID\" INTEGER NOT NULL ," + // 19: provEpisodeId
                "\"SHARES\" INTEGER NOT NULL ," + // 20: shares
                "\"STATE\" INTEGER NOT NULL ," + // 21: state
                "\"SUMMARY\" TEXT," + // 22: summary
                "\"TITLE_PAGE\" TEXT," + // 23: titlePage
                "\"UNLOCKED\" INTEGER NOT NULL ," + // 24: unlocked
                "\"URL\" TEXT," + // 25: url
                "\"TOTAL_EPISODES\" INTEGER NOT NULL ," + // 26: totalEpisodes
                "\"ACCOUNT_ID\" INTEGER NOT NULL ," + // 27: accountId
                "\"ACCOUNT_NAME\" TEXT," + // 28: accountName
                "\"AVATAR\" TEXT," + // 29: avatar
                "\"FAVORITE\" INTEGER NOT NULL ," + // 30: favorite
                "\"IS_FOCUS_ON\" INTEGER NOT NULL ," + // 31: isFocusOn
                "\"FINISH\" INTEGER NOT NULL ," + // 32: finish
                "\"TOTAL_PRICE\" TEXT);"); // 33: totalPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false this becomes DROP TABLE "dream_play", which fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"dream_play\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement's parameters from the entity; SQLite parameters are
     * 1-based, so each index is the property ordinal plus one, e.g. dramaId with ordinal 3 goes to
     * parameter 4.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, EpisodeDetailModel entity) {
        // Clearing first sets every parameter to NULL, so a field skipped below for being null is
        // written as NULL rather than keeping a value bound on an earlier use of the same
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which lets SQLite assign a new _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String advertiseApi = entity.getAdvertiseApi();
        if (advertiseApi != null) {
            stmt.bindString(2, advertiseApi);
        }

        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(3, balance);
        }
        // Primitive getters cannot return null, so these are bound unconditionally, which keeps
        // the NOT NULL columns satisfied.
        stmt.bindLong(4, entity.getDramaId());
        stmt.bindLong(5, entity.getEpisodeId());

        String frontCover = entity.getFrontCover();
        if (frontCover != null) {
            stmt.bindString(6, frontCover);
        }

        String frontSnap = entity.getFrontSnap();
        if (frontSnap != null) {
            stmt.bindString(7, frontSnap);
        }
        // The int flags are widened to long for bindLong and read back with getInt in readEntity.
        stmt.bindLong(8, entity.getIsChasingDrama());
        stmt.bindLong(9, entity.getIsCurrent());
        stmt.bindLong(10, entity.getIsFavorite());
        stmt.bindLong(11, entity.getIsLike());
        stmt.bindLong(12, entity.getLatest());
        stmt.bindLong(13, entity.getLikes());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
        stmt.bindLong(15, entity.getNextEpisodeId());
        stmt.bindLong(16, entity.getPaidEpisodes());
        stmt.bindLong(17, entity.getPart());

        String playCover = entity.getPlayCover();
        if (playCover != null) {
            stmt.bindString(18, playCover);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(19, price);
        }
        stmt.bindLong(20, entity.getProvEpisodeId());
        stmt.bindLong(21, entity.getShares());
        stmt.bindLong(22, entity.getState());

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(23, summary);
        }

        String titlePage = entity.getTitlePage();
        if (titlePage != null) {
            stmt.bindString(24, titlePage);
        }
        stmt.bindLong(25, entity.getUnlocked());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(26, url);
        }
        stmt.bindLong(27, entity.getTotalEpisodes());
        stmt.bindLong(28, entity.getAccountId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(29, accountName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(30, avatar);
        }
        stmt.bindLong(31, entity.getFavorite());
        stmt.bindLong(32, entity.getIsFocusOn());
        stmt.bindLong(33, entity.getFinish());

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            // The last parameter, 34, matches TOTAL_PRICE at ordinal 33, the final column of the
            // table.
            stmt.bindString(34, totalPrice);
        }
    }

    /**
     * Same mapping for greenDAO's Database abstraction; its parameter indexes and null checks must
     * stay identical to the SQLiteStatement version, or rows written through the two paths would
     * differ.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, EpisodeDetailModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String advertiseApi = entity.getAdvertiseApi();
        if (advertiseApi != null) {
            stmt.bindString(2, advertiseApi);
        }

        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(3, balance);
        }
        stmt.bindLong(4, entity.getDramaId());
        stmt.bindLong(5, entity.getEpisodeId());

        String frontCover = entity.getFrontCover();
        if (frontCover != null) {
            stmt.bindString(6, frontCover);
        }

        String frontSnap = entity.getFrontSnap();
        if (frontSnap != null) {
            stmt.bindString(7, frontSnap);
        }
        stmt.bindLong(8, entity.getIsChasingDrama());
        stmt.bindLong(9, entity.getIsCurrent());
        stmt.bindLong(10, entity.getIsFavorite());
        stmt.bindLong(11, entity.getIsLike());
        stmt.bindLong(12, entity.getLatest());
        stmt.bindLong(13, entity.getLikes());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
        stmt.bindLong(15, entity.getNextEpisodeId());
        stmt.bindLong(16, entity.getPaidEpisodes());
        stmt.bindLong(17, entity.getPart());

        String playCover = entity.getPlayCover();
        if (playCover != null) {
            stmt.bindString(18, playCover);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(19, price);
        }
        stmt.bindLong(20, entity.getProvEpisodeId());
        stmt.bindLong(21, entity.getShares());
        stmt.bindLong(22, entity.getState());

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(23, summary);
        }

        String titlePage = entity.getTitlePage();
        if (titlePage != null) {
            stmt.bindString(24, titlePage);
        }
        stmt.bindLong(25, entity.getUnlocked());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(26, url);
        }
        stmt.bindLong(27, entity.getTotalEpisodes());
        stmt.bindLong(28, entity.getAccountId());

        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(29, accountName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(30, avatar);
        }
        stmt.bindLong(31, entity.getFavorite());
        stmt.bindLong(32, entity.getIsFocusOn());
        stmt.bindLong(33, entity.getFinish());

        String totalPrice = entity.getTotalPrice();
        if (totalPrice != null) {
            stmt.bindString(34, totalPrice);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the entity's block, so it is read at offset + 0; a
        // NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EpisodeDetailModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 name is
        // read from column 13, and with offset 10 from column 23. The arguments must follow the
        // entity constructor's parameter order, which mirrors the ordinals.
        EpisodeDetailModel entity = new EpisodeDetailModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // advertiseApi
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // balance
                cursor.getLong(offset + 3), // dramaId
                cursor.getLong(offset + 4), // episodeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // frontCover
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // frontSnap
                cursor.getInt(offset + 7), // isChasingDrama
                cursor.getInt(offset + 8), // isCurrent
                cursor.getInt(offset + 9), // isFavorite
                cursor.getInt(offset + 10), // isLike
                cursor.getInt(offset + 11), // latest
                cursor.getLong(offset + 12), // likes
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
                cursor.getLong(offset + 14), // nextEpisodeId
                cursor.getInt(offset + 15), // paidEpisodes
                cursor.getInt(offset + 16), // part
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // playCover
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // price
                cursor.getLong(offset + 19), // provEpisodeId
                cursor.getLong(offset + 20), // shares
                cursor.getInt(offset + 21), // state
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // summary
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // titlePage
                cursor.getInt(offset + 24), // unlocked
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // url
                cursor.getLong(offset + 26), // totalEpisodes
                cursor.getLong(offset + 27), // accountId
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // accountName
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // avatar
                cursor.getLong(offset + 30), // favorite
                cursor.getInt(offset + 31), // isFocusOn
                cursor.getInt(offset + 32), // finish
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33) // totalPrice
        );
        // The new entity holds only values copied out of the cursor, so it stays valid after the
        // cursor moves or closes.
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor, including id, using the same
     * offsets as the constructor-based readEntity; both must change together.
     */
    @Override
    public void readEntity(Cursor cursor, EpisodeDetailModel entity, int offset) {
        // The id column goes through isNull like the String columns, so a NULL key becomes null
        // instead of 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdvertiseApi(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBalance(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDramaId(cursor.getLong(offset + 3));
        entity.setEpisodeId(cursor.getLong(offset + 4));
        entity.setFrontCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFrontSnap(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsChasingDrama(cursor.getInt(offset + 7));
        entity.setIsCurrent(cursor.getInt(offset + 8));
        entity.setIsFavorite(cursor.getInt(offset + 9));
        entity.setIsLike(cursor.getInt(offset + 10));
        entity.setLatest(cursor.getInt(offset + 11));
        entity.setLikes(cursor.getLong(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNextEpisodeId(cursor.getLong(offset + 14));
        entity.setPaidEpisodes(cursor.getInt(offset + 15));
        entity.setPart(cursor.getInt(offset + 16));
        entity.setPlayCover(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPrice(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProvEpisodeId(cursor.getLong(offset + 19));
        entity.setShares(cursor.getLong(offset + 20));
        entity.setState(cursor.getInt(offset + 21));
        entity.setSummary(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTitlePage(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnlocked(cursor.getInt(offset + 24));
        entity.setUrl(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTotalEpisodes(cursor.getLong(offset + 26));
        entity.setAccountId(cursor.getLong(offset + 27));
        entity.setAccountName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAvatar(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFavorite(cursor.getLong(offset + 30));
        entity.setIsFocusOn(cursor.getInt(offset + 31));
        entity.setFinish(cursor.getInt(offset + 32));
        // The last column, totalPrice at offset + 33, is the last ordinal; a cursor with fewer
        // columns from offset fails here.
        entity.setTotalPrice(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
    }

    /**
     * For an INTEGER PRIMARY KEY table the rowid SQLite returns is the _id value, so storing it
     * gives the entity the key it was inserted under; an entity inserted with id null comes back
     * with its new id.
     */
    @Override
    public final Long updateKeyAfterInsert(EpisodeDetailModel entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EpisodeDetailModel entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EpisodeDetailModel entity) {
        // Unlike getKey this does not check for null, so the entity must not be null; a stored
        // entity returns true once updateKeyAfterInsert or readEntity has set its id.
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO that existing instances may be updated in place, which the
     * setter-based readEntity relies on when refreshing an entity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
