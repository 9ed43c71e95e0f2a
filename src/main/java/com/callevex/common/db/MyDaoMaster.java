/*
 * Ties five greenDAO DAOs into one schema. The constructor registers each DAO class, newSession
 * hands the resulting configs to a DaoSession, and the static helpers create or drop all five
 * tables. OpenSDCardDbHelper opens the file through DatabaseContext, which redirects
 * getDatabasePath, and calls those helpers on first creation and on upgrade.
 */
package com.callevex.common.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;

import com.callevex.db.greendao.DaoSession;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.db.greendao.FriendModelDao;
import com.callevex.db.greendao.GroupModelDao;
import com.callevex.db.greendao.UserAssetsModelDao;
import com.callevex.db.greendao.UserModelDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.io.File;

/**
 * Master of the app's greenDAO schema: creates the tables and hands out sessions.
 */
public class MyDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the helper. Raising it sends existing databases through
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false a table that already exists is an error. onCreate passes false
        // because it runs only on a fresh database.
        UserModelDao.createTable(db, ifNotExists);
        EpisodeDetailModelDao.createTable(db, ifNotExists);
        FriendModelDao.createTable(db, ifNotExists);
        GroupModelDao.createTable(db, ifNotExists);
        UserAssetsModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserModelDao.dropTable(db, ifExists);
        EpisodeDetailModelDao.dropTable(db, ifExists);
        FriendModelDao.dropTable(db, ifExists);
        GroupModelDao.dropTable(db, ifExists);
        UserAssetsModelDao.dropTable(db, ifExists);
    }

    public MyDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public MyDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Only DAO classes registered here get a config in daoConfigMap. A new entity therefore
        // needs a line here as well as in the create and drop helpers.
        registerDaoClass(UserModelDao.class);
        registerDaoClass(EpisodeDetailModelDao.class);
        registerDaoClass(FriendModelDao.class);
        registerDaoClass(GroupModelDao.class);
        registerDaoClass(UserAssetsModelDao.class);
    }

    public DaoSession newSession() {
        // With the Session scope, loading the same row twice within one session returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public DaoSession newDaoSession() {
        return newSession();
    }

    /**
     * Opens the database file in the app's own database folder (FileUtil.getBaseDatabasePath),
     * creating the tables on first use and recreating them when the schema version changes.
     */
    public static class OpenSDCardDbHelper extends DatabaseOpenHelper {
        public OpenSDCardDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(new DatabaseContext(context), name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Every table is dropped and recreated, so all stored rows are lost on any version
            // change.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Puts database files under FileUtil.getBaseDatabasePath instead of the default folder.
     */
    private static class DatabaseContext extends ContextWrapper {
        DatabaseContext(Context base) {
            super(base);
        }

        @Override
        public File getDatabasePath(String name) {
            // The open helper asks this wrapper for the database path, so the file lands wherever
            // FileUtil.createFile puts that name in that folder.
            return FileUtil.createFile(FileUtil.getBaseDatabasePath(getBaseContext()), name);
        }
    }
}
