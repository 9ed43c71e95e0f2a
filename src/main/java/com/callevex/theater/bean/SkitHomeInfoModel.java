/*
 * Gathers the data for a home screen: banners, drama categories, search keywords and two image
 * strings. The lists are stored by reference, with no copy or null check. A caller must therefore
 * guard against any list being null when the data never set it.
 */
package com.callevex.theater.bean;

import java.util.List;

public class SkitHomeInfoModel {
    private List<BannerModel> banner;
    private List<DramaCategoryModel> dramaCategory;
    /**
     * Plain strings; order is whatever the setter was given.
     */
    private List<String> keywordList;
    private String priceImg;
    private String vipImg;

    public List<BannerModel> getBanner() {
        return banner;
    }

    public List<DramaCategoryModel> getDramaCategory() {
        return dramaCategory;
    }

    public List<String> getKeywordList() {
        return keywordList;
    }

    public String getPriceImg() {
        return priceImg;
    }

    public String getVipImg() {
        return vipImg;
    }

    public void setBanner(List<BannerModel> banner) {
        this.banner = banner;
    }

    public void setDramaCategory(List<DramaCategoryModel> dramaCategory) {
        this.dramaCategory = dramaCategory;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public void setPriceImg(String priceImg) {
        this.priceImg = priceImg;
    }

    public void setVipImg(String vipImg) {
        this.vipImg = vipImg;
    }
}
