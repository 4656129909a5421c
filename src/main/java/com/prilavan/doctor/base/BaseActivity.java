/*
 * Gives screens a shared lifecycle and one reusable loading dialog. onCreate registers the screen
 * and inflates the binding before any hook runs, so hooks may use binding. onDestroy undoes this
 * in reverse: the dialog is closed and the screen deregistered before the framework's own
 * teardown.
 */
package com.prilavan.doctor.base;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.prilavan.doctor.utils.AppManager;

/**
 * Base of the app's screens: binds the layout of {@link #getLayoutId()} into {@link #binding},
 * then runs {@link #initImmersionBar()}, {@link #initView()} and {@link #initData()} in that
 * order. Each screen is kept in {@link AppManager} while it lives, so a forced logout can close
 * them all.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // binding stays null until this call returns, so code that runs earlier must not touch it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initImmersionBar();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public abstract void initView();

    public void initData() {
    }

    public void showDefaultLoadingDialog() {
        // The dialog is built once and reused; as it is not cancelable, the back key does not
        // close it and only dismissLoadingDialog does.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never made or is already closed, so calls need not pair
        // up with show calls.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        dismissLoadingDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
