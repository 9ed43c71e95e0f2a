/*
 * Mutable banner entry linking a banner id to a drama id, with an image URL and an integer isAdd
 * value, each exposed through unchecked getter and setter pairs.
 */
package com.callevex.theater.bean;

public class BannerModel {
    private long bannerId;
    private long dramaId;
    private String imageUrl;
    /**
     * isAdd is an int, not a boolean, and reads as 0 when unset.
     */
    private int isAdd;

    public long getBannerId() {
        return bannerId;
    }

    public long getDramaId() {
        return dramaId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }
}
