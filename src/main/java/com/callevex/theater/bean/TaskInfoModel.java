/*
 * Holds one daily task, read-only. The ints carry the meanings in the class comment; progression
 * measured against conditionsAchieved gives progress such as 2 of 5. Missing numbers read as 0 and
 * missing texts as null.
 */
package com.callevex.theater.bean;

/**
 * One daily task: type 1 watch videos, 2 watch an ad, 3 share; progression of conditionsAchieved, status 1 when done.
 */
public class TaskInfoModel {
    private String taskName;
    private String description;
    private String icon;
    private int progression;
    private int conditionsAchieved;
    private int status;
    private int type;

    public String getTaskName() {
        return taskName;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getProgression() {
        return progression;
    }

    public int getConditionsAchieved() {
        return conditionsAchieved;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
