/*
 * Searches past consultations by keyword and lists the matching entries. Each edit or keyboard
 * search action resets to page 1 and calls searchHistory, which sends the keyword with the order
 * flag received from the launching screen. A reply is dropped if the keyword changed meanwhile;
 * otherwise page 1 replaces the shared results list and later pages append to it.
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
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.doctor.DoctorServiceImpl;
import com.prilavan.doctor.service.doctor.params.HistoryConsultParams;
import com.prilavan.doctor.utils.KeyBoardUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.databinding.HistoryConsultSearchBinding;
import app.ui.adapter2.HistoryChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * class description :历史咨询搜索
 */
public class HistoryConsultSearchActivity extends BaseActivity<HistoryConsultSearchBinding> implements OnLoadMoreListener {

    /**
     * Backing list given to the adapter in initView; it is only cleared and refilled in place.
     */
    public List<HistoryChildBean> results;
    public HistoryChildAdapter adapter;

    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * 1-based page number; page 1 replaces results, later pages append.
     */
    public int page = 1;

    /**
     * Order flag from the launching screen, defaulting to 1 when the extra is missing; it is sent
     * with every query.
     */
    public int searchRank;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_history_consult;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        KeyBoardUtil.closeKeyboard(this);
        finish();
    }

    public void toCancel(View view) {
        switch (view.getId()) {
            case R.id.click_to_search:
                binding.searchEdit.setFocusable(true);
                binding.searchEdit.setFocusableInTouchMode(true);
                binding.searchEdit.requestFocus();
                binding.searchEdit.findFocus();
                KeyBoardUtil.openKeyboard(this, binding.searchEdit);
                break;
            case R.id.cancel:
                binding.searchEdit.setFocusable(false);
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            default:
                break;
        }
    }

    public static void start(Context context, int searchRank) {
        Intent it = new Intent(context, HistoryConsultSearchActivity.class);
        // The same key is read back in initView.
        it.putExtra("KEY_TIME_RANK", searchRank);
        context.startActivity(it);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before searching, so the request follows the new page value.
        page++;
        searchHistory();
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        // Read before any search can run, because every query includes it.
        searchRank = getIntent().getIntExtra("KEY_TIME_RANK", 1);

        binding.emptyLayout.setIvEmpty(R.drawable.img_search_empty);
        binding.emptyLayout.setTvEmpty("未找到相关数据");

        // The keyboard's search key closes the keyboard and runs the same search as typing;
        // returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtil.closeKeyboard(this);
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
                // Each edit restarts the search at page 1, so one request can be sent per
                // keystroke.
                onSearchTextChanged();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, and load-more starts off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        results = new ArrayList<>();
        adapter = new HistoryChildAdapter(results);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Runs only when a reply arrives, so earlier rows stay on screen until they are replaced.
     */
    public final void clearListIfFirstPage() {
        if (page == 1) {
            results.clear();
        }
    }

    public final void searchHistory() {
        // Captured so onSucceed can discard replies for text that is no longer in the input.
        final String query = keyword.get().trim();
        DoctorServiceImpl.queryHistoryConsult(new HistoryConsultParams(searchRank, query), new ListObserver<HistoryChildBean>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSucceed(BaseListHandler<HistoryChildBean> response) {
                // A reply for an older keyword returns before touching the list, so only the
                // latest input fills it.
                if (!query.equals(keyword.get().trim())) {
                    return;
                }
                // A reply with fewer than 20 rows, including an empty one, ends paging with the
                // no-more-data state.
                if (response.getDataList().size() == 0 || response.getDataList().size() < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                clearListIfFirstPage();
                results.addAll(response.getDataList());
                // The empty view shows only when nothing has matched across all loaded pages.
                binding.emptyLayout.setVisibility(results.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(BaseListHandler<HistoryChildBean> mDataListBaseStatus) {
                super.onFailed(mDataListBaseStatus);
                // A failed reply shows the empty view and stops further paging.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    public void onSearchTextChanged() {
        String str = keyword.get().trim();
        page = 1;
        // Empty input clears the list locally without a request; page was just reset to 1, so the
        // clear always takes effect.
        if (TextUtils.isEmpty(str)) {
            clearListIfFirstPage();
            binding.emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            return;
        }

        searchHistory();
    }
}
