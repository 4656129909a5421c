/*
 * Hosts three doctor-recommendation tabs for the patient passed in under "KEY_PATIENT" and returns
 * the doctors the user picks. The base activity receives the fragments from initFragments and the
 * tab labels from initTitles. Each tab is a RecommendDoctorFragment built with its own index, 0 to
 * 2, and the same patient. The activity listens on EventBus, and a posted list of DoctorCard ends
 * the screen with that list as its result.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prilavan.doctor.base.BaseOrderActivity;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorCard;

import app.counselor.fragment.RecommendDoctorFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能描述：推荐医生
 **/
public class RecommendActivity extends BaseOrderActivity {

    @Override
    public String getPageTitle() {
        return "推荐医生";
    }

    @Override
    public void initFragments(List<Fragment> fragments) {
        // Registration happens here and is undone in onDestroy, so the subscription lasts as long
        // as the activity.
        EventBus.getDefault().register(this);
        ContactListBean contact = (ContactListBean) getIntent().getSerializableExtra("KEY_PATIENT");
        RecommendDoctorFragment f1 = RecommendDoctorFragment.newInstance(0, contact);
        RecommendDoctorFragment f2 = RecommendDoctorFragment.newInstance(1, contact);
        RecommendDoctorFragment f3 = RecommendDoctorFragment.newInstance(2, contact);
        // Fragments are added as indexes 0, 1 and 2, the same order as the labels in initTitles,
        // so position i of each list refers to the same tab.
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
    }

    @Override
    public void initTitles(List<String> titles) {
        titles.add("在线值班医生");
        titles.add("本院医生");
        titles.add("名医团队");
    }

    @Override
    public void onViewPagerReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any List<DoctorCard> posted on the default bus lands here on the main thread. The cast means
     * the posted list must itself be Serializable. The caller reads it back from "KEY_DOCTOR" with
     * RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(List<DoctorCard> doctors) {
        Intent intent = new Intent();
        intent.putExtra("KEY_DOCTOR", (Serializable) doctors);
        setResult(RESULT_OK, intent);
        finish();
    }
}
