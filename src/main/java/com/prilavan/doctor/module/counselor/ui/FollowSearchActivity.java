/*
 * Searches follow-up patients by keyword and shows matches in a list that grows through load-more.
 * It runs in one of two modes chosen from the intent: the filter mode started by startWithFilter
 * sends risk level and time type, and the flag mode sends a status. Each text edit or keyboard
 * search resets to page 1 and requests results, or clears the list when the text is blank. Replies
 * whose query no longer matches the current text are ignored. Tapping a result opens the patient,
 * unless the patient has no id.
 */
package com.prilavan.doctor.module.counselor.ui;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import app.databinding.FollowSearchBinding;
import com.prilavan.doctor.entity.patient.PatientBean;
import app.ui.adapter.PatientSearchAdapter;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.ArrangeParams;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.ToastSearchCustom;
import com.prilavan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowSearchActivity extends BaseActivity<FollowSearchBinding> implements OnLoadMoreListener {
    /**
     * binding.setActivity(this) exposes this field to the layout, and every search reads the
     * trimmed value from it.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * status is overwritten in initView: 0 means filter mode because startWithFilter puts no
     * "flag" extra, and 1 or 3 come from startWithFlag.
     */
    public int status = 1, riskLevel, timeType, hospitalId;
    public List<PatientBean> patients = new ArrayList<>();
    public PatientSearchAdapter searchAdapter;
    public int page = 1;

    public static void startWithFlag(Context context, int flag, int hospitalId) { //已随访和沉默的搜索
        Intent intent = new Intent(context, FollowSearchActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("key_hospital_id", hospitalId);
        context.startActivity(intent);
    }

    public static void startWithFilter(Context context, int hospitalId, int riskLevel, int timeType) {
        Intent intent = new Intent(context, FollowSearchActivity.class);
        intent.putExtra("key_hospital_id", hospitalId);
        intent.putExtra("KEY_TIME_TYPE", timeType);
        intent.putExtra("KEY_LEVEL", riskLevel);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_follow;
    }

    @Override
    public void onBackPressed() {
        KeyBoardUtil.closeKeyboard(FollowSearchActivity.this);
        finish();
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        binding.emptyLayout.setIvEmpty(R.drawable.pic_empty_one);
        binding.emptyLayout.setTvEmpty("未找到相关患者");
        // The search key on the keyboard hides the keyboard before searching. Other editor actions
        // return false and keep their default handling.
        binding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(FollowSearchActivity.this);
                search();
                return true;
            }
            return false;
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every edit starts a search, so typing quickly sends one request per keystroke. The
            // query check in onSucceed drops replies that come back out of order.
            @Override
            public void afterTextChanged(Editable editable) {
                search();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));
        // Pull-down refresh is disabled because search() already restarts from page 1. Only
        // load-more is wired.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        status = getIntent().getIntExtra("flag", 0);
        // The filter extras are only read in filter mode. In flag mode, riskLevel and timeType
        // stay 0 and are never sent.
        if (status == 0) {
            timeType = getIntent().getIntExtra("KEY_TIME_TYPE", 0);
            riskLevel = getIntent().getIntExtra("KEY_LEVEL", 0);
        }
        hospitalId = getIntent().getIntExtra("key_hospital_id", 0);
        searchAdapter = new PatientSearchAdapter(patients);
        searchAdapter.setOnItemListener(new PatientSearchAdapter.SearchItemListener() {
            @Override
            public void onItemClick(int position) {
                openPatient(position);
            }
        });
        binding.recyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void initData() {

    }

    public void toCancel(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                binding.searchEdit.setFocusable(true);
                binding.searchEdit.setFocusableInTouchMode(true);
                binding.searchEdit.requestFocus();
                binding.searchEdit.findFocus();
                KeyBoardUtil.openKeyboard(FollowSearchActivity.this, binding.searchEdit);
                break;
            case R.id.tv_cancel:
                binding.searchEdit.setFocusable(false);
                KeyBoardUtil.closeKeyboard(FollowSearchActivity.this);
                finish();
                break;
        }
    }


    /**
     * search() sets page to 1 before calling this, so on that path the list is always cleared.
     */
    public final void resetPatients() {
        if (page == 1) {
            patients.clear();
        }
    }

    public final void loadPatients() {
        ArrangeParams params = new ArrangeParams();
        // The trimmed keyword is captured at request time so the reply can be compared with the
        // text the user has now.
        final String query = keyword.get().trim();
        params.setSearchContent(query);
        params.setHospitalId(hospitalId);
        params.setCurrentPage(page);
        params.setPageSize(50);
        // Filter mode sends risk level and time type only, and flag mode sends status only. The
        // two sets of parameters are never combined.
        if (status == 0) {
            params.setRiskLevel(riskLevel);
            params.setArrangeTimeType(timeType);
        } else {
            params.setStatus(status);
        }
        CounselorServiceImpl.queryArrangeList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                // For example, typing "ab" then "abc" sends two requests. If the "ab" reply
                // arrives last, its query no longer equals "abc" and it returns before touching
                // the list.
                if (!query.equals(keyword.get().trim())) {
                    return;
                }
                List<PatientBean> followPatients = handler.getDataList();
                // A full page of 50 leaves load-more enabled. Any shorter page, including an empty
                // one, marks the end of the results.
                if (followPatients.size() != 0 && followPatients.size() >= 50) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Page 1 replaces earlier results, and later pages append to them.
                if (page == 1) {
                    patients.clear();
                }

                patients.addAll(followPatients);
                if (patients.size() == 0) {
                    ToastSearchCustom.showCustomToast("暂无结果!");
                }
                searchAdapter.setKeyword(keyword.get().trim());

            }
        });
    }

    public void search() {
        String key = keyword.get().trim();
        page = 1;
        // Re-enables load-more when an earlier search reached its last page, because every new
        // keyword starts over at page 1.
        binding.refreshLayout.resetNoMoreData();
        // Blank text clears the list locally without a request, so no empty-keyword search is ever
        // sent.
        if (TextUtils.isEmpty(key)) {
            resetPatients();
            searchAdapter.notifyDataSetChanged();
        } else {
            loadPatients();
        }
    }

    public final void openPatient(int index) {
        PatientBean patient = patients.get(index);
        // Results without a patient id show a toast and are not opened.
        if (TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtil.showShortToast("患者ID不能为空");
            return;
        }
        KeyBoardUtil.closeKeyboard(FollowSearchActivity.this);
        PatientInfoActivity.start(FollowSearchActivity.this, patient);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is increased before the request, so the reply appends to the list rather than
        // replacing it.
        page++;
        loadPatients();
    }
}
