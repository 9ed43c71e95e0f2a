/*
 * Holds one entry for the friend list and the new-friends list as a mutable bean. Every field is
 * read and written through a plain getter and setter, and the class has no behavior of its own.
 * The six-argument constructor fills the identity and display fields and leaves the rest at their
 * Java defaults until setters run.
 */
package com.callevex.theater.dao;

/**
 * Description: 好友列表和 新的朋友列表
 */
public class FriendModel {

    /**
     * Public as well as exposed through getId and setId, so code may write it directly. It is a
     * boxed Long, so it stays null until set.
     */
    public Long id;

    private String avatar;
    private int level;
    private String name;
    private String nick;
    private String uid;
    private String applicant;
    private String state;
    private String friend;

    //排序
    private String firstLetter;

    //是否被选中
    private int isSelect;
    private String isStar;

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * isSelect is a primitive int, so an entry that never passes through this setter reads back 0
     * rather than null.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsStar(String isStar) {
        this.isStar = isStar;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApplicant() {
        return this.applicant;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getFirstLetter() {
        return this.firstLetter;
    }

    public String getFriend() {
        return this.friend;
    }

    public Long getId() {
        return this.id;
    }

    public int getIsSelect() {
        return this.isSelect;
    }

    public String getIsStar() {
        return this.isStar;
    }

    public int getLevel() {
        return this.level;
    }

    public String getName() {
        return this.name;
    }

    public String getNick() {
        return this.nick;
    }

    public String getState() {
        return this.state;
    }

    public String getUid() {
        return this.uid;
    }

    public FriendModel() {

    }

    /**
     * Leaves applicant, state, friend, firstLetter and isStar null and isSelect at 0. Set those
     * separately when the entry needs them.
     */
    public FriendModel(Long id, String avatar, int level, String name, String nick, String uid) {
        this.id = id;
        this.avatar = avatar;
        this.level = level;
        this.name = name;
        this.nick = nick;
        this.uid = uid;
    }
}
