/*
 * Opens the history consultation screen as the doctor and checks its month groups, child rows,
 * sort toggle and search against orders rebuilt from the server rows. finishedOrders picks doctor
 * 1's orders with status 3 or more, oldest first. months turns them into one label per run of
 * equal months. shownMonths reads the group labels from the screen, so the two lists compare
 * directly.
 */
package com.prilavan.doctor.module.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.entity.chat.ContactListBean;
import com.prilavan.doctor.entity.doctor.HistoryChildBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * The doctor's finished consultations, grouped by month, in either order, and searched by
 * patient.
 */
public class HistoryConsultTest extends AppTestBase {

    /** The doctor's finished orders in the stand-in, oldest first. */
    private List<JSONObject> finishedOrders() {
        // Sorting compares createTime as plain strings. That gives time order because the months
        // helper relies on the same fixed layout, with the year first and then the month.
        return server.rows("orders").stream()
                .filter(o -> o.getIntValue("doctorId") == 1 && o.getIntValue("status") >= 3)
                .sorted((a, b) -> a.getString("createTime").compareTo(b.getString("createTime")))
                .collect(Collectors.toList());
    }

    private static List<String> months(List<JSONObject> orders) {
        List<String> months = new ArrayList<>();
        for (JSONObject o : orders) {
            // Characters 0–3 hold the year and 5–6 the month, and they are joined into the same
            // label form the screen's groups use.
            String month = o.getString("createTime").substring(0, 4) + "年" + o.getString("createTime").substring(5, 7) + "月";
            // Only the last label is compared, so each month appears once only because the input
            // is already sorted by time.
            if (months.isEmpty() || !months.get(months.size() - 1).equals(month)) {
                months.add(month);
            }
        }
        return months;
    }

    private static List<String> shownMonths(HistoryConsultActivity screen) {
        return screen.consults.stream().map(g -> g.getTime()).collect(Collectors.toList());
    }

    @Test
    public void historyConsultationsByMonthInEitherOrderAndSearched() {
        Activity main = loginAs("13800000001", "123456");
        clickText(main, "历史咨询");
        HistoryConsultActivity screen = startNext(main);
        List<JSONObject> orders = finishedOrders();
        // The title carries the total number of finished orders.
        waitUntil(() -> shows(screen, "历史咨询(" + orders.size() + ")"));
        List<String> months = months(orders);
        assertEquals(months, shownMonths(screen));
        // Counts the orders of the first month by running months on a one-order list and matching
        // its label.
        int firstMonth = (int) orders.stream().filter(o -> months(List.of(o)).get(0).equals(months.get(0))).count();
        assertTrue(shows(screen, months.get(0)) && shows(screen, firstMonth + "单"));

        ExpandableListView list = screen.binding.expandableList;
        // A click on group 0 expands it, and idle lets the expansion finish before it is checked.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        assertTrue(list.isGroupExpanded(0));
        // In the default order the first child of the first group is the oldest order.
        HistoryChildBean first = (HistoryChildBean) screen.adapter.getChild(0, 0);
        assertEquals(orders.get(0).getString("orderId"), first.getId());
        assertTrue(shows(screen, "患者：" + first.getWebchatUserRecordName()));
        clickText(screen, "查看详情");
        // 查看详情 starts ChatHistoryActivity, and the ContactListBean passed under KEY_CONTACT
        // carries that order's id.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(first.getId(), ((ContactListBean) chat.getSerializableExtra("KEY_CONTACT")).getOrderId());

        // The time header reverses the group order.
        clickText(screen, "咨询时间");
        List<String> reversed = new ArrayList<>(months);
        Collections.reverse(reversed);
        assertEquals(reversed, shownMonths(screen));

        clickToolbarAction(screen.binding.toolBar);
        HistoryConsultSearchActivity search = startNext(screen);
        // After the header tap the search opens with searchRank 1. The expected list is built
        // oldest first and then reversed, so results come newest first.
        assertEquals(1, search.searchRank);
        String name = first.getWebchatUserRecordName();
        search.binding.searchEdit.setText(name);
        waitUntil(() -> search.results.size() > 0);
        List<String> found = search.results.stream().map(HistoryChildBean::getId).collect(Collectors.toList());
        // An order is expected when its patient's name contains the query, which is the same
        // substring rule the search uses.
        List<String> expected = orders.stream().filter(o -> server.rows("patients").stream()
                .anyMatch(p -> p.getString("id").equals(o.getString("patientId")) && p.getString("name").contains(name)))
                .map(o -> o.getString("orderId")).collect(Collectors.toList());
        Collections.reverse(expected);
        assertEquals(expected, found);
        assertTrue(shows(search, "患者：" + name));

        search.binding.searchEdit.setText("无此患者");
        waitUntil(() -> search.results.isEmpty());
        assertEquals(View.VISIBLE, search.binding.emptyLayout.getVisibility());
    }
}
