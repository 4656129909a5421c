/*
 * Holds a titled block of text; both fields start null and only getters are offered.
 */
package com.prilavan.doctor.entity.counselor;

/**
 * 健康方案: one section of the health assessment of a check.
 */
public class HealthReportBean {
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
