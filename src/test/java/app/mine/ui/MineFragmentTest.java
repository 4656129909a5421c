/*
 * Logs in as each role, switches to the mine tab, and checks the profile texts on the decor view.
 * For the doctor, it then follows the header into the information screen and drives the help list
 * and its search through the help activity's binding.
 */
package app.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainConsultActivity;
import com.prilavan.doctor.module.MainDoctorActivity;

import org.junit.Test;

import app.databinding.UserProfileBinding;

/**
 * Job: the mine page shows the logged-in user; a doctor opens the information rows, both roles
 * the help list and its answers.
 */
public class MineFragmentTest extends AppTestBase {

    @Test
    public void doctorSeesTheProfileTheInformationRowsAndTheHelpList() {
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        clickText(main, "我的");
        View page = main.getWindow().getDecorView();
        assertNotNull(findText(page, "李明"));
        assertNotNull(findText(page, "仁和社区卫生服务中心"));
        assertNotNull(findText(page, "主治医师"));
        // The other role's title must not be shown for the doctor.
        assertNull(findText(page, "健康管理师"));

        // The mine fragment sits at index 2 for the doctor but at index 3 for the counselor below,
        // because the two main activities hold different fragment lists.
        click(((UserProfileBinding) ((MineFragment) main.fragments[2]).binding).headerView);
        Activity info = startNext(main);
        assertEquals(MyInfoActivity.class, info.getClass());
        assertNotNull(findText(info.getWindow().getDecorView(), "13800000001"));
        assertNotNull(findText(info.getWindow().getDecorView(), "神经内科"));

        clickText(main, "帮助中心");
        HelpActivity help = startNext(main);
        waitUntil(() -> findText(help.getWindow().getDecorView(), "忘记密码怎么办？") != null);
        // With no search text, the list shows every row of the server's help table.
        assertEquals(server.rows("help").size(), help.binding.recycler.getAdapter().getItemCount());
        help.binding.searchBar.editText.setText("转诊");
        idle();
        // idle lets the search filter run; exactly one help entry matches.
        assertEquals(1, help.binding.recycler.getAdapter().getItemCount());
        clickText(help, "如何转诊患者？");
        Activity answer = startNext(help);
        // The answer screen must show the answer of the help row at index 5.
        assertNotNull(findText(answer.getWindow().getDecorView(), server.rows("help").get(5).getString("answer")));

        help.binding.searchBar.editText.setText("没有这个问题");
        idle();
        // A search with no match shows the empty-state text instead of rows.
        assertNotNull(findText(help.getWindow().getDecorView(), "暂无帮助内容"));
    }

    @Test
    public void counselorSeesTheTitleAndHasNoInformationRows() {
        MainConsultActivity main = (MainConsultActivity) loginAs("13800000002", "123456");
        clickText(main, "我的");
        View page = main.getWindow().getDecorView();
        assertNotNull(findText(page, "王芳"));
        assertNotNull(findText(page, "健康管理师"));
        // The counselor's header takes no clicks, so there is no information screen to reach.
        assertFalse(((UserProfileBinding) ((MineFragment) main.fragments[3]).binding).headerView.isClickable());
    }
}
