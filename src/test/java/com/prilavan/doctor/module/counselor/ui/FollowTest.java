/*
 * Checks hospital 1's follow-up lists against expectations worked out from the patients and
 * arrangeDetails rows. withStatus gives each patient the state the tabs are expected to use, and
 * waiting narrows state 0 by risk and due date. Tab titles, paged list sizes, filter results and
 * search results are all compared with these sets.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.entity.patient.PatientBean;
import com.prilavan.doctor.utils.DateUtil;

import app.counselor.fragment.ArrangeListFragment;
import app.counselor.fragment.PatientListFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Follow-ups of one hospital: the to-do list by risk and by time, the done and silent lists, and
 * the search that keeps the to-do filter.
 */
public class FollowTest extends CounselorTestBase {

    @Test
    public void toDoListFiltersByRiskAndTimeTabsCountTheListsAndSearchKeepsTheFilter() {
        FollowActivity follow = openTool(0, "随访管理");
        ArrangeListFragment toDo = (ArrangeListFragment) follow.fragments.get(0);
        RecyclerView list = toDo.binding.recyclerView;
        // Titles gain their counts and the list loads asynchronously, so all four are awaited
        // together.
        waitUntil(() -> tabText(follow, 0).startsWith("待随访(") && tabText(follow, 1).startsWith("已随访(")
                && tabText(follow, 2).startsWith("沉默(") && list.getAdapter().getItemCount() > 0);
        // The to-do title counts only patients due by today, while the fully paged list counts
        // every waiting one.
        assertEquals("待随访(" + waiting(-1, true).size() + ")", tabText(follow, 0));
        assertEquals("已随访(" + withStatus(1).size() + ")", tabText(follow, 1));
        assertEquals("沉默(" + withStatus(3).size() + ")", tabText(follow, 2));
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(toDo.binding.refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(waiting(-1, false).size(), list.getAdapter().getItemCount());

        // 高危 keeps risk 3, then 今日随访 also keeps only those due; the strict less-than proves the
        // time filter changed the result.
        clickText(toDo.binding.getRoot(), "高危");
        waitUntil(() -> list.getAdapter().getItemCount() == waiting(3, false).size());
        clickText(toDo.binding.getRoot(), "今日随访");
        waitUntil(() -> list.getAdapter().getItemCount() == waiting(3, true).size());
        assertTrue(waiting(3, true).size() < waiting(3, false).size());

        clickToolbarAction(follow.binding.toolbar);
        FollowSearchActivity search = startNext(follow);
        // The search term is a name from the filtered set, and every hit must carry that name and
        // belong to the set, so the search keeps both filters.
        List<JSONObject> expected = waiting(3, true);
        String name = expected.get(0).getString("name");
        search.binding.searchEdit.setText(name);
        waitUntil(() -> search.patients.size() > 0);
        for (PatientBean p : search.patients) {
            assertTrue(p.getName().contains(name));
            assertTrue(ids(expected).contains(p.getPatientId()));
        }
    }

    @Test
    public void theDoneTabsSearchFindsOnlyFollowedPatientsAndAnUnknownNameNone() {
        FollowActivity follow = openFollowTab(1);
        RecyclerView done = list(follow, 1);
        assertEquals(20, done.getAdapter().getItemCount());
        pullUp(((PatientListFragment) follow.fragments.get(1)).binding.refreshLayout);
        waitUntil(() -> done.getAdapter().getItemCount() > 20);
        assertEquals(withStatus(1).size(), done.getAdapter().getItemCount());
        clickToolbarAction(follow.binding.toolbar);
        FollowSearchActivity search = startNext(follow);
        // A one-character surname matches widely, so the check that every hit is a followed
        // patient tests the tab's filter.
        String surname = withStatus(1).get(0).getString("name").substring(0, 1);
        search.binding.searchEdit.setText(surname);
        waitUntil(() -> search.patients.size() > 0);
        Set<String> followed = ids(withStatus(1));
        for (PatientBean p : search.patients) {
            assertTrue(followed.contains(p.getPatientId()));
        }
        // An unknown name must empty the results and show the no-result toast.
        search.binding.searchEdit.setText("无此人");
        waitUntil(() -> search.patients.isEmpty());
        assertEquals("暂无结果!", ShadowToast.getTextOfLatestToast());
    }

    /** The rows of patients of hospital 1 in the stand-in whose follow-up state is this. */
    private List<JSONObject> withStatus(int status) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject p : server.rows("patients")) {
            if (p.getIntValue("hospitalId") != 1) {
                continue;
            }
            // open is set if any detail of the patient has status 0, and any if the patient has
            // details at all.
            boolean open = false, any = false;
            for (JSONObject a : server.rows("arrangeDetails")) {
                if (a.getString("patientId").equals(p.getString("id"))) {
                    any = true;
                    open |= a.getIntValue("status") == 0;
                }
            }
            // The silent flag wins over open details: a silent patient with an open detail counts
            // as 3, not 0; a patient with no details gets -1, which no tab uses.
            int s = p.getBooleanValue("silent") ? 3 : open ? 0 : any ? 1 : -1;
            if (s == status) {
                out.add(p);
            }
        }
        return out;
    }

    /** Waiting patients of hospital 1 of this risk (-1 any), only those due by today if asked. */
    private List<JSONObject> waiting(int risk, boolean dueToday) {
        // Dates formatted yyyy-MM-dd sort correctly as strings, so compareTo works as long as
        // planTime uses the same format.
        String today = DateUtil.getCurrentTime("yyyy-MM-dd");
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject p : withStatus(0)) {
            boolean due = false;
            for (JSONObject a : server.rows("arrangeDetails")) {
                // A patient is due if any open detail is planned on or before today; a planTime
                // equal to today counts.
                due |= a.getString("patientId").equals(p.getString("id")) && a.getIntValue("status") == 0
                        && a.getString("planTime").compareTo(today) <= 0;
            }
            // A risk below 0 matches every level.
            if ((risk < 0 || p.getIntValue("riskLevel") == risk) && (!dueToday || due)) {
                out.add(p);
            }
        }
        return out;
    }

    private static Set<String> ids(List<JSONObject> rows) {
        Set<String> ids = new HashSet<>();
        for (JSONObject r : rows) {
            ids.add(r.getString("id"));
        }
        return ids;
    }

    private static String tabText(FollowActivity follow, int index) {
        return String.valueOf(follow.binding.tabLayout.getTabAt(index).getText());
    }
}
