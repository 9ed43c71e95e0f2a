/*
 * Holds one check-in day as two ints; missing values read as 0, so an absent flag means not
 * checked in.
 */
package com.callevex.theater.bean;

/**
 * One day of the check-in cycle: its number and whether it is checked in (flag 1).
 */
public class SignInfoModel {
    private int day;
    private int checkInFlag;

    public int getDay() {
        return day;
    }

    public int getCheckInFlag() {
        return checkInFlag;
    }
}
