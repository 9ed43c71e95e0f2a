/*
 * Keeps one lazily created greenDAO master and session for the whole process, opened as a writable
 * database through MyDaoMaster.OpenSDCardDbHelper. init must run first to store the application
 * context and database name. Both getters are synchronized, and getDaoSession builds the master on
 * demand.
 */
package com.callevex.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.query.QueryBuilder;

import com.callevex.db.greendao.DaoSession;

public class DBCore {

    private final static String DEFAULT_DB_NAME = "wallet";
    private static MyDaoMaster.OpenSDCardDbHelper helper;
    private static MyDaoMaster daoMaster;
    private static DaoSession daoSession;
    private static Context mContext;

    private static String DB_NAME;

    public static void enableQueryBuilderLog() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }


    public static synchronized MyDaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Uses mContext and DB_NAME as init stored them; calling init later does not reopen an
            // existing master.
            SQLiteOpenHelper helper = new MyDaoMaster.OpenSDCardDbHelper(mContext, DB_NAME, null);
            daoMaster = new MyDaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newDaoSession();
        }
        return daoSession;

    }

    public static void init(Context context) {
        init(context, DEFAULT_DB_NAME);
    }

    public static void init(Context context, String dbName) {
        if (context == null) {
            throw new IllegalArgumentException("context can't be null");
        }
        // The application context is kept, so the static field does not hold on to the caller's
        // context.
        mContext = context.getApplicationContext();
        DB_NAME = dbName;
    }

}
