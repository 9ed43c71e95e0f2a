/*
 * Binds the shared BaseFunction base to locally stored EpisodeDetailModel records keyed by Long,
 * handing it the given AbstractDao.
 */
package com.callevex.common.db.function;

import com.callevex.common.db.BaseFunction;
import com.callevex.theater.bean.EpisodeDetailModel;

import org.greenrobot.greendao.AbstractDao;

/**
 * 短剧 本地表 数据库对应管理类
 */
public class ShortPlayFunction extends BaseFunction<EpisodeDetailModel, Long> {

    public ShortPlayFunction(AbstractDao dao) {
        super(dao);
    }

}
