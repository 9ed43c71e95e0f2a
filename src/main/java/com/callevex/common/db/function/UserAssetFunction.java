/*
 * Binds the shared BaseFunction base to UserAssetsModel records keyed by Long, passing it the
 * supplied greenDAO AbstractDao.
 */
package com.callevex.common.db.function;

import com.callevex.common.db.BaseFunction;
import com.callevex.theater.dao.UserAssetsModel;

import org.greenrobot.greendao.AbstractDao;

/**
 * 用户资产数据 数据库对应管理类
 */
public class UserAssetFunction extends BaseFunction<UserAssetsModel, Long> {

    public UserAssetFunction(AbstractDao dao) {
        super(dao);
    }

}
