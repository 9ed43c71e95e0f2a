/*
 * Holds no state; the constructor accepts a database and discards it.
 */
package com.callevex.common.db;

import android.database.sqlite.SQLiteDatabase;

public class BaseDao {
    public BaseDao(SQLiteDatabase writableDatabase) {
    }
}
