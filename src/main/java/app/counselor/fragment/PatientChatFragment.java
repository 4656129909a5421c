/*
 * Shows patient consultations grouped by hospital in an expandable list, with a running
 * unread-message total per hospital, and opens a chat with the tapped patient. `initViews` reads
 * the hospital list from the application object; `initData` then builds one empty group per
 * hospital, in that order. `loadPatients` empties every group, fetches the first page of patients
 * and files each one under the group whose hospital id matches. The same refresh triggers as for
 * doctors apply: the finish event, becoming visible, and `refreshIfNeeded` while `needsRefresh` is
 * set, which opening a chat clears.
 */
package app.counselor.fragment;

import android.util.Log;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.MyApplication;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.PatientListBean;
import com.prilavan.doctor.entity.counselor.HospitalBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.module.chat.activity.ChatCTPActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.PagingParams;
import com.prilavan.doctor.service.chat.ChatServiceImpl;
import com.prilavan.doctor.utils.SPUtil;

import app.base.BaseBindingFragment;
import app.databinding.EmptyExpandableBase;
import app.event.PatientChatFinishEvent;
import app.ui.adapter.PatientListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientChatFragment extends BaseBindingFragment<EmptyExpandableBase> {

    /**
     * One entry per hospital, built once in `initData`; reloads only refill each group's patient
     * list and unread total, and the adapter holds this same list.
     */
    private List<PatientListBean> patientGroups = new ArrayList<>();
    private List<HospitalBean> hospitals;
    private PatientListAdapter adapter;
    private boolean needsRefresh = true;


    /**
     * Delivered on the main thread; sets the flag and reloads the patient groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatFinishEvent(PatientChatFinishEvent event) {
        needsRefresh = true;
        loadPatients();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult_ctd;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        UserInfoBean userEntity = SPUtil.getEntity(UserInfoBean.class, null);
        // Must be assigned before `initData` runs, because `initData` builds its groups from it.
        hospitals = MyApplication.getInstance().getHospitals();

        binding.toolbar.setTitle("患者咨询");
        binding.toolbar.setLeftVisible(false);

        binding.emptyLayout.setTvEmpty("暂无咨询数据");

        adapter = new PatientListAdapter(patientGroups);
        binding.expandableList.setAdapter(adapter);

        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition, false);
            }
            return true;
        });

        // Copies the tapped patient's WeChat user and bind fields into a new contact for the chat
        // screen, then clears `needsRefresh` so returning does not reload.
        binding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ContactListBean contact = new ContactListBean();
            ContactListBean item = patientGroups.get(groupPosition).getPatientList().get(childPosition);
            contact.setWechatUserId(item.getWechatUserId());
            contact.setWechatUserName(item.getWechatUserName());
            contact.setWechatBindId(item.getWechatBindId());
            contact.setWechatBindName(item.getWechatBindName());
            needsRefresh = false;
            ChatCTPActivity.start2(getContext(), contact);
            return false;
        });
    }

    @Override
    public void initData() {
        // Each group's hospital id is stored as a string (the id joined to ""), because
        // `loadPatients` compares it with `equals` against the patients' string hospital ids.
        for (int i = 0; i < hospitals.size(); i++) {
            PatientListBean hospitalGroup = new PatientListBean();
            hospitalGroup.setHospitalId(hospitals.get(i).getHospitalId() + "");
            hospitalGroup.setHospitalName(hospitals.get(i).getHospitalName());
            hospitalGroup.setPatientList(new ArrayList<>());
            patientGroups.add(hospitalGroup);
        }
        loadPatients();
    }

    /**
     * Empties each group's patient list and zeroes its unread total, keeping the groups
     * themselves, then redraws so stale rows vanish while the request runs.
     */
    private void clearCounts() {
        for (int i = 0; i < patientGroups.size(); i++) {
            patientGroups.get(i).getPatientList().clear();
            patientGroups.get(i).setUnreadTotal(0);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * With no hospitals there are no groups to fill, so nothing is requested. The request asks for
     * page 1 with a size of 50.
     */
    private void loadPatients() {
        if (hospitals == null || hospitals.size() == 0)
            return;
        clearCounts();
        ChatServiceImpl.queryPatientList(new PagingParams(1, 50), new ListObserver<ContactListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(BaseListHandler<ContactListBean> handler) {

                List<ContactListBean> patients = handler.getDataList();
                // Each patient goes into the first group whose hospital id equals its own; a
                // patient with no matching group, or a null id, is not shown. For example,
                // patients with 3 and 2 unread messages in the same hospital give that group a
                // total of 5.
                for (int i = 0; i < patients.size(); i++) {
                    String hospitalId = patients.get(i).getHospitalId();
                    for (int j = 0; j < patientGroups.size(); j++) {
                        if (patientGroups.get(j).getHospitalId().equals(hospitalId)) {
                            patientGroups.get(j).getPatientList().add(patients.get(i));
                            patientGroups.get(j).setUnreadTotal(patientGroups.get(j).getUnreadTotal() + patients.get(i).getUnreadMessageCount());
                            break;
                        }
                    }
                }

                // This checks the number of hospital groups, not the number of patients returned.
                binding.emptyLayout.setVisibility(patientGroups.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(BaseListHandler<ContactListBean> handler) {
                super.onFailed(handler);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    public void refreshIfNeeded() {
        if (needsRefresh)
            loadPatients();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shown again with views present, so the groups are reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null && !hidden) {
            Log.e("患者咨询", "onHiddenChanged");
            needsRefresh = true;
            loadPatients();
        }
    }
}
