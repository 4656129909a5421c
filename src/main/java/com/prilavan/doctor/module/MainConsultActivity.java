/*
 * Builds the counselor's tabbed home from four fragments given to MainTabsActivity and keeps two
 * unread flags in step with the server. The flags are ObservableBooleans handed to the binding in
 * initView, so the network callback updates the dots by setting them, without touching views. Each
 * onResume asks CounselorServiceImpl for the counts again, so coming back from a chat refreshes
 * both dots.
 */
package com.prilavan.doctor.module;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.common.NoticeListBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;

import app.counselor.fragment.DoctorChatFragment;
import app.counselor.fragment.HomeFragment;
import app.counselor.fragment.PatientChatFragment;
import app.databinding.ToggleVisibilityBindingImplBase;
import app.mine.ui.MineFragment;

/**
 * The counselor's main screen: tabs 首页, 患者咨询, 医生 and 我的; a dot on each chat tab shows
 * while a message from that side is unread.
 */
public class MainConsultActivity extends MainTabsActivity<ToggleVisibilityBindingImplBase> {
    /**
     * Patient-side flag; false until the first reply arrives.
     */
    public ObservableBoolean isCTPUnRead = new ObservableBoolean(false);
    public ObservableBoolean isCTDUnRead = new ObservableBoolean(false);

    public MainConsultActivity() {
        // Fragments are made with the activity, in tab order; initView must pass the tab texts in
        // this same order.
        super(new HomeFragment(), new PatientChatFragment(), new DoctorChatFragment(), new MineFragment());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainConsultActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_consult;
    }

    @Override
    public void initView() {
        binding.setPrimaryToggle(isCTPUnRead);
        binding.setSecondaryToggle(isCTDUnRead);
        // The binding keeps no field for the tab texts; these are their ids in tab order.
        initTabs(findViewById(R.id.first_text_view), findViewById(R.id.second_text_view), findViewById(R.id.id_0030), findViewById(R.id.third_text_view));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only onSucceed is overridden here, so the flags change only when a reply arrives and
        // keep their last state otherwise.
        CounselorServiceImpl.getUnreadCount(new SimpleObserver<NoticeListBean>() {
            @Override
            public void onSucceed(BaseHandler<NoticeListBean> handler) {
                // A count of 0 clears a dot; any positive count, e.g. 3, shows it.
                isCTPUnRead.set(handler.getData().getUnreadPatientCount() > 0);
                isCTDUnRead.set(handler.getData().getUnreadDoctorCount() > 0);
            }
        });
    }
}
