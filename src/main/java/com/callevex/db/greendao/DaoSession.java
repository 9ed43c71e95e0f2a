/*
 * A greenDAO session built from a map of prototype DaoConfigs, one for each of the five entity
 * DAOs. It clones each config, gives the clone an identity scope of the requested type, creates
 * the DAO with that config and this session, then registers the DAO under its entity class. The
 * cloning keeps the prototypes shared while each session gets its own entity cache, so two
 * sessions never share cached objects. The constructor must run the steps in this order: scopes,
 * then DAOs, then registration.
 */
package com.callevex.db.greendao;

import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.dao.UserAssetsModel;
import com.callevex.theater.dao.UserModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The DAOs of the "wallet" database, one per table, sharing one identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userModelDaoConfig;
    private final DaoConfig episodeDetailModelDaoConfig;
    private final DaoConfig friendModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig userAssetsModelDaoConfig;

    private final UserModelDao userModelDao;
    private final EpisodeDetailModelDao episodeDetailModelDao;
    private final FriendModelDao friendModelDao;
    private final GroupModelDao groupModelDao;
    private final UserAssetsModelDao userAssetsModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for each DAO class; a missing one makes get return null and
        // the clone call throw. Cloning keeps the shared prototype untouched while this session
        // attaches its own scope.
        userModelDaoConfig = daoConfigMap.get(UserModelDao.class).clone();
        // The type sets caching: IdentityScopeType.Session keeps one object per key within this
        // session, while None builds a new object on every load.
        userModelDaoConfig.initIdentityScope(type);

        episodeDetailModelDaoConfig = daoConfigMap.get(EpisodeDetailModelDao.class).clone();
        episodeDetailModelDaoConfig.initIdentityScope(type);

        friendModelDaoConfig = daoConfigMap.get(FriendModelDao.class).clone();
        friendModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        userAssetsModelDaoConfig = daoConfigMap.get(UserAssetsModelDao.class).clone();
        userAssetsModelDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every scope is set up and each receives this session as
        // its owner.
        userModelDao = new UserModelDao(userModelDaoConfig, this);
        episodeDetailModelDao = new EpisodeDetailModelDao(episodeDetailModelDaoConfig, this);
        friendModelDao = new FriendModelDao(friendModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        userAssetsModelDao = new UserAssetsModelDao(userAssetsModelDaoConfig, this);

        // registerDao maps each entity class to its DAO, letting the inherited generic methods
        // such as insert(entity) choose the DAO from the entity's class.
        registerDao(UserModel.class, userModelDao);
        registerDao(EpisodeDetailModel.class, episodeDetailModelDao);
        registerDao(FriendModel.class, friendModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(UserAssetsModel.class, userAssetsModelDao);
    }

    public UserModelDao getUserModelDao() {
        return userModelDao;
    }

    public EpisodeDetailModelDao getEpisodeDetailModelDao() {
        return episodeDetailModelDao;
    }

    public FriendModelDao getFriendModelDao() {
        return friendModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public UserAssetsModelDao getUserAssetsModelDao() {
        return userAssetsModelDao;
    }
}
