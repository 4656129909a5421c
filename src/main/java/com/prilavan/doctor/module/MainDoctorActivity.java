package com.prilavan.doctor.module;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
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
public class MainDoctorActivity extends BaseActivity<VisibilityBinding> {
    public ObservableBoolean isDTCUnRead = new ObservableBoolean(false);
    public Fragment[] fragments = {new HomeFragment(), new ConsultListFragment(), new MineFragment()};
    public TextView[] tabs;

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
        tabs = new TextView[]{binding.firstTextView, binding.secondTextView, binding.thirdTextView};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /**
     * Tabs are shown and hidden, not replaced, so each keeps its state and hears onHiddenChanged.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.content, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DoctorServiceImpl.getUnreadCount(new SimpleObserver<NoticeListBean>() {
            @Override
            public void onSucceed(BaseHandler<NoticeListBean> handler) {
                isDTCUnRead.set(handler.getData().getUnreadConsultantCount() > 0);
            }
        });
    }
}
