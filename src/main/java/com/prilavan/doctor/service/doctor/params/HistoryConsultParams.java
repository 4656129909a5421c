/*
 * Holds the history-consultation list query: a time-rank int and optional search text, with no
 * paging fields. The one-argument constructor leaves searchContent null, while the two-argument
 * one sets both.
 */
package com.prilavan.doctor.service.doctor.params;

public class HistoryConsultParams {
    public int timeRank;
    public String searchContent;

    public HistoryConsultParams(int timeRank) {
        this.timeRank = timeRank;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public int getTimeRank() {
        return timeRank;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public void setTimeRank(int timeRank) {
        this.timeRank = timeRank;
    }
    public HistoryConsultParams(int timeRank, String searchContent) {
        this.timeRank = timeRank;
        this.searchContent = searchContent;
    }
}
