/*
 * Lets a counselor pick up to three doctors from a paged list and send them to a patient. The tab
 * index (0 to 2) and the patient come from arguments set by newInstance. Only tab 1 fetches data;
 * the other tabs show the empty view with refresh and load-more turned off. Refresh and load-more
 * reset or advance pageIndex before loadData replaces or extends doctorList. The first send press
 * enters edit mode, where tapping a doctor toggles it in selectedDoctors and selectedNames. A
 * second press tags the selection with the tab's doctor type and opens a share dialog, which posts
 * the selection on the EventBus. Cancel clears the selection and re-enables paging.
 */
package app.counselor.fragment;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.doctor.module.chat.activity.ChatCTDActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorDetailsActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.RecommendParams;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.ToastCustom;
import com.prilavan.doctor.utils.ToastUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.base.BaseBindingFragment;
import app.databinding.PatientStatusBindingBase;
import app.dialog.WechatBindDialog;
import app.ui.adapter.RecommendDoctorAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc ：推荐医生
 */
public class RecommendDoctorFragment extends BaseBindingFragment<PatientStatusBindingBase> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * 当前页面
     * 0 在线值班
     * 1 院内
     * 2 名医拓展
     */
    public int pageType;
    /**
     * While true the request sends 1, otherwise 2. It is flipped by onToggleClick.
     */
    public ObservableBoolean showAll = new ObservableBoolean(true);
    /**
     * While true the adapter shows selection controls, and refresh and load-more are disabled.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Names of the selected doctors joined by " l ", or the empty string when nothing is selected.
     * It is observed by the layout.
     */
    public ObservableField<String> selectedNames = new ObservableField<>("");

    /**
     * Read from the arguments. Its bind id goes into every request, and the share dialog receives
     * it.
     */
    public ContactListBean patient;

    public RecommendDoctorAdapter adapter;
    /**
     * Created on the first confirmed send and reused after that.
     */
    public WechatBindDialog shareDialog;
    public List<DoctorCard> doctorList = new ArrayList<>();
    /**
     * Holds at most three entries, a limit enforced in onPitchClick. The entries are the objects
     * taken from doctorList, and each one carries its pitch-on flag set.
     */
    public List<DoctorCard> selectedDoctors = new ArrayList<>();
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initViews() {
        binding.setViewModel(this);
        // There is no null check, so arguments must be present; newInstance always sets them.
        pageType = getArguments().getInt("KEY_INDEX");
        patient = (ContactListBean) getArguments().getSerializable("KEY_PATIENT");

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecommendDoctorAdapter(doctorList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(getActivity()));
        binding.emptyLayout.setTvEmpty("暂无可推荐的医生数据");

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        adapter.setOnDoctorItemListener(new RecommendDoctorAdapter.OnDoctorItemListener() {
            @Override
            public void onDoctorClick(int position) {
                DoctorDetailsActivity.startWithCard(getActivity(), doctorList.get(position));
            }

            @Override
            public void onPitchClick(int position) {
                DoctorCard doctor = doctorList.get(position);
                // A selected doctor is always removed. An unselected one is added only when fewer
                // than three are chosen. With three already chosen, tapping a fourth shows a toast
                // and returns before any state changes.
                if (doctor.isPitchOn()) {
                    selectedDoctors.remove(doctor);
                } else {
                    if (selectedDoctors.size() >= 3) {
                        ToastUtil.showCenterShortToast("一次只能推荐3个医生哦！");
                        return;
                    }
                    selectedDoctors.add(doctor);
                }
                // The names are rebuilt from selectedDoctors, which is already updated, so the
                // result does not depend on the flag that is flipped next.
                updateSelection(RecommendDoctorFragment.this);
                doctor.setPitchOn(!doctor.isPitchOn());
                // Only the tapped row is rebound to show its new flag.
                getAdapter(RecommendDoctorFragment.this).notifyItemChanged(position);
            }

            @Override
            public void onChatClick(int position) {
                DoctorCard docCard = doctorList.get(position);
                ContactListBean bean = new ContactListBean();
                // The numeric id is turned into a String by concatenating it with an empty string.
                bean.setDoctorId("" + docCard.getId());
                bean.setDoctorName(docCard.getName());
                bean.setDoctorHospital(docCard.getHospitalName());
                ChatCTDActivity.start(getContext(),bean);
            }
        });

        // Tabs other than 1 never request data. They keep the empty view and turn off both
        // gestures, so onRefresh and onLoadMore only run on tab 1 (or after onCancelClick turns
        // the gestures back on).
        if (pageType != 1) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.timeText.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {

    }

    private void loadData() {
        CounselorServiceImpl.queryRecommendList(
                new RecommendParams(pageIndex, 20, patient.getWechatBindId(), showAll.get() ? 1 : 2),
                new ListObserver<DoctorCard>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void onFailed(BaseListHandler<DoctorCard> response) {
                        super.onFailed(response);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSucceed(BaseListHandler<DoctorCard> response) {
                        List<DoctorCard> doctors = response.getDataList();
                        // A null list marks load-more as exhausted and returns without touching
                        // doctorList, the adapter or the empty view.
                        if (doctors == null) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        // Same short-page rule as the order list: fewer than 20 results means this
                        // was the last page.
                        if (doctors.size() == 0 || doctors.size() < 20) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                        }

                        // Page 1 replaces the list and later pages append. The empty view then
                        // reflects the combined list.
                        if (getPageIndex(RecommendDoctorFragment.this) == 1) {
                            getDoctorList(RecommendDoctorFragment.this).clear();
                        }
                        getDoctorList(RecommendDoctorFragment.this).addAll(doctors);
                        binding.emptyLayout.setVisibility(getDoctorList(RecommendDoctorFragment.this).size() == 0 ? View.VISIBLE : View.GONE);
                        getAdapter(RecommendDoctorFragment.this).notifyDataSetChanged();
                    }
                });
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            // On confirm, the dialog's callback shows a toast and posts the selectedDoctors list
            // itself on the EventBus, then dismisses the dialog.
            shareDialog =
                    new WechatBindDialog(getActivity(), patient, view -> {
                        ToastCustom.showCustomToast("发送成功!");
                        EventBus.getDefault().post(selectedDoctors);
                        shareDialog.dismiss();
                    });
        }

        shareDialog.show();
    }

    private void refreshSelectedNames() {
        // An empty selection returns early, because trimming three characters from an empty
        // builder would give a negative end index.
        if (selectedDoctors.size() == 0) {
            selectedNames.set("");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (DoctorCard doctor : selectedDoctors) {
            builder.append(doctor.getName()).append(" l ");
        }
        // Drops the trailing three-character separator. For A and B the builder holds "A l B l "
        // and the result is "A l B".
        selectedNames.set(builder.substring(0, builder.length() - 3));
    }

    /**
     * Stores the tab index and the serializable patient under the keys that initViews reads.
     */
    public static RecommendDoctorFragment newInstance(int index, ContactListBean bean) {
        RecommendDoctorFragment fragment = new RecommendDoctorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_INDEX", index);
        bundle.putSerializable("KEY_PATIENT", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onCancelClick(View v) {
        // Leaves edit mode, turns paging back on, clears the flag on each selected card in
        // doctorList, then empties the selection and refreshes the names.
        editMode.set(false);
        getAdapter(this).setEditMode(editMode.get());
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        if (selectedDoctors.size() != 0) {
            for (DoctorCard selectedDoctor : selectedDoctors) {
                // The position is looked up by object because selection order is independent of
                // list order.
                int pos = doctorList.indexOf(selectedDoctor);
                doctorList.get(pos).setPitchOn(false);
            }
            selectedDoctors.clear();
            refreshSelectedNames();
        }
    }

    public void onSendClick(View v) {
        // Send has two roles: outside edit mode it only enters edit mode, and inside edit mode it
        // sends the current selection.
        if (editMode.get()) {
            if (selectedDoctors.size() > 0){
                for (DoctorCard doc : selectedDoctors){
                    // Tab 0, tab 1 and any other tab each map to their own type label, which is
                    // stamped on every selected doctor before sharing.
                    String doctorType = pageType == 0 ? "在线值班医生" : pageType == 1 ? "本院医生" : "名医团队";
                    doc.setDoctorType(doctorType);
                }
                showShareDialog();
            }else {
                ToastUtil.showCenterShortToast("请至少推荐一位医生哦！");
            }
        } else {
            // editMode is false on this branch, so the toggle always switches it on, and paging is
            // disabled while selecting.
            editMode.set(!editMode.get());
            getAdapter(this).setEditMode(editMode.get());
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
        }
    }

    public void onToggleClick(View v) {
        // Flips the list filter, but only tab 1 reloads, since the other tabs never fetch.
        showAll.set(!showAll.get());

        if (pageType == 1){
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace doctorList.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the call so that loadData requests the following page.
        pageIndex++;
        loadData();
    }

    public static int getPageIndex(RecommendDoctorFragment fragment) {
        return fragment.pageIndex;
    }

    public static RecommendDoctorAdapter getAdapter(RecommendDoctorFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Rebuilds selectedNames from the current selectedDoctors.
     */
    public static void updateSelection(RecommendDoctorFragment fragment) {
        fragment.refreshSelectedNames();
    }

    public static List<DoctorCard> getSelectedDoctors(RecommendDoctorFragment fragment) {
        return fragment.selectedDoctors;
    }

    public static List<DoctorCard> getDoctorList(RecommendDoctorFragment fragment) {
        return fragment.doctorList;
    }
}
