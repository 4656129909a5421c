/*
 * Keeps four counts as a BaseObservable so Android data binding views refresh on change: each
 * setter stores the value and then notifies with that property's BR id.
 */
package com.prilavan.doctor.entity.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.databinding.BR;

/**
 * 统计相关的信息
 */
public class WarnStatBean extends BaseObservable {

    public int referralCount;

    public int todayReferralCount;
    public int todayWarnCount;
    public int warnCount;

    @Bindable
    public int getReferralCount() {
        return referralCount;
    }

    @Bindable
    public int getTodayReferralCount() {
        return todayReferralCount;
    }

    @Bindable
    public int getTodayWarnCount() {
        return todayWarnCount;
    }

    @Bindable
    public int getWarnCount() {
        return warnCount;
    }

    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
        notifyPropertyChanged(BR.referralCount);
    }

    public void setTodayReferralCount(int todayReferralCount) {
        this.todayReferralCount = todayReferralCount;
        // StatBean uses the same generated id, since BR holds one constant per bindable property
        // name; a layout tells the two beans apart by which object it binds, not by the id.
        notifyPropertyChanged(BR.todayReferralCount);
    }

    public void setTodayWarnCount(int todayWarnCount) {
        this.todayWarnCount = todayWarnCount;
        notifyPropertyChanged(BR.todayWarnCount);
    }

    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
        notifyPropertyChanged(BR.warnCount);
    }
}
