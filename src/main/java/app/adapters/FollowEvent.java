/*
 * Carries two int filter values from the setters to the getters. The fields are public as well,
 * and getTimeType reads arrangeTimeType even though the names differ.
 */
package app.adapters;

/**
 * The follow-up filter chosen on the to-do tab (visit time range and risk level), posted to the
 * follow-up screen for its search.
 */
public class FollowEvent {
    public int arrangeTimeType;
    public int riskLevel;

    public int getTimeType() {
        return arrangeTimeType;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setArrangeTimeType(int arrangeTimeType) {
        this.arrangeTimeType = arrangeTimeType;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }
}
