/*
 * Holds what the about layout binds. version is read from the package manager once, in the
 * constructor, and the two click methods open fixed pages in the app's web screen.
 */
package app.mine.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.prilavan.doctor.base.BaseWebActivity;

/**
 * The about screen: the app's version and its two pages.
 */
public class AboutLinkPresenter {
    public String version;

    public AboutLinkPresenter(Context context) {
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version is set to an empty string rather than left null.
            version = "";
        }
    }

    public void openLink(View view) {
        BaseWebActivity.start(view.getContext(), "http://web.example/web/H5/agreement.html", "用户协议", false);
    }

    public void openTestPage(View view) {
        BaseWebActivity.start(view.getContext(), "http://web.example/web/H5/test.html", "测试页面", false);
    }
}
