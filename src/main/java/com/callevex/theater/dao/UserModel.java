/*
 * Holds a user's profile, balances and tokens as a greenDAO entity. Most members are plain
 * accessors, and the rest tie the object to a DaoSession, which __setDaoSession supplies.
 * getBalanceList needs that session to load, and delete, refresh and update need the DAO; each
 * throws DaoException otherwise. The balance list is the related UserAssetsModel rows, loaded once
 * through the session's asset DAO keyed by this object's userId and cached until resetBalanceList
 * clears it.
 */
package com.callevex.theater.dao;

import com.callevex.db.greendao.UserModelDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import com.callevex.db.greendao.DaoSession;

/**
 * Description: 用户信息管理
 */
public class UserModel {

    private String aboutUs;
    private String avatar;
    private String beanBalance;
    private String email;
    private String endTime;
    private String inviteCode;
    private int isBindEmail;
    private int isBindInvite;
    private int isBindPhone;
    private int isSetPayPwd;
    private int isSetPwd;
    private int level;
    private String nick;
    private String phone;
    private String pointsBalance;
    private String redeemCode;
    private long remainingDays;
    private String rewardsBalance;
    private String ronToken;
    private String shareDownloadUrl;
    private String startDate;
    private int todayCheckIn;
    private String token;
    private String uid;
    /**
     * Passed to the asset DAO as the key for the balance list. Changing it after the list is
     * cached does not reload the list until resetBalanceList is called.
     */
    private long userId;
    /**
     * Not a constructor parameter, so it stays 0 unless setUnreadNotify runs.
     */
    private long unreadNotify;
    private int vip;
    private String FirstLetter;
    private int isLogin;
    private String subUrl;

    /**
     * Null means not loaded yet. getBalanceList fills it on demand and resetBalanceList sets it
     * back to null.
     */
    private List<UserAssetsModel> balanceList;  //余额信息
    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient UserModelDao myDao;

