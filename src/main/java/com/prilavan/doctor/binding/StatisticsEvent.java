/*
 * Carries a PagerFlag value and a label string together; the constructor sets both public fields
 * and the getters only read them back, so any later change comes from direct field writes.
 */
package com.prilavan.doctor.binding;

public class StatisticsEvent {
    public PagerFlag pagerFlag;
    public String label;

    public StatisticsEvent(PagerFlag pagerFlag, String label) {
        this.pagerFlag = pagerFlag;
        this.label = label;
    }

    public static enum PagerFlag {
        /**
         * 关注
         */
        FollowToday,
        FollowedWeek,
        FollowSilent,
        OrderWord,
        OrderWaite,
        OrderHistory,
        ChatCTP,
        ChatCTD,
        /**
         * 咨询
         */
        MessageChat;
    }

    public PagerFlag getPagerFlag() {
        return pagerFlag;
    }

    public String getLabel() {
        return label;
    }
}
