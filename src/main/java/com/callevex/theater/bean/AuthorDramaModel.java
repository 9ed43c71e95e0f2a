/*
 * Mutable summary of one drama tied to an author: the author's account id, name and avatar, the
 * drama and episode ids, cover, labels, play count and timing, summary and episode totals. Every
 * field is private and reached only through a matching getter and setter, which copy values in and
 * out without checks or conversion. AuthorInfoModel holds a list of these as its drama list.
 */
package com.callevex.theater.bean;

import java.util.List;

public class AuthorDramaModel {
    private long accountId;
    private String accountName;
    private String avatar;
    private long dramaId;
    private long episodeId;
    private String frontCover;
    /**
     * labelList is kept by reference; the setter stores the caller's list and the getter returns
     * the same object, and it stays null until set.
     */
    private List<LabelListModel> labelList;
    /**
     * labelStr is a separate text field; nothing here builds it from labelList or keeps the two in
     * step.
     */
    private String labelStr;
    private int latest;
    private String name;
    private int part;
    /**
     * Ids and counters use long while latest and part use int; any numeric field never set reads
     * as 0, which a caller cannot tell apart from a real zero.
     */
    private long playQuantity;
    /**
     * playTime is text while second is a long; this class does not relate one to the other.
     */
    private String playTime;
    private long second;
    private String summary;
    private long totalEpisodes;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getDramaId() {
        return dramaId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public List<LabelListModel> getLabelList() {
        return labelList;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public int getLatest() {
        return latest;
    }

    public String getName() {
        return name;
    }

    public int getPart() {
        return part;
    }

    public long getPlayQuantity() {
        return playQuantity;
    }

    public String getPlayTime() {
        return playTime;
    }

    public long getSecond() {
        return second;
    }

    public String getSummary() {
        return summary;
    }

    public long getTotalEpisodes() {
        return totalEpisodes;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public void setLabelList(List<LabelListModel> labelList) {
        this.labelList = labelList;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }

    public void setLatest(int latest) {
        this.latest = latest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setPlayQuantity(long playQuantity) {
        this.playQuantity = playQuantity;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTotalEpisodes(long totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }
}
