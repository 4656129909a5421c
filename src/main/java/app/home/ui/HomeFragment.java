package app.home.ui;

import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.user.StatBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.entity.user.WarnStatBean;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.doctor.module.doctor.ui.ConsultDTPActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorMessageActivity;
import com.prilavan.doctor.module.doctor.ui.HighRiskActivity;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.user.UserServiceImpl;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.SPUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.BaseBindingFragment;
import app.databinding.RefreshListBinding3;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The doctor's home tab: greeting, date, the consultation and referral counts and the warning
 * counts; each panel opens its list.
 */
public class HomeFragment extends BaseBindingFragment<RefreshListBinding3> implements OnRefreshListener {

    public ObservableField<String> welcomeText = new ObservableField<>("");
    public ObservableField<String> dateText = new ObservableField<>("");
    public StatBean statBean = new StatBean();
    public WarnStatBean warnStat = new WarnStatBean();
    public UserInfoBean userInfo;
    public Badge badge;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_doctor;
    }

    @Override
    public void initViews() {
        binding.setModel(this);
        userInfo = SPUtil.getEntity(UserInfoBean.class, null);
        welcomeText.set("欢迎您，" + userInfo.getRealName());
        dateText.set(DateUtil.getCurrentTime("yyyy年MM月dd日     EEEE"));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        UserServiceImpl.queryReferralCount(new SimpleObserver<StatBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(BaseHandler<StatBean> handler) {
                binding.refreshLayout.finishRefresh();
                statBean = handler.getData();
                binding.setModel(HomeFragment.this);
                if (badge == null) {
                    badge = new QBadgeView(getActivity()).bindTarget(binding.imageView)
                            .setBadgeTextSize(9.0F, true).setBadgeGravity(Gravity.END | Gravity.TOP).setShowShadow(false);
                }
                badge.setBadgeNumber(statBean.getMessageCount());
            }
        });
        UserServiceImpl.queryWarnCount(userInfo.getDepartmentId(), new SimpleObserver<WarnStatBean>() {
            @Override
            public void onSucceed(BaseHandler<WarnStatBean> handler) {
                warnStat = handler.getData();
                binding.setModel(HomeFragment.this);
            }
        });
    }

    public void openHistoryConsult(View view) {
        HistoryConsultActivity.start(view.getContext());
    }

    public void openTransferPatients(View view) {
        Intent intent = new Intent(view.getContext(), TransferActivity.class);
        intent.putExtra("KEY_PAGER_TITLE", "转诊患者");
        intent.putExtra("KEY_IS_DOCTOR", true);
        intent.putExtra("key_hospital_id", userInfo.getHospitalId());
        startActivity(intent);
    }

    public void toChat(View view) {
        ConsultDTPActivity.start(view.getContext());
    }

    public void openHighRisk(View view) {
        HighRiskActivity.start(view.getContext());
    }

    public void openDoctorMessage(View view) {
        DoctorMessageActivity.start(view.getContext());
    }
}
