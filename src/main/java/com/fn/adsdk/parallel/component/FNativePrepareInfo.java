/*
 * Holds one ATNativePrepareInfo created in the constructor and forwards every setter and getter to
 * it, so the values read back are exactly those the SDK object holds. Callers fill in the material
 * views, the click views and the choice-view layout, then pass getPrepareInfo to SDK code. Because
 * that call returns the same instance, later setter calls still change what the SDK sees.
 */
package com.fn.adsdk.parallel.component;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;

import java.util.List;

@SuppressWarnings("all")
public final class FNativePrepareInfo {

    public FNativePrepareInfo() {
        this.prepareInfo = new ATNativePrepareInfo();
    }

    public void setClickViewList(List<View> clickViewList) {
        prepareInfo.setClickViewList(clickViewList);
    }

    /**
     * You should set the view for these Ad Materials view.(title/desc/ImageView/IconView/CallToActionButton)
     */

    public void setTitleView(View titleView) {
        prepareInfo.setTitleView(titleView);
    }

    public void setDescView(View desc) {
        prepareInfo.setDescView(desc);
    }

    public void setMainImageView(View mainImageView) {
        prepareInfo.setMainImageView(mainImageView);
    }

    public void setIconView(View iconView) {
        prepareInfo.setIconView(iconView);
    }

    public void setCtaView(View ctaView) {
        prepareInfo.setCtaView(ctaView);
    }

    public void setCloseView(View closeView) {
        prepareInfo.setCloseView(closeView);
    }

    public void setParentView(View parentView) {
        prepareInfo.setParentView(parentView);
    }

    public void setAdLogoView(View adLogoView) {
        prepareInfo.setAdLogoView(adLogoView);
    }

    public void setAdFromView(View adFromView) {
        prepareInfo.setAdFromView(adFromView);
    }

    public void setDomainView(View domainView) {
        prepareInfo.setDomainView(domainView);
    }

    public void setWarningView(View warningView) {
        prepareInfo.setWarningView(warningView);
    }

    /**
     * Takes FrameLayout.LayoutParams specifically, so the choice view's placement is expressed
     * relative to a FrameLayout parent.
     */
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams layoutParams) {
        prepareInfo.setChoiceViewLayoutParams(layoutParams);
    }

    /**
     * Each getter returns what the wrapped object reports, including anything set on it directly
     * through getPrepareInfo.
     */
    public View getTitleView() {
        return prepareInfo.getTitleView();
    }

    public View getDescView() {
        return prepareInfo.getDescView();
    }

    public View getMainImageView() {
        return prepareInfo.getMainImageView();
    }

    public View getIconView() {
        return prepareInfo.getIconView();
    }

    public View getCtaView() {
        return prepareInfo.getCtaView();
    }

    public View getCloseView() {
        return prepareInfo.getCloseView();
    }

    public View getParentView() {
        return prepareInfo.getParentView();
    }

    public View getAdLogoView() {
        return prepareInfo.getAdLogoView();
    }

    public View getAdFromView() {
        return prepareInfo.getAdFromView();
    }

    public View getDomainView() {
        return prepareInfo.getDomainView();
    }

    public View getWarningView() {
        return prepareInfo.getWarningView();
    }

    public FrameLayout.LayoutParams getChoiceViewLayoutParams() {
        return prepareInfo.getChoiceViewLayoutParams();
    }

    public List<View> getClickViewList() {
        return prepareInfo.getClickViewList();
    }

    /**
     * Exposes the wrapped instance itself rather than a snapshot, so it and this wrapper always
     * agree.
     */
    public ATNativePrepareInfo getPrepareInfo() {
        return prepareInfo;
    }

    /**
     * Final and assigned once in the constructor, so every accessor works on the same non-null
     * object for the wrapper's lifetime.
     */
    private final ATNativePrepareInfo prepareInfo;
}
