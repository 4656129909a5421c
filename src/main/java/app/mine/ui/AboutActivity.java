/*
 * Shows the about screen by giving the layout's binding a new AboutLinkPresenter. The presenter
 * reads the version once when it is built, and the layout calls its link methods.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;

import app.databinding.LeftRightBinding;
import app.mine.viewmodel.AboutLinkPresenter;

/**
 * 关于我们: the version and the links.
 */
public class AboutActivity extends BaseActivity<LeftRightBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // The presenter is built with this activity as its context, so the version is read as the
        // screen opens.
        binding.setModel(new AboutLinkPresenter(this));
    }
}
