/*
 * Computes the expected home counts straight from the server's tables with the filters the
 * doctor's home should apply. It then waits for the home binding to show those counts and taps
 * each entry to check which activity opens.
 */
package app.home.ui;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.AppTestBase;
import com.prilavan.doctor.module.MainDoctorActivity;
import com.prilavan.doctor.module.counselor.ui.TransferActivity;
import com.prilavan.doctor.module.doctor.ui.ConsultDTPActivity;
import com.prilavan.doctor.module.doctor.ui.DoctorMessageActivity;
import com.prilavan.doctor.module.doctor.ui.HighRiskActivity;
import com.prilavan.doctor.module.doctor.ui.HistoryConsultActivity;

import java.util.function.Predicate;

import org.junit.Test;

import app.databinding.HomeStatBinding;

/**
 * Job: the doctor's home shows the counts the stand-in computes for the doctor and opens the
 * screen of each of its five entries.
 */
public class HomeFragmentTest extends AppTestBase {

    /**
     * Filters the rows of a server table at call time, so the counts reflect the data before the
     * app changes anything.
     */
    private int count(String table, Predicate<JSONObject> test) {
        return (int) server.rows(table).stream().filter(test).count();
    }

    @Test
    public void countsAreTheDoctorsAndEachEntryOpensItsScreen() {
        MainDoctorActivity main = (MainDoctorActivity) loginAs("13800000001", "123456");
        HomeStatBinding home = (HomeStatBinding) ((HomeFragment) main.fragments[0]).binding;
        // Orders of doctor 1 are split by status: 2 or below feed the waiting count and 3 or above
        // the history count. Warnings and referrals are those of department 3 with receiveStatus 0
        // (a number for warnings, the string "0" for referrals).
        int wait = count("orders", o -> o.getIntValue("doctorId") == 1 && o.getIntValue("status") <= 2);
        int history = count("orders", o -> o.getIntValue("doctorId") == 1 && o.getIntValue("status") >= 3);
        int warn = count("warnings", w -> w.getIntValue("departmentId") == 3 && w.getIntValue("receiveStatus") == 0);
        int referral = count("referrals", r -> r.getIntValue("receiveDepartmentId") == 3 && "0".equals(r.getString("receiveStatus")));
        // The two counts are awaited together; once they match, the other two are asserted
        // directly.
        waitUntil(() -> home.textView9.getText().toString().equals(String.valueOf(warn))
                && home.textView3.getText().toString().equals(String.valueOf(wait)));
        assertEquals(String.valueOf(history), home.textView1.getText().toString());
        assertEquals(String.valueOf(referral), home.textView8.getText().toString());

        clickText(main, "历史咨询");
        assertEquals(HistoryConsultActivity.class, startNext(main).getClass());
        clickText(main, "转诊患者");
        assertEquals(TransferActivity.class, startNext(main).getClass());
        clickText(main, "待咨询");
        assertEquals(ConsultDTPActivity.class, startNext(main).getClass());
        clickText(main, "高危预警");
        assertEquals(HighRiskActivity.class, startNext(main).getClass());
        // The message icon has no text for clickText, so it is clicked through its binding field.
        click(home.imageView);
        assertEquals(DoctorMessageActivity.class, startNext(main).getClass());
    }
}
