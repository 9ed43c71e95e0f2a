/*
 * Wraps one greenDAO DAO so callers can insert, delete, load or build queries for a single entity
 * type whose key type is K.
 */
package com.callevex.common.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Operations on one table through its greenDAO DAO.
 */
public class BaseFunction<T, K> {
    private final AbstractDao<T, K> dao;

    public BaseFunction(AbstractDao<T, K> dao) {
        this.dao = dao;
    }

    public void insertOrUpdate(T entity) {
        // Inserts or replaces: an existing row with the same key is replaced by this entity.
        dao.insertOrReplace(entity);
    }

    public void insertOrUpdate(List<T> entities) {
        // The whole list is written in one transaction.
        dao.insertOrReplaceInTx(entities);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return dao.queryBuilder();
    }
}
