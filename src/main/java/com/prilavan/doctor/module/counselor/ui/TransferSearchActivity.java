/*
 * Searches a hospital's referral patients by text and pages the matches. Each text edit, the
 * keyboard search action and a CheckSaveEvent all go through onSearchChanged. That method resets
 * to page 1 and either clears the list for empty text or calls loadData. loadData remembers the
 * trimmed query it sent and drops any success response whose query no longer matches the box.
 * Pull-to-refresh is off, and only load-more fetches further pages into the shared patients list.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.base.PatientWebActivity;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.ReferralParams;
import com.prilavan.doctor.utils.Base64Util;
import com.prilavan.doctor.utils.KeyBoardUtil;
import com.prilavan.doctor.utils.SPUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.TransferSearchBinding;
import app.event.CheckSaveEvent;
import app.ui.adapter.PatientAdapter;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能描述：转院搜索
 **/
public class TransferSearchActivity extends BaseActivity<TransferSearchBinding> implements OnLoadMoreListener {

    /**
     * Trimmed before every use. Text that trims to empty never triggers a request.
     */
    public ObservableField<String> searchContent = new ObservableField<>("");
    /**
     * One-based page number. It is reset by onSearchChanged and advanced by onLoadMore.
     */
    public int currentPage = 1;
    public List<PatientBean> patients = new ArrayList<>();
    public PatientAdapter adapter;
    public String hospitalId;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the current search from page 1 on CheckSaveEvent, since pull-to-refresh is disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CheckSaveEvent(CheckSaveEvent e) {
        onSearchChanged();
    }

    @Override
    public void onBackPressed() {
        KeyBoardUtil.closeKeyboard(this);
        finish();
    }

    public void toCancel(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                // The cancel view drops focus and the keyboard before closing, the same as back.
                // The clear view instead refocuses the field and reopens the keyboard.
                binding.searchEdit.setFocusable(false);
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.clear_constraint:
                binding.searchEdit.setFocusable(true);
                binding.searchEdit.setFocusableInTouchMode(true);
                binding.searchEdit.requestFocus();
                binding.searchEdit.findFocus();
                KeyBoardUtil.openKeyboard(this, binding.searchEdit);
                break;
        }
    }

    /**
     * Passes the hospital id as a String under "KEY_HOSPITAL_ID", which initView reads back with
     * the same key.
     */
    public static void start(Context context, String hospitalId) {
        Intent intent = new Intent(context, TransferSearchActivity.class);
        intent.putExtra("KEY_HOSPITAL_ID", hospitalId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_transfer;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        EventBus.getDefault().register(this);
        binding.emptyLayout.setIvEmpty(R.drawable.img_no_patient);
        binding.emptyLayout.setTvEmpty("未找到相关患者");
        // The keyboard search key hides the keyboard and reruns the search. Returning true
        // consumes the action so no other handling follows.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(this);
                onSearchChanged();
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
                // Every edit starts a new query from page 1; responses can come back out of order,
                // and a late one for older text is ignored.
                onSearchChanged();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With refresh disabled, the list changes only through the search paths and load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(view.getContext(), 15.0F);
            }
        });
        hospitalId = getIntent().getStringExtra("KEY_HOSPITAL_ID");
        adapter = new PatientAdapter(patients);
        // Follows the same steps as the referral list screen: hide the keyboard, toast on a
        // missing patient id, otherwise build the encoded query with the stored token and open
        // PatientWebActivity.
        adapter.setOnItemClickListener(position -> {
            KeyBoardUtil.closeKeyboard(this);
            PatientBean bean = patients.get(position);
            String patientId = bean.getPatientId();
            if (TextUtils.isEmpty(patientId)) {
                ToastUtil.showShortToast("患者ID不能为空");
                return;
            }
            String url = "https://web.example/web/H5/patient-details.html?" + Base64Util.
                    strToBase64("patientId=" + patientId + "&referralId=" + bean.getReferralId() + "&token=" + SPUtil.getValue("Token", ""));
            bean.setStatus(-100);
            PatientWebActivity.start(TransferSearchActivity.this, url, "TransferActivity", bean);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Clears only on page 1. onSearchChanged sets currentPage to 1 first, so the call there always
     * empties the list.
     */
    public final void clearFirstPage() {
        if (currentPage == 1) {
            patients.clear();
        }
    }

    public final void loadData() {
        ReferralParams params = new ReferralParams();
        params.setHospitalId(hospitalId);
        params.setCurrentPage(currentPage);
        params.setPageSize(20);
        // Captured as final so the callback can compare it with the box's text when the response
        // arrives.
        final String query = searchContent.get().trim();
        params.setSearchContent(query);
        params.setOrderBy(1);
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
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                // For example, typing "ab" sends "a" and then "ab". If the "a" reply arrives after
                // the box already reads "ab", it is dropped here and cannot overwrite the newer
                // results.
                if (!query.equals(searchContent.get().trim())) return;
                List<PatientBean> dataList = handler.getDataList();
                // Fewer than 20 rows means this was the last page, so load-more is switched off
                // until onSearchChanged resets it.
                if (dataList.size() == 0 || dataList.size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                if (currentPage == 1) patients.clear();
                patients.addAll(dataList);
                binding.emptyLayout.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                // The current trimmed text is handed to the adapter as the keyword after the list
                // has been replaced or extended.
                adapter.setKeyword(searchContent.get().trim());
            }
        });
    }

    public void onSearchChanged() {
        String content = searchContent.get().trim();
        currentPage = 1;
        // Re-enables load-more, so a new query can page even after the previous one ran out of
        // data.
        binding.refreshLayout.resetNoMoreData();
        // Empty text makes no request and shows the empty view over a cleared list.
        if (TextUtils.isEmpty(content)) {
            clearFirstPage();
            binding.emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            loadData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before loading so the next page of the same query is requested.
        currentPage++;
        loadData();
    }
}
