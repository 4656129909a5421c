/*
 * Drives the counselor's main screen against the local server. After login it reaches the news and
 * hospital lists through the home fragment's data binding, waits for the network replies, and
 * checks the counts. Taps go through clickText, and the Intents that the main activity started are
 * inspected rather than launched.
 */
package app.counselor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.counselor.ui.FollowActivity;
import com.prilavan.doctor.module.counselor.ui.OrderManageActivity;
import com.prilavan.doctor.module.counselor.ui.StatisticsActivity;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.doctor.utils.Base64Util;

import app.databinding.ConsultDetailBindingImplBase;

import org.junit.Test;

/**
 * The counselor home: welcome, the first news class's articles page by page, an article opened.
 */
public class CounselorHomeTest extends AppTestBase {

    @Test
    public void homeWelcomesListsNewsLoadsMoreAndOpensAnArticle() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        RecyclerView news = binding(main).newsRecyclerView;
        // The list fills from a network reply on another thread, so counts are only read after
        // waitUntil has seen the first items.
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
        assertNotNull(findText(main.getWindow().getDecorView(), "欢迎您，王芳"));
        // The first page holds 20 articles. After the pull-up the list shows 26, which means the
        // next page appended 6 more rather than replacing the list.
        assertEquals(20, news.getAdapter().getItemCount());

        pullUp(binding(main).refreshLayout);
        waitUntil(() -> news.getAdapter().getItemCount() > 20);
        assertEquals(26, news.getAdapter().getItemCount());
        // A refresh reloads from the first page, so the list drops back to exactly 20 items.
        binding(main).refreshLayout.autoRefresh();
        waitUntil(() -> news.getAdapter().getItemCount() == 20);

        clickText(main, "高血压患者的饮食要点（第8期）");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The article query goes after the "?" in Base64, encoded here with the same Base64Util
        // the app uses.
        assertEquals("http://web.example/ops/H5/H5.html?" + Base64Util.strToBase64("articleId=8"), web.getStringExtra("KEY_URL"));
    }

    @Test
    public void managedHospitalsListedEachToolOpensItsScreenForThatHospital() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        RecyclerView hospitals = binding(main).hospitalRecyclerView;
        waitUntil(() -> hospitals.getAdapter().getItemCount() > 0);
        assertEquals(3, hospitals.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out row, which matches adapter position 1 only while
        // the list is unscrolled.
        View second = hospitals.getChildAt(1);
        assertNotNull(findText(second, "东城社区卫生服务中心"));

        String[] tools = {"随访管理", "咨询管理", "转诊管理", "数据统计"};
        Class<?>[] screens = {FollowActivity.class, OrderManageActivity.class, TransferActivity.class, StatisticsActivity.class};
        for (int i = 0; i < tools.length; i++) {
            clickText(second, tools[i]);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // TransferActivity gets the hospital id as a String extra plus a page title, while the
            // other three screens read it as an int. Id 2 belongs to the second row.
            if (screens[i] == TransferActivity.class) {
                assertEquals("2", intent.getStringExtra("key_hospital_id"));
                assertEquals("转诊管理", intent.getStringExtra("KEY_PAGER_TITLE"));
            } else {
                assertEquals(2, intent.getIntExtra("key_hospital_id", 0));
            }
        }
    }

    /**
     * The home fragment is the first entry of the activity's fragments array, and its binding is
     * cast to the class generated for the home layout.
     */
    private static ConsultDetailBindingImplBase binding(MainConsultActivity main) {
        return (ConsultDetailBindingImplBase) ((HomeFragment) main.fragments[0]).binding;
    }
}
