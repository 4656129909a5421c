/*
 * Shows a paged list of patients awaiting follow-up for one hospital, filtered by a risk level and
 * an arrangement time type. Tab selections change the two observable filters. Their callbacks
 * update the tab highlighting, go back to page 1 and call loadPatients. loadPatients sends both
 * filters to queryArrangeList and either replaces or extends the patients list that backs the
 * adapter. Pull-to-refresh, load-more and every onResume use the same loader, and onResume also
 * runs a separate fixed query whose total is posted as a statistics event.
 */
package app.counselor.fragment;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.binding.StatisticsEvent;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.module.counselor.ui.PatientInfoActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.ArrangeParams;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.ToastUtil;

import app.adapters.FollowEvent;
import app.base.BaseBindingFragment;
import app.databinding.ClickableListBinding;
import app.ui.adapter.PatientSearchAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 随访列表
 */
public class ArrangeListFragment extends BaseBindingFragment<ClickableListBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Risk filter: -1 highlights the "all" tab and is sent to the server unchanged, while 0 to 3
     * each highlight their own tab. It is observed in initViews, so any change reloads from page
     * 1.
     */
    public ObservableInt riskLevel = new ObservableInt(-1);
    /**
     * Time filter, either 1 or 2, matching tabTimeType1 and tabTimeType2. It starts at 1, the tab
     * that initViews preselects.
     */
    public ObservableInt arrangeTimeType = new ObservableInt(1);
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private List<PatientBean> patients = new ArrayList<>();
    private PatientSearchAdapter adapter;
    /**
     * 1-based page to request next; any reload that should replace the list resets it to 1.
     */
    private int page = 1;
    private int hospitalId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initViews() {
        // Arguments exist only when the fragment was built through newInstance; otherwise
        // getArguments returns null and this call throws.
        hospitalId = getArguments().getInt("key_hospital_id");
        binding.setPresenter(this);
        binding.tabRiskAll.setSelected(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new PatientSearchAdapter(patients);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        binding.emptyView.setTvEmpty("\u6682\u65e0\u5f85\u968f\u8bbf\u6570\u636e");
        adapter.setListener(this::openPatient);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        // ObservableInt notifies only when the stored value actually changes, so tapping the tab
        // that is already selected does not reload.
        riskLevel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tabRiskAll.setSelected(riskLevel.get() == -1);
                binding.tabRiskLevel0.setSelected(riskLevel.get() == 0);
                binding.tabRiskLevel1.setSelected(riskLevel.get() == 1);
                binding.tabRiskLevel2.setSelected(riskLevel.get() == 2);
                binding.tabRiskLevel3.setSelected(riskLevel.get() == 3);
                // A new filter makes earlier pages invalid, so going back to page 1 makes
                // onSucceed clear the list instead of appending to it.
                page = 1;
                loadPatients();
            }
        });
        binding.tabTimeType1.setSelected(true);
        arrangeTimeType.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tabTimeType1.setSelected(arrangeTimeType.get() == 1);
                binding.tabTimeType2.setSelected(arrangeTimeType.get() == 2);
                page = 1;
                loadPatients();
            }
        });
    }

    @Override
    public void initData() {

    }

    public static ArrangeListFragment newInstance(int hospitalId) {
        ArrangeListFragment fragment = new ArrangeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_hospital_id", hospitalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Setting the value fires the callback from initViews, which reloads right away. Only then is
     * the FollowEvent posted, carrying both current filter values so other subscribers can follow
     * the selection.
     */
    public void setArrangeTimeType(int arrangeTimeType) {
        this.arrangeTimeType.set(arrangeTimeType);
        FollowEvent event = new FollowEvent();
        event.setArrangeTimeType(this.arrangeTimeType.get());
        event.setRiskLevel(this.riskLevel.get());
        EventBus.getDefault().post(event);
    }

    /**
     * Mirrors setArrangeTimeType for the risk filter; the event carries both values, read back
     * after the update.
     */
    public void setRiskLevel(int riskLevel) {
        this.riskLevel.set(riskLevel);
        FollowEvent event = new FollowEvent();
        event.setArrangeTimeType(this.arrangeTimeType.get());
        event.setRiskLevel(this.riskLevel.get());
        EventBus.getDefault().post(event);
    }

    /**
     * The position comes from the adapter and indexes the same patients list it shows. A patient
     * with an empty ID gets a toast and is not opened.
     */
    private void openPatient(int position) {
        PatientBean bean = patients.get(position);
        if (TextUtils.isEmpty(bean.getPatientId())) {
            ToastUtil.showShortToast("\u60a3\u8005ID\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        PatientInfoActivity.start(getActivity(), bean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadPatients();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the load, so the request asks for the next 20 rows, and
        // onSucceed appends them because page is no longer 1.
        page++;
        loadPatients();
    }

    // 查询今日随访数量，发送统计事件
    private void loadTodayCount() {
        // Uses fixed filters instead of the current tab state: every risk level, time type 2,
        // first page of 20. Only the total from the response is used, never the rows.
        ArrangeParams params = new ArrangeParams();
        params.setHospitalId(hospitalId);
        params.setRiskLevel(-1);
        params.setArrangeTimeType(2);
        params.setCurrentPage(1);
        params.setPageSize(20);

        // On success the handler's count goes out in a FollowToday StatisticsEvent, and on failure
        // "0" is posted. An error runs only the base handling and posts nothing.
        CounselorServiceImpl.queryArrangeList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.FollowToday, "0"));
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                EventBus.getDefault().post(new StatisticsEvent(StatisticsEvent.PagerFlag.FollowToday, handler.getCount()));
            }
        });
    }

    /**
     * Builds the request from the current filters and page. The page size of 20 is also the
     * threshold onSucceed uses to decide whether more pages exist.
     */
    private void loadPatients() {
        ArrangeParams params = new ArrangeParams();
        params.setHospitalId(hospitalId);
        params.setRiskLevel(riskLevel.get());
        params.setArrangeTimeType(arrangeTimeType.get());
        params.setCurrentPage(page);
        params.setPageSize(20);

        CounselorServiceImpl.queryArrangeList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both error paths stop the refresh spinner and switch load-more to its
                // no-more-data state.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                // A failed response shows the empty view even if rows from earlier pages are still
                // in the list.
                binding.emptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                List<PatientBean> data = handler.getDataList();
                // A short page means the server has run out of rows. For example, 7 rows ends
                // paging, while exactly 20 rows keeps load-more enabled for another request.
                if (data.size() == 0 || data.size() < 20) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                // Page 1 replaces the list; later pages are appended to it.
                if (page == 1) {
                    patients.clear();
                }
                patients.addAll(data);
                // The empty view depends on the whole accumulated list, not just this page, so an
                // empty later page leaves the existing rows visible.
                binding.emptyView.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is empty, so the first load happens here. Every return to the fragment also
        // reloads from page 1 and refreshes the today count.
        page = 1;
        loadPatients();
        loadTodayCount();
    }
}
