/*
 * Handles the settings screen's clicks using the activity it was built with: opening about,
 * clearing the image caches, and a confirm dialog whose confirm runs logout. Logout waits for the
 * server call. Only its success clears stored data, closes every activity and starts the login
 * screen.
 */
package app.mine.viewmodel;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prilavan.doctor.module.login.ui.LoginActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.login.LoginServiceImpl;
import com.prilavan.doctor.utils.AppManager;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.dialog.ConfirmDialog;
import app.mine.ui.AboutActivity;

/**
 * Clicks of the settings screen.
 */
public class SettingViewModel {
    public Activity activity;

    public SettingViewModel(Activity activity) {
        this.activity = activity;
    }

    public void openAbout(View view) {
        AboutActivity.start(activity);
    }

    /**
     * Empties Glide's image cache: memory on this thread, disk on another as Glide requires.
     */
    public void clearCache(View view) {
        Glide.get(activity).clearMemory();
        // The thread is started and not awaited, so the toast appears before the disk cache is
        // empty.
        new Thread(() -> Glide.get(activity).clearDiskCache()).start();
        ToastUtil.showShortToast("缓存已清除");
    }

    public void showLogoutDialog(View view) {
        new ConfirmDialog(activity, "确定退出登录吗？", this::logout).show();
    }

    /**
     * Once the server has ended the session, the stored login is dropped and every screen closes
     * for the login screen.
     */
    public void logout() {
        LoginServiceImpl.loginOut(new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                // The order is: stored data first, then every tracked activity is finished, then
                // login starts from the captured activity. If the request does not succeed, none
                // of this runs and the user stays logged in.
                SPUtil.clear();
                AppManager.getAppManager().finishAllActivity();
                LoginActivity.start(activity);
            }
        });
    }
}
