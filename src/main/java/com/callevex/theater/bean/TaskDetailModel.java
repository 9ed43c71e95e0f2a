/*
 * Holds a check-in and task summary: a balance and today's reward kept as text, a streak count,
 * today's check-in value, tips, the check-in records and a task list. Each field is set on its
 * own, so nothing ties continuousCheckIn or todayCheckIn to the number of entries in
 * checkInRecord.
 */
package com.callevex.theater.bean;

import java.util.List;

public class TaskDetailModel {
    private String balance;
    private List<SignInfoModel> checkInRecord;
    private String checkInTip;
    /**
     * Defaults to 0; the class does not check it against the record list.
     */
    private int continuousCheckIn;
    private List<TaskInfoModel> taskList;
    private String tip;
    /**
     * An int, not a boolean, whose values are not defined here.
     */
    private int todayCheckIn;
    /**
     * Kept as text, like balance, so any sum or comparison needs parsing by the caller.
     */
    private String totalTodayReward;

    public String getBalance() {
        return balance;
    }

    public List<SignInfoModel> getCheckInRecord() {
        return checkInRecord;
    }

    public String getCheckInTip() {
        return checkInTip;
    }

    public int getContinuousCheckIn() {
        return continuousCheckIn;
    }

    public List<TaskInfoModel> getTaskList() {
        return taskList;
    }

    public String getTip() {
        return tip;
    }

    public int getTodayCheckIn() {
        return todayCheckIn;
    }

    public String getTotalTodayReward() {
        return totalTodayReward;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCheckInRecord(List<SignInfoModel> checkInRecord) {
        this.checkInRecord = checkInRecord;
    }

    public void setCheckInTip(String checkInTip) {
        this.checkInTip = checkInTip;
    }

    public void setContinuousCheckIn(int continuousCheckIn) {
        this.continuousCheckIn = continuousCheckIn;
    }

    public void setTaskList(List<TaskInfoModel> taskList) {
        this.taskList = taskList;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTodayCheckIn(int todayCheckIn) {
        this.todayCheckIn = todayCheckIn;
    }

    public void setTotalTodayReward(String totalTodayReward) {
        this.totalTodayReward = totalTodayReward;
    }
}
