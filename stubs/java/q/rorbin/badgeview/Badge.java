/*
 * Stand-in for BadgeView's Badge interface (q.rorbin.badgeview), written from this project's
 * calls; the library is served by no registry.
 */
package q.rorbin.badgeview;

import android.view.View;

/**
 * A number shown over a target view; hidden while the number is 0.
 */
public interface Badge {

    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNumber);

    /**
     * The number last set, which is what the badge shows.
     */
    int getBadgeNumber();

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setShowShadow(boolean showShadow);
}
