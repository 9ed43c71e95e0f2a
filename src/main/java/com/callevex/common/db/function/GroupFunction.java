/*
 * Binds the shared BaseFunction base to GroupModel records keyed by Long, using the supplied
 * AbstractDao.
 */
package com.callevex.common.db.function;

import com.callevex.common.db.BaseFunction;
import com.callevex.theater.dao.GroupModel;

import org.greenrobot.greendao.AbstractDao;

/**
 * 群 数据库对应管理类
 */
public class GroupFunction extends BaseFunction<GroupModel, Long> {

    public GroupFunction(AbstractDao dao) {
        super(dao);
    }

}
