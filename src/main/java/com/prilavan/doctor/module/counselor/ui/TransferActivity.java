/*
 * Lists referral patients for a hospital, page by page, with a status filter and a sort toggle.
 * Refresh, load-more, the status tabs, the sort button and a CheckSaveEvent from the bus all set
 * currentPage and call loadData. loadData builds ReferralParams from the shared fields. Page 1
 * replaces the patients list, while later pages append to it. Tapping a row opens the patient's
 * web detail page in PatientWebActivity.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.ReferralParams;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;
import com.prilavan.view.appbar.TitleBar;

import app.databinding.RefreshListBinding;
import app.event.CheckSaveEvent;
import app.ui.adapter.PatientAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferActivity extends BaseActivity<RefreshListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Filter tab index, with 0 for all, 1 for failed, 2 for received and 3 for unreceived,
     * matching the four tab views in initView. It is sent as receiveStatus on every request.
     */
    public ObservableInt receiveStatus = new ObservableInt(0);
    /**
     * Sort flag that toSort flips. It is sent as 0 when true and 1 when false, so the default
     * false requests order 1.
     */
    public ObservableBoolean orderBy = new ObservableBoolean(false);
    public String title = "转诊患者";
    public List<PatientBean> patients = new ArrayList<>();
    public PatientAdapter adapter;
    /**
     * One-based page number. Every reload path sets it to 1 before loadData, and onLoadMore
     * increments it.
     */
    public int currentPage = 1;
    public String hospitalId;
    public boolean isDoctor;
    public String departmentId;//科室ID

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another screen can post CheckSaveEvent to make this list reload. autoRefresh ends up in
     * onRefresh, which resets to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSaveEvent(CheckSaveEvent e) {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Flipping the sort reloads from the first page in the new order.
     */
    public void toSort(View view) {
        orderBy.set(!orderBy.get());
        currentPage = 1;
        loadData();
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus.set(receiveStatus);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        title = getIntent().getStringExtra("KEY_PAGER_TITLE");
        hospitalId = getIntent().getStringExtra("key_hospital_id");
        isDoctor = getIntent().getBooleanExtra("KEY_IS_DOCTOR", false);
        // Only doctor launches read the department from the saved UserInfoBean. loadData likewise
        // adds departmentId only when isDoctor is set, so other users get the whole hospital.
        if (isDoctor) {
            UserInfoBean entity = SPUtil.getEntity(UserInfoBean.class, null);
            departmentId = entity.getDepartmentId();
        }
        binding.setActivity(this);
        binding.titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_search) {
            @Override
            public void performAction(View v) {
                TransferSearchActivity.start(v.getContext(), hospitalId);
            }
        });
        binding.txtAll.setSelected(true);
        // Any change to receiveStatus, including from setReceiveStatus, re-selects exactly one of
        // the four tabs and reloads from page 1. For example, set(2) highlights only txtReceived
        // and fetches page 1 of received referrals.
        receiveStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.txtAll.setSelected(receiveStatus.get() == 0);
                binding.txtFailed.setSelected(receiveStatus.get() == 1);
                binding.txtReceived.setSelected(receiveStatus.get() == 2);
                binding.txtUnreceive.setSelected(receiveStatus.get() == 3);
                currentPage = 1;
                loadData();
            }
        });
        binding.titleBar.setTitle(title);
        binding.emptyLayout.setTvEmpty("暂无" + title + "数据");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new PatientAdapter(patients);
        binding.recyclerView.setAdapter(adapter);
        // Rows without a patient id only show a toast. Otherwise the query string carries the
        // patient id, the referral id and the stored "Token" value (or an empty string), is passed
        // through Base64Util.strToBase64, and is appended to the detail page address.
        adapter.setOnItemClickListener(position -> {
            PatientBean bean = patients.get(position);
            String patientId = bean.getPatientId();
            if (TextUtils.isEmpty(patientId)) {
                ToastUtil.showShortToast("患者ID不能为空");
                return;
            }
            String url = "https://web.example/web/H5/patient-details.html?" + Base64Util.
                    strToBase64("patientId=" + patientId + "&referralId=" + bean.getReferralId() + "&token=" + SPUtil.getValue("Token", ""));
            bean.setStatus(-100);
            PatientWebActivity.start(TransferActivity.this, url, "TransferActivity", bean);
        });
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    public final void loadData() {
        ReferralParams params = new ReferralParams();
        params.setHospitalId(hospitalId);
        params.setReferralType(0);
        params.setReceiveStatus(receiveStatus.get());
        // true sends 0 and false sends 1. For example, after one tap on sort, orderBy is true and
        // the request carries orderBy 0.
        params.setOrderBy(orderBy.get() ? 0 : 1);
        params.setCurrentPage(currentPage);
        params.setPageSize(20);
        if (isDoctor) {
            params.setDepartmentId(departmentId);
        }
        DoctorServiceImpl.queryReferralList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.titleBar.setTitle(title);
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                List<PatientBean> dataList = handler.getDataList();
                // A page shorter than the fixed page size of 20 marks the end of the data and
                // disables further load-more. For example, 45 results arrive as 20, 20 and 5, and
                // the page of 5 stops paging.
                if (dataList.size() == 0 || dataList.size() < 20) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                // Page 1 replaces the list and later pages append to it. The empty view is shown
                // only when nothing is left after that.
                if (currentPage == 1) patients.clear();
                patients.addAll(dataList);
                binding.emptyLayout.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                // The title shows the server's total count, not the number of rows loaded. For
                // example, 45 results show the title followed by "(45)" even when only 20 rows are
                // on screen.
                binding.titleBar.setTitle(title + "(" + handler.getCount() + ")");
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before loading, so the request asks for the next unseen page.
        currentPage++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from the first page, which loadData then clears.
        currentPage = 1;
        loadData();
    }
}
