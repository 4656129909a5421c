/*
 * Hosts two tabs, online consultation messages and referral notices, inside the pager set up by
 * BaseOrderActivity, and keeps their titles showing unread counts. Whenever a StatisticsEvent is
 * posted on EventBus, it asks CommonServiceImpl for the counts and writes them into the tab
 * titles. The request is scoped by department for doctors and by hospital otherwise. Bus
 * registration and the reading of the user's role and info from SPUtil both happen in
 * initFragments, and registration ends in onDestroy.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prilavan.doctor.base.BaseOrderActivity;
import com.prilavan.doctor.binding.StatisticsEvent;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.common.CommonServiceImpl;
import com.prilavan.doctor.service.common.params.MessageParams;
import com.prilavan.doctor.utils.SPUtil;

import app.home.ui.OnlineMessageFragment;
import app.home.ui.TransferMessageFragment;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorMessageActivity extends BaseOrderActivity {

    public UserInfoBean userInfo;
    public boolean isDoctor;

    public static void start(Context context) {
        Intent starter = new Intent(context, DoctorMessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initTitles(List<String> titles) {
        // The order here must match the fragments added in initFragments, because the count
        // handler retitles tabs by position 0 and 1.
        String[] orderTitles = {"在线咨询", "转诊通知"};
        Collections.addAll(titles, orderTitles);
    }

    @Override
    public void onViewPagerReady() {
    }

    @Override
    public void initFragments(List<Fragment> fragments) {
        EventBus.getDefault().register(this);

        isDoctor = SPUtil.isDoctor();
        // queryMessageCount builds every request from these two values, choosing the id field by
        // isDoctor.
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);

        OnlineMessageFragment onlineFragment = OnlineMessageFragment.newInstance();
        TransferMessageFragment transferFragment = TransferMessageFragment.newInstance();
        fragments.add(onlineFragment);
        fragments.add(transferFragment);
    }

    // Doctors see counts for their department, other users for their hospitals
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryMessageCount(StatisticsEvent event) {
        MessageParams params = new MessageParams();
        if (isDoctor) {
            params.setDepartmentId(userInfo.getDepartmentId());
        } else {
            params.setHospitalIds(userInfo.getHospitalId());
        }
        CommonServiceImpl.getMessageCount(params, new SimpleObserver<NoticeListBean>() {
            @Override
            public void onSucceed(BaseHandler<NoticeListBean> handler) {
                NoticeListBean bean = handler.getData();
                // Titles are rebuilt from the counts on each success, e.g. an unread consultation
                // count of 3 gives "在线咨询(3)"; on failure the previous titles stay.
                tabs.updateTitle(0, "在线咨询(" + bean.getUnreadConsultationCount() + ")");
                tabs.updateTitle(1, "转诊通知(" + bean.getUnreadReferralCount() + ")");
            }
        });
    }

    @Override
    public String getTitleText() {
        return "消息通知";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initFragments so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
