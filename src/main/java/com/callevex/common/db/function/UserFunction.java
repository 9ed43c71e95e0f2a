/*
 * Binds the shared BaseFunction base to UserModel records keyed by Long, using the supplied
 * AbstractDao.
 */
package com.callevex.common.db.function;

import com.callevex.common.db.BaseFunction;
import com.callevex.theater.dao.UserModel;

import org.greenrobot.greendao.AbstractDao;

/**
 * 用户基本信息 数据库对应管理类
 */
public class UserFunction extends BaseFunction<UserModel, Long> {

    public UserFunction(AbstractDao dao) {
        super(dao);
    }


}
