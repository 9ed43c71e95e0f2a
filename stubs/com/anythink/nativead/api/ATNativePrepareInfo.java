/*
 * Stand-in for AnyThink's ATNativePrepareInfo (not served by the registry): the views a native ad is bound to.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class ATNativePrepareInfo {

    private View parentView;
    private View titleView;
    private View descView;
    private View iconView;
    private View mainImageView;
    private View ctaView;
    private View adFromView;
    private View adLogoView;
    private View closeView;
    private View domainView;
    private View warningView;
    private List<View> clickViewList;
    private FrameLayout.LayoutParams choiceViewLayoutParams;

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getDescView() {
        return descView;
    }

    public void setDescView(View descView) {
        this.descView = descView;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getMainImageView() {
        return mainImageView;
    }

    public void setMainImageView(View mainImageView) {
        this.mainImageView = mainImageView;
    }

    public View getCtaView() {
        return ctaView;
    }

    public void setCtaView(View ctaView) {
        this.ctaView = ctaView;
    }

    public View getAdFromView() {
        return adFromView;
    }

    public void setAdFromView(View adFromView) {
        this.adFromView = adFromView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }

    public void setAdLogoView(View adLogoView) {
        this.adLogoView = adLogoView;
    }

    public View getCloseView() {
        return closeView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public View getDomainView() {
        return domainView;
    }

    public void setDomainView(View domainView) {
        this.domainView = domainView;
    }

    public View getWarningView() {
        return warningView;
    }

    public void setWarningView(View warningView) {
        this.warningView = warningView;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public FrameLayout.LayoutParams getChoiceViewLayoutParams() {
        return choiceViewLayoutParams;
    }

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams choiceViewLayoutParams) {
        this.choiceViewLayoutParams = choiceViewLayoutParams;
    }
}
