/*
 * Mutable holder for one episode reference: drama and episode ids, a paid episode count, a part
 * number and a title page string, each with a plain getter and setter.
 */
package com.callevex.theater.bean;

public class AuthorEpisodeModel {
    private long dramaId;
    private long episodeId;
    /**
     * paidEpisodes and part are ints that read as 0 until set; no range is enforced here.
     */
    private int paidEpisodes;
    private int part;
    private String titlePage;

    public long getDramaId() {
        return dramaId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public int getPaidEpisodes() {
        return paidEpisodes;
    }

    public int getPart() {
        return part;
    }

    public String getTitlePage() {
        return titlePage;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public void setPaidEpisodes(int paidEpisodes) {
        this.paidEpisodes = paidEpisodes;
    }

    public void setPart(int part) {
        this.part = part;
    }

    public void setTitlePage(String titlePage) {
        this.titlePage = titlePage;
    }
}
