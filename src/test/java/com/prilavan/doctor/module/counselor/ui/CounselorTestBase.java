/*
 * Shared navigation for the counselor tests. Every helper starts with loginAs for the seeded
 * counselor and walks the UI by taps, using startNext to take each activity that the previous tap
 * launched. openTool is the root: openFollowTab, the name-based openPatient and openRecords build
 * on it, and list maps a follow tab to its fragment's recycler view.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainConsultActivity;

import app.counselor.fragment.HomeFragment;
import app.databinding.ConsultDetailBindingImplBase;

/**
 * The counselor's screens as a user reaches them: login, then a tool of a hospital on the home.
 */
public abstract class CounselorTestBase extends AppTestBase {

    /** Logs the seeded counselor in and taps the tool with this label on the hospital's row. */
    protected <T extends Activity> T openTool(int hospitalRow, String label) {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        // The hospital list sits in the home fragment at index 0 of main.fragments; its binding is
        // cast to reach the recycler view.
        RecyclerView hospitals = ((ConsultDetailBindingImplBase) ((HomeFragment) main.fragments[0]).binding).hospitalRecyclerView;
        // getChildAt only sees laid-out children, so the wait lasts until the wanted row exists.
        waitUntil(() -> hospitals.getChildCount() > hospitalRow);
        clickText(hospitals.getChildAt(hospitalRow), label);
        return startNext(main);
    }

    /** The first hospital's follow-ups, on the tab with this index, its list loaded. */
    protected FollowActivity openFollowTab(int tab) {
        FollowActivity follow = openTool(0, "随访管理");
        // Selecting the tab and idling lets its fragment start loading before the list is read.
        follow.binding.tabLayout.getTabAt(tab).select();
        idle();
        waitUntil(() -> list(follow, tab).getAdapter().getItemCount() > 0);
        return follow;
    }

    /** Taps the patient in this row of the tab's list; returns the profile that opens. */
    protected PatientInfoActivity openPatient(FollowActivity follow, int tab, int row) {
        // row is an index among laid-out children, not an adapter position, so it must be on
        // screen.
        click(list(follow, tab).getChildAt(row));
        return startNext(follow);
    }

    /** The profile of a waiting patient of the first hospital, found by name in the to-do search. */
    protected PatientInfoActivity openPatient(String name) {
        FollowActivity follow = openTool(0, "随访管理");
        // The toolbar action opens the to-do search, and the first match is opened, so the name
        // must single out a waiting patient.
        clickToolbarAction(follow.binding.toolbar);
        FollowSearchActivity search = startNext(follow);
        search.binding.searchEdit.setText(name);
        waitUntil(() -> search.binding.recyclerView.getChildCount() > 0);
        click(search.binding.recyclerView.getChildAt(0));
        return startNext(search);
    }

    /** 张伟's follow-up records, from his profile's 随访记录. */
    protected FollowRecordActivity openRecords() {
        PatientInfoActivity info = openPatient("张伟");
        clickText(info, "随访记录");
        FollowRecordActivity records = startNext(info);
        waitUntil(() -> records.records.size() > 0);
        return records;
    }

    protected static RecyclerView list(FollowActivity follow, int tab) {
        Object page = follow.fragments.get(tab);
        // Tab 0 holds an ArrangeListFragment and every other tab a PatientListFragment; any other
        // layout fails the cast.
        return tab == 0 ? ((app.counselor.fragment.ArrangeListFragment) page).binding.recyclerView
                : ((app.counselor.fragment.PatientListFragment) page).binding.recyclerView;
    }
}
