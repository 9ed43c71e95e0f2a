/*
 * Describes a chat group as a serializable bean that can hold a nested list of further groups,
 * with Gson mapping JSON onto its fields. Values move in and out only through the constructors and
 * the getters and setters. Nothing is computed or checked.
 */
package com.callevex.theater.dao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupModel implements Serializable {

    /**
     * Fixed so that Java serialization matches stored or passed instances against this class.
     * Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3760639875213626221L;

    public Long id;

    private String groupId;
    private String image;
    private String name;
    private String notice;
    private String number;
    private String status;
    //是否开启群聊
    @SerializedName("switch")
    private String switchX;

    private String uid;
    private String userId;
    private String qrCode;

    /**
     * Typed as List, which is not itself Serializable, so serializing a group succeeds only if the
     * list implementation and every nested GroupModel can be serialized. It stays null unless
     * setList runs.
     */
    private List<GroupModel> list;


    /**
     * Leaves qrCode and list null; only their setters assign them.
     */
    public GroupModel(Long id, String groupId, String image, String name, String notice, String number, String status, String switchX, String uid, String userId) {
        this.id = id;
        this.groupId = groupId;
        this.image = image;
        this.name = name;
        this.notice = notice;
        this.number = number;
        this.status = status;
        this.switchX = switchX;
        this.uid = uid;
        this.userId = userId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public Long getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public List<GroupModel> getList() {
        return list;
    }

    public String getName() {
        return this.name;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getNumber() {
        return this.number;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * The field is named switchX because switch is a Java keyword. Its annotation makes Gson read
     * and write it under the JSON key "switch", so renaming the Java field does not change the
     * wire name.
     */
    public String getSwitchX() {
        return switchX;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setList(List<GroupModel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public GroupModel() {}

}
