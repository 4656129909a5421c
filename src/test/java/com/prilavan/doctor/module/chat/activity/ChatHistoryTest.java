package com.prilavan.doctor.module.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.module.counselor.ui.OrderManageActivity;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;

import app.counselor.fragment.OrderManageFragment;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;

/**
 * The chat of a finished consultation, read from the doctor's history consultations and from the
 * counselor's order management.
 */
public class ChatHistoryTest extends AppTestBase {

    @Test
    public void doctorReadsAFinishedConsultation() throws Exception {
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "历史咨询");
        HistoryConsultActivity history = startNext(main);
        waitUntil(() -> !history.consults.isEmpty());
        JSONObject order = server.rows("orders").stream().filter(o -> "3".equals(o.getString("orderId"))).findFirst().get();
        String month = new SimpleDateFormat("yyyy年MM月").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")));
        clickRow(history.binding.expandableList, month);
        clickText(rowShowing(history.binding.expandableList, "患者：张伟"), "查看详情");
        ChatHistoryActivity chat = startNext(history);
        assertNotNull(findText(chat.binding.toolBar, "张伟"));
        waitUntil(() -> chat.adapter.getItemCount() == 8);
        assertNotNull(findText(chat.binding.recyclerView, order.getString("result")));
    }

    @Test
    public void counselorReadsTheChatOfAnOrder() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        waitUntil(() -> findText(main.getWindow().getDecorView(), "仁和社区卫生服务中心") != null);
        clickText(main, "咨询管理");
        OrderManageActivity orders = startNext(main);
        OrderManageFragment finished = (OrderManageFragment) orders.fragments.get(2);
        waitUntil(() -> !finished.orderList.isEmpty());
        String tab = orders.binding.tabLayout.getTabAt(2).getText().toString();
        assertTrue(tab, tab.startsWith("历史("));
        clickText(orders, tab);
        pullUp(finished.binding.refreshLayout);
        waitUntil(() -> finished.orderList.stream().anyMatch(o -> "3".equals(o.getOrderId())));
        int row = 0;
        while (!"3".equals(finished.orderList.get(row).getOrderId())) {
            row++;
        }
        OrderManageBean order = finished.orderList.get(row);
        clickText(rowAt(finished.binding.recyclerView, row), "聊天记录");
        ChatHistoryActivity chat = startNext(orders);
        assertNotNull(findText(chat.binding.toolBar, order.getUserName()));
        List<JSONObject> messages = server.rows("messages");
        messages.removeIf(m -> !order.getOrderId().equals(m.getString("orderId")));
        waitUntil(() -> chat.adapter.getItemCount() == Math.min(messages.size(), 20) + 1);
        assertEquals(messages.get(messages.size() - 1).getString("msgContent"), chat.adapter.getItem(chat.adapter.getItemCount() - 1).getMsgContent());
    }
}
