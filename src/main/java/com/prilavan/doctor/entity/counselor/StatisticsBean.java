/*
 * Holds a title and four counts, one each for a day, a month, a year and a total, with plain
 * accessors.
 */
package com.prilavan.doctor.entity.counselor;

/**
 * 统计数据
 */
public class StatisticsBean {

    public String title;
    /**
     * The counts are stored independently. Nothing checks that dayNum is at most monthNum or that
     * totalNum covers the others.
     */
    public int dayNum;
    public int monthNum;
    public int yearNum;
    public int totalNum;

    public int getDayNum() {
        return dayNum;
    }

    public int getMonthNum() {
        return monthNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getYearNum() {
        return yearNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setMonthNum(int monthNum) {
        this.monthNum = monthNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }
}
