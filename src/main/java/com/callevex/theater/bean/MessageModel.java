/*
 * Holds one message or news item: title, content, a details link, a creation time as text, a
 * numeric id and a read flag. The fields are plain and unchecked, so newsId and readFlag default
 * to 0 and the strings to null until they are set.
 */
package com.callevex.theater.bean;

public class MessageModel {
    private String content;
    /**
     * Stored exactly as given; no date parsing or format check happens here.
     */
    private String createTime;
    private String detailsUrl;
    private long newsId;
    /**
     * An int whose values this class does not define; any meaning of 0 or 1 belongs to the code
     * that reads it.
     */
    private int readFlag;
    private String title;

    public String getContent() {
        return this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getDetailsUrl() {
        return this.detailsUrl;
    }

    public long getNewsId() {
        return this.newsId;
    }

    public int getReadFlag() {
        return this.readFlag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
