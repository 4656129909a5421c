package com.prilavan.doctor.entity.user;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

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
        notifyPropertyChanged(21);
    }

    /**
     * Same id as StatBean's todayReferralCount, since both share the property name.
     */
    public void setTodayReferralCount(int todayReferralCount) {
        this.todayReferralCount = todayReferralCount;
        notifyPropertyChanged(23);
    }

    public void setTodayWarnCount(int todayWarnCount) {
        this.todayWarnCount = todayWarnCount;
        notifyPropertyChanged(24);
    }

    /**
     * The id must match the generated binding id for warnCount, or views bound to getWarnCount
     * will not refresh.
     */
    public void setWarnCount(int warnCount) {
        this.warnCount = warnCount;
        notifyPropertyChanged(26);
    }
}
