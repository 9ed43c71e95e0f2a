/*
 * Serializable record of one episode's full detail: drama and episode ids, the ids stored in
 * nextEpisodeId and provEpisodeId, cover and play images, price, total price and balance as text,
 * int flags such as isLike or unlocked, counts, and the author's account data. It can be built
 * three ways: with no arguments, with all 34 values in a fixed order, or with only drama id,
 * episode id and front cover, after which the setters fill or change any field. The id is a public
 * boxed Long; every other field is private and reached through its getter and setter.
 */
package com.callevex.theater.bean;

import java.io.Serializable;

/**
 * Every field is a String, a primitive or a Long, so standard Java serialization can write the
 * whole object.
 */
public class EpisodeDetailModel implements Serializable {
    /**
     * The fixed serialVersionUID lets serialized copies be read back as long as the value stays
     * the same; changing it makes older copies fail with InvalidClassException on read.
     */
    private static final long serialVersionUID = 2954900174287846448L;

    /**
     * No-argument form leaves id and every String null and every primitive 0.
     */
    public EpisodeDetailModel() {
    }

    /**
     * Assigns each of the 34 parameters to the field of the same name, in the listed order. Many
     * neighbours share a type, such as dramaId and episodeId (both long) or frontCover and
     * frontSnap (both String), so swapping two arguments still compiles but silently stores values
     * in the wrong fields. id alone is a boxed Long and may be passed as null.
     */
    public EpisodeDetailModel(Long id, String advertiseApi, String balance, long dramaId, long episodeId, String frontCover, String frontSnap, int isChasingDrama, int isCurrent, int isFavorite, int isLike, int latest, long likes, String name, long nextEpisodeId, int paidEpisodes, int part, String playCover, String price, long provEpisodeId, long shares, int state, String summary, String titlePage, int unlocked, String url, long totalEpisodes, long accountId, String accountName, String avatar, long favorite, int isFocusOn, int finish, String totalPrice) {
        this.id = id;
        this.advertiseApi = advertiseApi;
        this.balance = balance;
        this.dramaId = dramaId;
        this.episodeId = episodeId;
        this.frontCover = frontCover;
        this.frontSnap = frontSnap;
        this.isChasingDrama = isChasingDrama;
        this.isCurrent = isCurrent;
        this.isFavorite = isFavorite;
        this.isLike = isLike;
        this.latest = latest;
        this.likes = likes;
        this.name = name;
        this.nextEpisodeId = nextEpisodeId;
        this.paidEpisodes = paidEpisodes;
        this.part = part;
        this.playCover = playCover;
        this.price = price;
        this.provEpisodeId = provEpisodeId;
        this.shares = shares;
        this.state = state;
        this.summary = summary;
        this.titlePage = titlePage;
        this.unlocked = unlocked;
        this.url = url;
        this.totalEpisodes = totalEpisodes;
        this.accountId = accountId;
        this.accountName = accountName;
        this.avatar = avatar;
        this.favorite = favorite;
        this.isFocusOn = isFocusOn;
        this.finish = finish;
        this.totalPrice = totalPrice;
    }

    /**
     * id is public and boxed, unlike the other fields, so it can be null; unboxing a null id into
     * a long throws NullPointerException.
     */
    public Long id;

    private String advertiseApi;
    /**
     * balance, price and totalPrice are text; no arithmetic happens here, so callers must parse
     * them.
     */
    private String balance;
    private long dramaId;
    private long episodeId;
    private String frontCover;
    private String frontSnap;
    /**
     * isChasingDrama, isCurrent, isFavorite, isLike, state, unlocked, finish and isFocusOn are
     * ints rather than booleans; this class accepts any int for them.
     */
    private int isChasingDrama;
    private int isCurrent;
    private int isFavorite;
    private int isLike;
    private int latest;
    private long likes;
    private String name;
    /**
     * nextEpisodeId and provEpisodeId are primitive longs that read 0 when unset; nothing here
     * checks them against episodeId.
     */
    private long nextEpisodeId;
    private int paidEpisodes;
    private int part;
    private String playCover;
    private String price;
    private long provEpisodeId;
    private long shares;
    private int state;
    private String summary;
    private String titlePage;
    private int unlocked;
    private String url;
    private long totalEpisodes;
    private long accountId;
    private String accountName;
    private String avatar;
    /**
     * favorite (a long) and isFavorite (an int) are separate fields, as are likes and isLike;
     * setting one never updates its partner.
     */
    private long favorite;
    private int isFocusOn;
    private int finish;
    private String totalPrice;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAdvertiseApi() {
        return advertiseApi;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public long getDramaId() {
        return dramaId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public long getFavorite() {
        return favorite;
    }

    public int getFinish() {
        return finish;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public String getFrontSnap() {
        return frontSnap;
    }

    /**
     * Returns the boxed id, which is null after either of the shorter constructors unless setId
     * was called.
     */
    public Long getId() {
        return id;
    }

    public int getIsChasingDrama() {
        return isChasingDrama;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLatest() {
        return latest;
    }

    public long getLikes() {
        return likes;
    }

    public String getName() {
        return name;
    }

    public long getNextEpisodeId() {
        return nextEpisodeId;
    }

    public int getPaidEpisodes() {
        return paidEpisodes;
    }

    public int getPart() {
        return part;
    }

    public String getPlayCover() {
        return playCover;
    }

    public String getPrice() {
        return price;
    }

    public long getProvEpisodeId() {
        return provEpisodeId;
    }

    public long getShares() {
        return shares;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitlePage() {
        return titlePage;
    }

    public long getTotalEpisodes() {
        return totalEpisodes;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getUnlocked() {
        return unlocked;
    }

    public String getUrl() {
        return url;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAdvertiseApi(String advertiseApi) {
        this.advertiseApi = advertiseApi;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public void setFrontSnap(String frontSnap) {
        this.frontSnap = frontSnap;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsChasingDrama(int isChasingDrama) {
        this.isChasingDrama = isChasingDrama;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextEpisodeId(long nextEpisodeId) {
        this.nextEpisodeId = nextEpisodeId;
    }

    public void setPaidEpisodes(int paidEpisodes) {
        this.paidEpisodes = paidEpisodes;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setPlayCover(String playCover) {
        this.playCover = playCover;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvEpisodeId(long provEpisodeId) {
        this.provEpisodeId = provEpisodeId;
    }

    public void setShares(long shares) {
        this.shares = shares;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitlePage(String titlePage) {
        this.titlePage = titlePage;
    }

    public void setTotalEpisodes(long totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnlocked(int unlocked) {
        this.unlocked = unlocked;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets only dramaId, episodeId and frontCover; every other field keeps its default. For
     * example, new EpisodeDetailModel(5, 12, cover) gives getUrl() null, getPart() 0 and getId()
     * null until setters fill them.
     */
    public EpisodeDetailModel(long dramaId, long episodeId, String frontCover) {
        this.dramaId = dramaId;
        this.episodeId = episodeId;
        this.frontCover = frontCover;
    }
}
