/*
 * Binds the shared BaseFunction base to FriendModel records keyed by Long, passing it the given
 * greenDAO AbstractDao.
 */
package com.callevex.common.db.function;

import com.callevex.common.db.BaseFunction;
import com.callevex.theater.dao.FriendModel;

import org.greenrobot.greendao.AbstractDao;

/**
 * 好友表 数据库对应管理类
 */
public class FriendFunction extends BaseFunction<FriendModel, Long> {

    public FriendFunction(AbstractDao dao) {
        super(dao);
    }

}
