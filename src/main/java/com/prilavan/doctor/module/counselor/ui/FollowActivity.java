/*
 * Shows the follow-up management screen as three pager tabs: to-do arrangements, followed patients
 * and silent patients. Each tab has a fragment scoped to the hospital id from the intent. The
 * activity subscribes to EventBus: a FollowEvent replaces the to-do filter that the toolbar search
 * passes on, and a StatisticsEvent appends its label to one tab title. The search action chooses a
 * FollowSearchActivity entry point from the current pager position. Registration in initFragments
 * is undone in onDestroy.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseOrderActivity;
import com.prilavan.doctor.binding.StatisticsEvent;
import app.adapters.FollowEvent;
import app.counselor.fragment.PatientListFragment;
import app.counselor.fragment.ArrangeListFragment;
import com.prilavan.view.appbar.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowActivity extends BaseOrderActivity {
    /**
     * riskLevel -1 (all) and timeType 1 (all) are the to-do tab's filter until a FollowEvent
     * replaces them.
     */
    public int riskLevel = -1, timeType = 1, hospitalId;

    @Override
    public void initFragments(List<Fragment> fragmentList) {
        EventBus.getDefault().register(this);
        hospitalId = getIntent().getIntExtra("key_hospital_id", 0);
        ArrangeListFragment arrangeFragment = ArrangeListFragment.newInstance(hospitalId);
        // Flags 1 and 3 are the same values the search action passes for tabs 1 and 2, so each
        // search matches its tab's list.
        PatientListFragment followRecord = PatientListFragment.newInstance(1, hospitalId);
        PatientListFragment silent = PatientListFragment.newInstance(3, hospitalId);
        fragmentList.add(arrangeFragment);
        fragmentList.add(followRecord);
        fragmentList.add(silent);
        binding.toolbar.addAction(new TitleBar.ImageAction(R.drawable.ic_search) {
            @Override
            public void performAction(View view) {
                int position = binding.viewPager.getCurrentItem();
                // Only the to-do tab passes the filter fields. The other tabs start the search by
                // flag, which makes FollowSearchActivity query by status instead of risk and time.
                if (position == 0) {
                    FollowSearchActivity.startWithFilter(view.getContext(), hospitalId, riskLevel, timeType);
                } else if (position == 1) {
                    FollowSearchActivity.startWithFlag(view.getContext(), 1, hospitalId);
                } else {
                    FollowSearchActivity.startWithFlag(view.getContext(), 3, hospitalId);
                }
            }
        });
        // A limit of 2 keeps both neighbours of any page alive, so all three fragments stay
        // created while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initTitles(List<String> titles) {
        titles.add("待随访");
        titles.add("已随访");
        titles.add("沉默");
    }

    @Override
    public void onViewPagerReady() {

    }

    @Override
    public String getPageTitle() {
        return "随访管理";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPatientFollowEvent(FollowEvent followEvent) {
        timeType = followEvent.getTimeType();
        riskLevel = followEvent.getRiskLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTitleEvent(StatisticsEvent title) {
        // Only the three follow-up flags change a title, and each writes the tab index that
        // matches the order in initFragments. Other pager flags are ignored.
        switch (title.getPagerFlag()) {
            case FollowToday:
                pagerAdapter.setPageTitle(0, "待随访(" + title.getLabel() + ")");
                break;
            case FollowedWeek:
                pagerAdapter.setPageTitle(1, "已随访(" + title.getLabel() + ")");
                break;
            case FollowSilent:
                pagerAdapter.setPageTitle(2, "沉默(" + title.getLabel() + ")");
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initFragments, so events stop reaching
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
