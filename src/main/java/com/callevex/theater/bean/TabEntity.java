/*
 * Adapts a title and two drawable resource ids to the tab layout's CustomTabEntity contract, and
 * the getters return them unchanged. The fields are public and mutable, so they can be changed
 * after construction.
 */
package com.callevex.theater.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the main screen's tab bar: its title and its icons when not selected and selected.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public int unSelectedIcon;
    public int selectedIcon;

    /**
     * The arguments run title, unselected icon, then selected icon; swapping the two ints still
     * compiles but shows each icon in the wrong state.
     */
    public TabEntity(String title, int unSelectedIcon, int selectedIcon) {
        this.title = title;
        this.unSelectedIcon = unSelectedIcon;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
