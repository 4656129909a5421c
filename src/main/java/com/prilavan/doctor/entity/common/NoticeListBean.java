/*
 * Carries five unread counters, one per notice category, as public ints with plain getters and
 * setters. Nothing here sums the counters or keeps them in step with each other.
 */
package com.prilavan.doctor.entity.common;

public class NoticeListBean {

    /**
     * Every counter starts at 0 on a fresh instance, so a count the source never filled in reads
     * as zero unread. No check stops a negative value.
     */
    public int unreadPatientCount;
    public int unreadDoctorCount;
    public int unreadReferralCount;
    public int unreadConsultationCount;
    public int unreadConsultantCount;

    public int getUnreadConsultantCount() {
        return unreadConsultantCount;
    }

    public int getUnreadConsultationCount() {
        return unreadConsultationCount;
    }

    public int getUnreadDoctorCount() {
        return unreadDoctorCount;
    }

    public int getUnreadPatientCount() {
        return unreadPatientCount;
    }

    public int getUnreadReferralCount() {
        return unreadReferralCount;
    }

    public void setUnreadConsultantCount(int unreadConsultantCount) {
        this.unreadConsultantCount = unreadConsultantCount;
    }

    public void setUnreadConsultationCount(int unreadConsultationCount) {
        this.unreadConsultationCount = unreadConsultationCount;
    }

    public void setUnreadDoctorCount(int unreadDoctorCount) {
        this.unreadDoctorCount = unreadDoctorCount;
    }

    public void setUnreadPatientCount(int unreadPatientCount) {
        this.unreadPatientCount = unreadPatientCount;
    }

    public void setUnreadReferralCount(int unreadReferralCount) {
        this.unreadReferralCount = unreadReferralCount;
    }
}
