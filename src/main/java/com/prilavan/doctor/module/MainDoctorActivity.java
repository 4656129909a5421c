/*
 * Builds the doctor's tabbed home from three fragments given to MainTabsActivity and keeps one
 * unread flag in step with the server. The flag is an ObservableBoolean handed to the binding in
 * initView, so setting it updates the dot without touching views. Each onResume asks
 * DoctorServiceImpl again, so the dot is refreshed after every return to this screen.
 */
package com.prilavan.doctor.module;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;

import app.databinding.VisibilityBinding;
import app.home.ui.ConsultListFragment;
import app.home.ui.HomeFragment;
import app.mine.ui.MineFragment;

/**
 * The doctor's main screen: tabs 首页, 医助 (counselor chats) and 我的; the dot on 医助 shows while
 * a counselor message is unread.
 */
public class MainDoctorActivity extends MainTabsActivity<VisibilityBinding> {
    public ObservableBoolean isDTCUnRead = new ObservableBoolean(false);

    public MainDoctorActivity() {
        // Made with the activity, in tab order; the three tab texts must follow the same order.
        super(new HomeFragment(), new ConsultListFragment(), new MineFragment());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainDoctorActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_doctor;
    }

    @Override
    public void initView() {
        binding.setToggleState(isDTCUnRead);
        // The binding exposes the texts as fields, given here in fragment order.
        initTabs(binding.firstTextView, binding.secondTextView, binding.thirdTextView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorServiceImpl.getUnreadCount(new SimpleObserver<NoticeListBean>() {
            @Override
            public void onSucceed(BaseHandler<NoticeListBean> handler) {
                // Any positive count shows the dot; 0 hides it.
                isDTCUnRead.set(handler.getData().getUnreadConsultantCount() > 0);
            }
        });
    }
}
