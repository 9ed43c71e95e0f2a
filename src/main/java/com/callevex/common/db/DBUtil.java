/*
 * Hands out one lazily created function object per entity type: users, groups, friends, user
 * assets and short-play episodes. Each wraps the matching DAO from DBCore's shared session.
 * DBCore.init must have run before the first getter call, because building a function opens the
 * database. Each object is cached in a static field after its first request, so later calls return
 * the same instance.
 */
package com.callevex.common.db;

import com.callevex.common.db.function.FriendFunction;
import com.callevex.common.db.function.GroupFunction;
import com.callevex.common.db.function.ShortPlayFunction;
import com.callevex.common.db.function.UserAssetFunction;
import com.callevex.common.db.function.UserFunction;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.db.greendao.FriendModelDao;
import com.callevex.db.greendao.GroupModelDao;
import com.callevex.db.greendao.UserAssetsModelDao;
import com.callevex.db.greendao.UserModelDao;

public class DBUtil {

    /**
     * Each DAO getter goes through DBCore.getDaoSession, which creates the master and session on
     * first use.
     */
    private static UserModelDao getUserModelDao() {
        return DBCore.getDaoSession().getUserModelDao();
    }

    private static GroupModelDao getGroupModelDao() {
        return DBCore.getDaoSession().getGroupModelDao();
    }

    private static FriendModelDao getFriendModelDao() {
        return DBCore.getDaoSession().getFriendModelDao();
    }

    private static UserAssetsModelDao getUserAssetsModelDao() {
        return DBCore.getDaoSession().getUserAssetsModelDao();
    }

    private static EpisodeDetailModelDao getEpisodeDetailModelDao() {
        return DBCore.getDaoSession().getEpisodeDetailModelDao();
    }

    private static UserFunction sUserFunction;

    public static UserFunction getUserService() {
        if (sUserFunction == null) {
            sUserFunction = new UserFunction(getUserModelDao());
        }
        return sUserFunction;
    }

    private static GroupFunction sGroupFunction;

    public static GroupFunction getGroupService() {
        if (sGroupFunction == null) {
            sGroupFunction = new GroupFunction(getGroupModelDao());
        }
        return sGroupFunction;
    }

    private static FriendFunction sFriendFunction;

    public static FriendFunction getFriendService() {
        if (sFriendFunction == null) {
            sFriendFunction = new FriendFunction(getFriendModelDao());
        }
        return sFriendFunction;
    }

    private static UserAssetFunction sUserAssetFunction;

    public static UserAssetFunction getUserAssetService() {
        if (sUserAssetFunction == null) {
            sUserAssetFunction = new UserAssetFunction(getUserAssetsModelDao());
        }
        return sUserAssetFunction;
    }

    private static ShortPlayFunction sShortPlayFunction;

    /**
     * ShortPlayFunction wraps EpisodeDetailModelDao, not a DAO named after itself.
     */
    public static ShortPlayFunction getShortPlayService() {
        if (sShortPlayFunction == null) {
            sShortPlayFunction = new ShortPlayFunction(getEpisodeDetailModelDao());
        }
        return sShortPlayFunction;
    }

}