    /**
     * Fills every field except unreadNotify, FirstLetter and subUrl, which keep their defaults (0,
     * null, null). The DAO context stays null, so delete, refresh, update and the first
     * getBalanceList throw until __setDaoSession is called.
     */
    public UserModel(String aboutUs, String avatar, String beanBalance, String email, String endTime, String inviteCode,
            int isBindEmail, int isBindInvite, int isBindPhone, int isSetPayPwd, int isSetPwd, int level, String nick,
            String phone, String pointsBalance, String redeemCode, long remainingDays, String rewardsBalance,
            String ronToken, String shareDownloadUrl, String startDate, int todayCheckIn, String token, String uid,
            long userId, int vip, int isLogin) {
        this.aboutUs = aboutUs;
        this.avatar = avatar;
        this.beanBalance = beanBalance;
        this.email = email;
        this.endTime = endTime;
        this.inviteCode = inviteCode;
        this.isBindEmail = isBindEmail;
        this.isBindInvite = isBindInvite;
        this.isBindPhone = isBindPhone;
        this.isSetPayPwd = isSetPayPwd;
        this.isSetPwd = isSetPwd;
        this.level = level;
        this.nick = nick;
        this.phone = phone;
        this.pointsBalance = pointsBalance;
        this.redeemCode = redeemCode;
        this.remainingDays = remainingDays;
        this.rewardsBalance = rewardsBalance;
        this.ronToken = ronToken;
        this.shareDownloadUrl = shareDownloadUrl;
        this.startDate = startDate;
        this.todayCheckIn = todayCheckIn;
        this.token = token;
        this.uid = uid;
        this.userId = userId;
        this.vip = vip;
        this.isLogin = isLogin;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeanBalance(String beanBalance) {
        this.beanBalance = beanBalance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsBindEmail(int isBindEmail) {
        this.isBindEmail = isBindEmail;
    }

    public void setIsBindInvite(int isBindInvite) {
        this.isBindInvite = isBindInvite;
    }

    public void setIsBindPhone(int isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public void setIsSetPwd(int isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPointsBalance(String pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public void setRemainingDays(long remainingDays) {
        this.remainingDays = remainingDays;
    }

    public void setRewardsBalance(String rewardsBalance) {
        this.rewardsBalance = rewardsBalance;
    }

    public void setRonToken(String ronToken) {
        this.ronToken = ronToken;
    }

    public void setShareDownloadUrl(String shareDownloadUrl) {
        this.shareDownloadUrl = shareDownloadUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTodayCheckIn(int todayCheckIn) {
        this.todayCheckIn = todayCheckIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUnreadNotify(long unreadNotify) {
        this.unreadNotify = unreadNotify;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setFirstLetter(String firstLetter) {
        this.FirstLetter = firstLetter;
    }

    public void setSubUrl(String subUrl) {
        this.subUrl = subUrl;
    }

    public String getAboutUs() {
        return this.aboutUs;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBeanBalance() {
        return this.beanBalance;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getIsBindEmail() {
        return this.isBindEmail;
    }

    public int getIsBindInvite() {
        return this.isBindInvite;
    }

    public int getIsBindPhone() {
        return this.isBindPhone;
    }

    public int getIsSetPayPwd() {
        return this.isSetPayPwd;
    }

    public int getIsSetPwd() {
        return this.isSetPwd;
    }

    public int getLevel() {
        return this.level;
    }

    public String getNick() {
        return this.nick;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPointsBalance() {
        return this.pointsBalance;
    }

    public String getRedeemCode() {
        return this.redeemCode;
    }

    public long getRemainingDays() {
        return this.remainingDays;
    }

    public String getRewardsBalance() {
        return this.rewardsBalance;
    }

    public String getRonToken() {
        return this.ronToken;
    }

    public String getShareDownloadUrl() {
        return this.shareDownloadUrl;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public int getTodayCheckIn() {
        return this.todayCheckIn;
    }

    public String getToken() {
        return this.token;
    }

    public String getUid() {
        return this.uid;
    }

    public long getUserId() {
        return this.userId;
    }

    public long getUnreadNotify() {
        return this.unreadNotify;
    }

    public int getVip() {
        return this.vip;
    }

    public int getIsLogin() {
        return this.isLogin;
    }

    public String getFirstLetter() {
        return this.FirstLetter;
    }

    public String getSubUrl() {
        return this.subUrl;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserAssetsModel> getBalanceList() {
        // Only an unloaded list triggers a query. An already cached list, even an empty one, is
        // returned directly without touching the session.
        if (balanceList == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached entity cannot load its relation, so this throws instead of returning
            // null.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads racing on the first call may both
            // query. The check inside the synchronized block stores only the first result, and
            // both callers then return that stored list.
            List<UserAssetsModel> balanceListNew = daoSession.getUserAssetsModelDao()
                    ._queryUserModel_BalanceList(userId);
            synchronized (this) {
                if (balanceList == null) {
                    balanceList = balanceListNew;
                }
            }
        }
        // For example, with userId 42 the first call queries the rows for 42 and stores them.
        // Later calls return the same list object until resetBalanceList sets the field to null,
        // after which the next call queries again.
        return balanceList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetBalanceList() {
        // Synchronized on the same monitor as the store in getBalanceList, so a reset cannot
        // interleave with that check-and-set. A list already handed out to callers is left as it
        // is.
        balanceList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Checks myDao rather than daoSession. __setDaoSession sets both together, so either is
        // null only while the entity is detached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Overwrites this object's fields with the values currently stored, discarding unsaved
        // changes made through the setters.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values, including any set since loading, back to the stored
        // row.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: daoSession and myDao both become null. delete, refresh
        // and update then throw again, and getBalanceList throws on its next load.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserModelDao() : null;
    }

    /**
     * Sets only nick and uid. All other fields keep Java defaults and the entity starts detached.
     */
    public UserModel(String nick,String uid) {
        this.nick = nick;
        this.uid = uid;
    }

    /**
     * Lets the entity be created without arguments and filled through setters.
     */
    public UserModel() {
    }
}
