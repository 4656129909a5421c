/*
 * Shows the settings buttons by giving the layout a SettingViewModel built with this activity.
 * Clearing the cache, opening about and logging out all run in that view model.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;

import app.databinding.ButtonPanelBinding;
import app.mine.viewmodel.SettingViewModel;

/**
 * 设置: clear the cache, about, log out.
 */
public class SettingActivity extends BaseActivity<ButtonPanelBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The activity is passed so the view model can start screens and show its dialog from it.
        binding.setPresenter(new SettingViewModel(this));
    }
}
