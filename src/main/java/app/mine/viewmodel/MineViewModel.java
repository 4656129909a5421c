/*
 * Gives the profile layout its click handlers. Each one takes the clicked view and uses its
 * context to start one screen; one row only shows a toast.
 */
package app.mine.viewmodel;

import android.view.View;

import com.prilavan.doctor.utils.ToastUtil;

import app.mine.ui.HelpActivity;
import app.mine.ui.MyInfoActivity;
import app.mine.ui.SettingActivity;

/**
 * Clicks of the 我的 page.
 */
public class MineViewModel {

    public void openMineInfo(View view) {
        MyInfoActivity.start(view.getContext());
    }

    public void openSettings(View view) {
        SettingActivity.start(view.getContext());
    }

    public void openHelp(View view) {
        HelpActivity.start(view.getContext());
    }

    /**
     * The row that has no page yet.
     */
    public void onPlaceholderClick(View view) {
        ToastUtil.showShortToast("功能暂未开放");
    }
}
