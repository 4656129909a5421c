/*
 * Shows a paged patient list for one hospital, filtered by a status type fixed when the fragment
 * is created. The type also picks the empty-state text, whether an opened patient is marked silent
 * (type 3), and which statistics pager the results are reported under. Refresh, load-more and
 * every onResume call loadPatients, which replaces or extends the patients list shared with the
 * adapter. Every response posts a total as a StatisticsEvent: FollowedWeek for type 1,
 * FollowSilent for any other type.
 */
package app.counselor.fragment;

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

import app.base.BaseBindingFragment;
import app.databinding.EmptyListBinding;
import app.ui.adapter.PatientSearchAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已随访 / 沉默患者列表
 * type == 1 已随访
 */
public class PatientListFragment extends BaseBindingFragment<EmptyListBinding> implements OnRefreshListener, OnLoadMoreListener {

    private List<PatientBean> patients = new ArrayList<>();
    private PatientSearchAdapter adapter;
    /**
     * type is sent as the request status and also chooses the empty text and statistics flag; page
     * is the 1-based page to request next.
     */
    private int type, page = 1, hospitalId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_followed;
    }

    @Override
    public void initViews() {
        // Both values come from the bundle built by newInstance; without it getArguments returns
        // null and these calls throw.
        type = getArguments().getInt("key_index");
        hospitalId = getArguments().getInt("key_hospital_id");
        binding.setViewModel(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new PatientSearchAdapter(patients);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        // Only type 1 gets the first empty message; every other type shares the second.
        if (type == 1) {
            binding.emptyView.setTvEmpty("\u6682\u65e0\u5df2\u968f\u8bbf\u6570\u636e");
        } else {
            binding.emptyView.setTvEmpty("\u6682\u65e0\u6c89\u9ed8\u6570\u636e");
        }
        adapter.setListener(this::openPatient);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Makes a newly built view start from the first page whatever value page held before.
        page = 1;
    }

    @Override
    public void initData() {

    }

    public static PatientListFragment newInstance(int type, int hospitalId) {
        PatientListFragment fragment = new PatientListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_index", type);
        bundle.putInt("key_hospital_id", hospitalId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openPatient(int position) {
        PatientBean bean = patients.get(position);
        if (TextUtils.isEmpty(bean.getPatientId())) {
            ToastUtil.showShortToast("\u60a3\u8005ID\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // Only type 3 marks the bean as silent. The flag is set on the list's own object before it
        // is passed to PatientInfoActivity, so it stays set afterwards.
        if (type == 3) {
            bean.setHasSilent(true);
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
        // onSucceed appends the next page because page is no longer 1.
        page++;
        loadPatients();
    }

    /**
     * Unlike the arrange list, this request filters by status alone, with no risk level or time
     * type. It asks for 20 rows per page, the same number onSucceed checks against.
     */
    private void loadPatients() {
        ArrangeParams params = new ArrangeParams();
        params.setHospitalId(hospitalId);
        params.setStatus(type);
        params.setCurrentPage(page);
        params.setPageSize(20);

        CounselorServiceImpl.queryArrangeList(params, new ListObserver<PatientBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error stops both spinners and blocks further load-more but posts no
                // statistics, whereas onFailed reports a count of "0".
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onFailed(BaseListHandler<PatientBean> handler) {
                super.onFailed(handler);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                binding.emptyView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new StatisticsEvent(type == 1 ? StatisticsEvent.PagerFlag.FollowedWeek : StatisticsEvent.PagerFlag.FollowSilent, "0"));
            }

            @Override
            public void onSucceed(BaseListHandler<PatientBean> handler) {
                List<PatientBean> data = handler.getDataList();
                // Fewer than 20 rows, for example 12, means the last page has been reached; a full
                // 20 leaves load-more enabled.
                if (data.size() == 0 || data.size() < 20) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
                // Page 1 replaces the list and later pages are appended. The empty view then
                // follows the combined list.
                if (page == 1) {
                    patients.clear();
                }
                patients.addAll(data);
                binding.emptyView.setVisibility(patients.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();

                // The total is posted again after every page, load-more included.
                EventBus.getDefault().post(new StatisticsEvent(type == 1 ? StatisticsEvent.PagerFlag.FollowedWeek : StatisticsEvent.PagerFlag.FollowSilent, handler.getCount()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData does nothing, so this is the first load, and every return to the fragment
        // reloads from page 1.
        page = 1;
        loadPatients();
    }
}
