/*
 * Shows the doctors available for consultation as an expandable list of groups, each holding
 * doctor entries, and opens a chat screen when a doctor is tapped. `loadDoctors` fetches the list
 * from the chat service and replaces the contents of `doctors` in place, so the adapter, which
 * holds that same list, only needs a change notification. A reload happens when the views are
 * first set up, when the fragment becomes visible again, when a `DoctorChatFinishEvent` arrives,
 * and from `refreshIfNeeded` when `needsRefresh` is set. Tapping a doctor clears that flag, so a
 * later `refreshIfNeeded` call skips the reload until something sets it again.
 */
package app.counselor.fragment;

import android.util.Log;
import android.view.View;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.chat.DoctorListBean;
import com.prilavan.doctor.module.chat.activity.ChatCTDActivity;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.service.chat.ChatServiceImpl;

import app.base.BaseBindingFragment;
import app.databinding.EmptyExpandableBase;
import app.event.DoctorChatFinishEvent;
import app.ui.adapter.DoctorListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorChatFragment extends BaseBindingFragment<EmptyExpandableBase> {

    /**
     * Shared with the adapter by reference, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<DoctorListBean> doctors = new ArrayList<>();
    private DoctorListAdapter adapter;
    /**
     * Starts true so the first `refreshIfNeeded` call loads; set false when a chat is opened and
     * back to true by the finish event or when the fragment is shown.
     */
    private boolean needsRefresh = true;

    /**
     * Delivered on the main thread, so the list and views can be touched directly; this only
     * arrives while the fragment is registered between `initViews` and `onDestroy`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatFinishEvent(DoctorChatFinishEvent event) {
        needsRefresh = true;
        loadDoctors();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consult_ctd;
    }

    @Override
    public void initViews() {
        // Registration here is paired with the `unregister` in `onDestroy`.
        EventBus.getDefault().register(this);
        adapter = new DoctorListAdapter(doctors);
        binding.expandableList.setAdapter(adapter);
        // Returning true consumes the click, so the toggle is done by hand; passing false to
        // `expandGroup` opens the group without animation.
        binding.expandableList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
            } else {
                parent.expandGroup(groupPosition, false);
            }
            return true;
        });

        binding.emptyLayout.setTvEmpty("暂无咨询数据");

        // Copies the doctor's name, hospital and id from the tapped child into a new contact to
        // pass to the chat screen.
        binding.expandableList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            ContactListBean contact = new ContactListBean();
            ContactListBean item = doctors.get(groupPosition).getDoctorList().get(childPosition);
            contact.setDoctorName(item.getName());
            contact.setDoctorHospital(item.getHospitalName());
            contact.setDoctorId(item.getId());
            // Keeps `refreshIfNeeded` from reloading on return from the chat, unless the finish
            // event sets the flag again.
            needsRefresh = false;
            ChatCTDActivity.start(getContext(), contact);
            return false;
        });
        loadDoctors();
    }

    @Override
    public void initData() {

    }

    /**
     * On success, the old entries are swapped for the returned ones and the empty view is shown
     * only when the result has no entries. On failure, the empty view is shown and the list keeps
     * whatever it held before.
     */
    private void loadDoctors() {
        ChatServiceImpl.queryDoctorList(new ListObserver<DoctorListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(BaseListHandler<DoctorListBean> handler) {
                doctors.clear();
                doctors.addAll(handler.getDataList());
                adapter.notifyDataSetChanged();
                binding.emptyLayout.setVisibility(doctors.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(BaseListHandler<DoctorListBean> handler) {
                super.onFailed(handler);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void refreshIfNeeded() {
        if (needsRefresh)
            loadDoctors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // `rootView` being non-null means the views exist, so the reload can safely touch the
        // binding.
        if (rootView != null && !hidden) {
            Log.e("医生咨询", "onHiddenChanged");
            needsRefresh = true;
            loadDoctors();
        }
    }
}
