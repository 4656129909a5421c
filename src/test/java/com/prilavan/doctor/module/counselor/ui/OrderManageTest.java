/*
 * Checks the counselor's consultation orders for the first hospital against the orders and
 * messages rows. inTab sorts each status into a tab the way the app is expected to, and ids turns
 * JSON rows or beans into lists of order ids, so expected and shown lists can be compared in
 * order. Searching, the in-progress toast and the chat of a finished order are checked as well.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.module.chat.activity.ChatHistoryActivity;

import app.counselor.fragment.OrderManageFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Consultation orders of a hospital: three tabs with counts, sort, paging, search and the chat
 * of an order.
 */
public class OrderManageTest extends CounselorTestBase {

    @Test
    public void tabsCountOrdersHistoryPagesAndSortsAndASearchedOrderShowsItsChat() {
        OrderManageActivity orders = openTool(0, "咨询管理");
        waitUntil(() -> tabText(orders, 0).contains("(") && tabText(orders, 1).contains("(") && tabText(orders, 2).contains("("));
        assertEquals("进行中(" + inTab(0).size() + ")", tabText(orders, 0));
        assertEquals("待填单(" + inTab(1).size() + ")", tabText(orders, 1));
        assertEquals("历史(" + inTab(2).size() + ")", tabText(orders, 2));
        // The toolbar counts every order row, whatever its tab.
        assertNotNull(findText(orders.binding.toolbar, "咨询管理(" + server.rows("orders").size() + ")"));

        orders.binding.tabLayout.getTabAt(2).select();
        idle();
        OrderManageFragment history = (OrderManageFragment) orders.fragments.get(2);
        List<JSONObject> expected = inTab(2);
        // History is expected newest first by the createTime string, and the first page is its
        // first 20.
        expected.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        assertEquals(ids(expected.subList(0, 20)), ids(history.orderList));
        pullUp(history.binding.refreshLayout);
        waitUntil(() -> history.orderList.size() > 20);
        assertEquals(ids(expected), ids(history.orderList));

        clickText(history.binding.getRoot(), "按时间排序");
        // 按时间排序 reloads from page one in the opposite order, so the list is back to 20 and starts
        // with the oldest order.
        waitUntil(() -> history.orderList.size() == 20);
        assertEquals(expected.get(expected.size() - 1).getString("orderId"), history.orderList.get(0).getOrderId());

        clickToolbarAction(orders.binding.toolbar);
        OrderManageSearchActivity search = startNext(orders);
        search.binding.searchInput.setText("张伟");
        waitUntil(() -> search.results.size() > 0);
        assertEquals(1, search.results.size());
        OrderManageBean order = search.results.get(0);
        // The one order found for 张伟 is in history (status 3 or more), the only kind whose chat
        // can be viewed.
        assertTrue(order.getStatus() >= 3);
        clickText(rowAt(search.binding.recyclerView, 0), "聊天记录");
        ChatHistoryActivity chat = startNext(search);
        assertNotNull(findText(chat.binding.toolBar, "张伟"));
        String result = null;
        // The loop keeps the last type "2" message of the order, so if there are several, the
        // newest stored one is expected.
        for (JSONObject m : server.rows("messages")) {
            if (order.getOrderId().equals(m.getString("orderId")) && "2".equals(m.getString("msgType"))) {
                result = m.getString("msgContent");
            }
        }
        // Copied into an effectively final local so that the lambda can use it.
        String shown = result;
        waitUntil(() -> findText(chat.getWindow().getDecorView(), shown) != null);
    }

    @Test
    public void anOrderInProgressCanNotBeViewedAndASearchWithoutMatchesSaysSo() {
        OrderManageActivity orders = openTool(0, "咨询管理");
        OrderManageFragment inProgress = (OrderManageFragment) orders.fragments.get(0);
        waitUntil(() -> inProgress.orderList.size() > 0);
        click(inProgress.binding.recyclerView.getChildAt(0));
        // Orders in progress are refused with a toast and do not open.
        assertEquals("进行中的订单无法查看！", ShadowToast.getTextOfLatestToast());

        clickToolbarAction(orders.binding.toolbar);
        OrderManageSearchActivity search = startNext(orders);
        search.binding.searchInput.setText("张伟");
        // Waiting for the known single result first ensures that the empty list that follows comes
        // from the new text.
        waitUntil(() -> search.results.size() == 1);
        search.binding.searchInput.setText("无此人");
        waitUntil(() -> search.results.isEmpty());
        assertEquals("暂无结果!", ShadowToast.getTextOfLatestToast());
    }

    /** Orders of the first hospital on the tab: 0 in progress, 1 awaiting the result, 2 history. */
    private List<JSONObject> inTab(int tab) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : server.rows("orders")) {
            int status = o.getIntValue("status");
            // Status 0 maps to tab 0, 1 or 2 to tab 1, and anything higher to tab 2; for example,
            // status 2 gives 1 and status 5 gives 2.
            if ((status == 0 ? 0 : status <= 2 ? 1 : 2) == tab) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<String> ids(List<?> orders) {
        List<String> ids = new ArrayList<>();
        for (Object o : orders) {
            // Anything that is not a JSONObject is cast to OrderManageBean, so only those two
            // types may be passed.
            ids.add(o instanceof JSONObject ? ((JSONObject) o).getString("orderId") : ((OrderManageBean) o).getOrderId());
        }
        return ids;
    }

    private static String tabText(OrderManageActivity orders, int index) {
        return String.valueOf(orders.binding.tabLayout.getTabAt(index).getText());
    }
}
