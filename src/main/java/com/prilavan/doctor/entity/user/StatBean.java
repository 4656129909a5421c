/*
 * Keeps a set of counts as a BaseObservable for Android data binding. Each getter is @Bindable,
 * and each setter stores the value and then calls notifyPropertyChanged with that property's BR
 * id, so bound views re-read the getter. Setters notify even when the new value equals the old
 * one.
 */
package com.prilavan.doctor.entity.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.databinding.BR;

/**
 * 统计相关的信息
 */
public class StatBean extends BaseObservable {

    /**
     * The fields are public, so assigning one directly skips notifyPropertyChanged and bound views
     * keep showing the old number; use the setters.
     */
    public int todayAddCount;
    public int todayReferralCount;
    public int historyCount;
    public int waitCount;

    public int messageCount;

    @Bindable
    public int getHistoryCount() {
        return historyCount;
    }

    @Bindable
    public int getMessageCount() {
        return messageCount;
    }

    @Bindable
    public int getTodayAddCount() {
        return todayAddCount;
    }

    @Bindable
    public int getTodayReferralCount() {
        return todayReferralCount;
    }

    @Bindable
    public int getWaitCount() {
        return waitCount;
    }

    /**
     * The id passed to notifyPropertyChanged must equal the generated binding id for this
     * getter's property. A mismatch refreshes the wrong binding or none at all.
     */
    public void setHistoryCount(int historyCount) {
        // The assignment comes before the notification, so a binding that re-reads getHistoryCount
        // in response sees the new value.
        this.historyCount = historyCount;
        notifyPropertyChanged(BR.historyCount);
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        notifyPropertyChanged(BR.messageCount);
    }

    public void setTodayAddCount(int todayAddCount) {
        this.todayAddCount = todayAddCount;
        notifyPropertyChanged(BR.todayAddCount);
    }

    public void setTodayReferralCount(int todayReferralCount) {
        this.todayReferralCount = todayReferralCount;
        notifyPropertyChanged(BR.todayReferralCount);
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
        notifyPropertyChanged(BR.waitCount);
    }
}
