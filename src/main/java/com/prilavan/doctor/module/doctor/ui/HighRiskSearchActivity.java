/*
 * Searches high-risk (warning) patients by keyword, page by page, and opens a chosen patient's
 * detail web page. Each text edit or keyboard search action resets to page 1 and calls
 * queryPatients. Scrolling to the end calls onLoadMore, which asks for the next page. Each reply
 * is dropped if the keyword changed meanwhile; otherwise page 1 replaces the shared patients list
 * and later pages append to it. The activity registers with EventBus in initView and unregisters
 * in onDestroy, so a CheckSaveEvent re-runs the query only while it is alive.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.WarnListParams;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.event.CheckSaveEvent;
import app.databinding.HighRiskSearchBindingImplBase;
import app.ui.adapter2.PatientAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighRiskSearchActivity extends BaseActivity<HighRiskSearchBindingImplBase> implements OnLoadMoreListener {

    /**
     * Backing list handed to the adapter in initView; it is cleared and filled in place, so the
     * adapter keeps seeing the same list.
     */
    public List<PatientBean> patients;
    public PatientAdapter adapter;

    /**
     * Current search text; every read trims it, so leading or trailing spaces never change the
     * query.
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * 1-based page number: reset to 1 by a new search or a save event, raised by load-more; page 1
     * replaces the list, later pages append.
     */
    public int page = 1;
    /**
     * Loaded in initView; its department id goes with every warn-list query.
     */
    public UserInfoBean user;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_high_risk;
    }


    /**
     * 收到保存事件后从第一页重新查询
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSaveEvent(CheckSaveEvent redirect){
        // Resetting page first makes clearListIfFirstPage replace the list instead of appending;
        // the current keyword is used as it stands, even when empty.
        page = 1;
        queryPatients();
    }

    @Override
    public void initData() {}

    @Override
    public void onBackPressed() {
        // The keyboard is closed before finishing so it is not left open over the previous screen.
        KeyBoardUtil.closeKeyboard(HighRiskSearchActivity.this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles two views by id: the search bar focuses the input, and cancel closes the screen.
     */
    public void toCancel(View view) {
        switch (view.getId()) {
            case R.id.click_to_search:
                // The focusable flags are set before requestFocus, because a view that cannot take
                // focus ignores the request.
                binding.searchEdit.setFocusable(true);
                binding.searchEdit.setFocusableInTouchMode(true);
                binding.searchEdit.requestFocus();
                binding.searchEdit.findFocus();
                KeyBoardUtil.openKeyboard(HighRiskSearchActivity.this, binding.searchEdit);
                break;
            case R.id.cancel:
                binding.searchEdit.setFocusable(false);
                KeyBoardUtil.closeKeyboard(HighRiskSearchActivity.this);
                finish();
                break;
            default:
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HighRiskSearchActivity.class));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before querying, so the next page is requested; this only fires while
        // load-more is enabled, which onSucceed turns on after a full page.
        page++;
        queryPatients();
    }

    @Override
    public void initView() {
        binding.setActivity(HighRiskSearchActivity.this);
        user = SPUtil.getEntity(UserInfoBean.class, null);
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        binding.emptyLayout.setIvEmpty(R.drawable.img_search_empty);
        binding.emptyLayout.setTvEmpty("未找到相关患者");

        // The keyboard's search key closes the keyboard and runs the same search as typing;
        // returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(HighRiskSearchActivity.this);
                onSearchTextChanged();
                return true;
            }
            return false;
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new page-1 search, so one query can be sent per keystroke.
                onSearchTextChanged();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(HighRiskSearchActivity.this));
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));

        // Pull-to-refresh is never used; load-more stays off until a reply brings a full page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        patients = new ArrayList<>();
        adapter = new PatientAdapter(patients);
        // The clicked row's position indexes into patients.
        adapter.setOnItemClickListener(this::openPatientDetail);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Called only when a reply arrives, so old rows stay visible until new ones replace them.
     */
    public final void clearListIfFirstPage() {
        if (page == 1) {
            patients.clear();
        }
    }

    public final void queryPatients() {
        // The keyword is captured here so onSucceed can tell whether the reply still matches the
        // input.
        final String query = keyword.get().trim();
        DoctorServiceImpl.queryWarnList(new WarnListParams(page, 1,
                20, query, user.getDepartmentId()), new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // An error ends the load-more spinner but leaves the list and the load-more
                // setting as they were.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> baseListResult) {
                super.onFailed(baseListResult);
                // A failed reply stops further paging and shows the empty view.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> response) {
                binding.refreshLayout.finishLoadMore();
                // Drops stale replies: if a query for "ab" returns after the input became "abc",
                // its rows are ignored and the newer query's reply fills the list.
                if (!query.equals(keyword.get().trim())) {
                    return;
                }
                // A 20-row reply enables load-more; a 7-row or empty reply disables it, since no
                // further page is expected.
                if (response.getDataList().size() == 0 || response.getDataList().size() < 20) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                // This must run before addAll, or page 1 would be appended to the old results.
                clearListIfFirstPage();
                patients.addAll(response.getDataList());
                binding.emptyLayout.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setKeyword(keyword.get().trim());
            }
        });
    }

    public void onSearchTextChanged() {
        String str = keyword.get().trim();
        page = 1;
        // Empty input clears the list locally without a network call; page was just set to 1, so
        // the clear always happens.
        if (TextUtils.isEmpty(str)) {
            clearListIfFirstPage();
            binding.emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            return;
        }

        queryPatients();
    }

    public final void openPatientDetail(int position) {
        // The position comes from the adapter click and indexes the same list the adapter shows.
        PatientBean patient = patients.get(position);
        if (TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtil.showShortToast("患者ID不能为空");
            return;
        }
        String urlStr = "https://web.doctorapp.example/web/H5/patient-details.html?";
        String patientStr = "patientId=" + patient.getPatientId();
        String tokenStr = "token=" + SPUtil.getValue("Token", "");
        // The patient id and stored token are joined as "patientId=…&token=…", Base64-encoded as
        // one string, and appended after the page address.
        String finalUrl = urlStr + Base64Util.strToBase64(patientStr + "&" + tokenStr);
        patient.setReceiveStatus(-100);
        // The patient object travels with the URL and the caller tag to the web screen.
        PatientWebActivity.start(HighRiskSearchActivity.this, finalUrl, "HighRiskActivity", patient);
        KeyBoardUtil.closeKeyboard(HighRiskSearchActivity.this);
    }
}
