/*
 * Runs a three-tab consultation order screen for one hospital and keeps each tab title and the
 * toolbar title showing order counts. initFragments reads the hospital id, registers the activity
 * with EventBus and builds one OrderManageFragment per page index 0, 1 and 2. Each StatisticsEvent
 * updates one tab's count, then the toolbar shows the sum of all three. The search action hands
 * the hospital id and the current page index to OrderManageSearchActivity. The EventBus
 * registration made in initFragments is undone in onDestroy.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseOrderActivity;
import com.prilavan.doctor.binding.StatisticsEvent;
import com.prilavan.view.appbar.TitleBar;

import app.counselor.fragment.OrderManageFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageActivity extends BaseOrderActivity {
    /**
     * Read from the "key_hospital_id" extra with a default of 0, then passed to every fragment and
     * to the search screen.
     */
    public int hospitalId;
    // 各标签页的订单数
    public int inProgressCount;
    public int waitingCount;
    public int historyCount;

    @Override
    public String getTitleText() {
        return "咨询管理";
    }

    @Override
    public void onViewPagerReady() {

    }

    /**
     * Runs on the main thread because it changes views. For example, an OrderWaite event with
     * label "3" sets tab 1 to "待填单(3)" and waitingCount to 3. If in-progress is 2 and history is
     * 5, the toolbar then reads "咨询管理(10)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTitleEvent(StatisticsEvent event) {
        switch (event.getPagerFlag()) {
            // 进行中
            case OrderWord:
                pagerAdapter.setPageTitle(0, "进行中(" + event.getLabel() + ")");
                // An empty label counts as 0, but the tab title still shows the raw label inside
                // the brackets.
                inProgressCount = TextUtils.isEmpty(event.getLabel()) ? 0 : Integer.parseInt(event.getLabel());

                break;
            case OrderWaite:
                pagerAdapter.setPageTitle(1, "待填单(" + event.getLabel() + ")");
                waitingCount = TextUtils.isEmpty(event.getLabel()) ? 0 : Integer.parseInt(event.getLabel());
                break;
            case OrderHistory:
                pagerAdapter.setPageTitle(2, "历史(" + event.getLabel() + ")");
                historyCount = TextUtils.isEmpty(event.getLabel()) ? 0 : Integer.parseInt(event.getLabel());
                break;
            default:

                break;
        }
        // The counts are kept between events, so the total adds the latest value for each tab,
        // even when only one tab changed.
        int totalCount = inProgressCount + waitingCount + historyCount;
        binding.toolbar.setTitle("咨询管理" + "(" + totalCount + ")");
    }

    @Override
    public void initTitles(List<String> titles) {
        titles.add("进行中");
        titles.add("待填单");
        titles.add("历史");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initFragments(List<Fragment> fragments) {

        hospitalId = getIntent().getIntExtra("key_hospital_id", 0);
        // Registration happens here rather than in onCreate, and onDestroy unregisters it.
        EventBus.getDefault().register(this);
        OrderManageFragment inProgressFragment = OrderManageFragment.newInstance(0,
                hospitalId);
        OrderManageFragment waitingFragment = OrderManageFragment.newInstance(1,
                hospitalId);
        OrderManageFragment historyFragment = OrderManageFragment.newInstance(2,
                hospitalId);

        fragments.add(inProgressFragment);
        fragments.add(waitingFragment);
        fragments.add(historyFragment);

        /**
         * 跳转到咨询管理搜索界面
         */
        binding.toolbar.addAction(new TitleBar.ImageAction(R.drawable.ic_action_search) {
            @Override
            public void performAction(View titleView) {
                // The current page index is passed as the search flag, which the search screen
                // sends as the list type. This limits a search to the tab being viewed.
                OrderManageSearchActivity.start(titleView.getContext(), hospitalId, binding.viewPager.getCurrentItem());
            }
        });


        // With three pages, a limit of 2 keeps every fragment alive from any position, so each can
        // keep posting its count.
        binding.viewPager.setOffscreenPageLimit(2);

    }
}
