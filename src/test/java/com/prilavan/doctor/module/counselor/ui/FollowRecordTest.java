/*
 * Opens 张伟's follow-up records, pages them, and opens a record's questionnaire to fill it in or
 * read it. The edits and radioGroups helpers collect the form's direct children by type, in order,
 * so their indexes follow the question order. After a submit, the test checks that the form turns
 * read-only and that the server stored the answers under the record's id, added a registration and
 * closed the record's detail.
 */
package com.prilavan.doctor.module.counselor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A patient's follow-up records and the questionnaire of one: filled and submitted for an open
 * plan, read back for a done one.
 */
public class FollowRecordTest extends CounselorTestBase {

    @Test
    public void recordsPageAndTheOpenPlansQuestionnaireIsFilledSubmittedAndShown() {
        FollowRecordActivity records = openRecords();
        assertEquals(20, records.records.size());
        pullUp(records.binding.refreshLayout);
        waitUntil(() -> records.records.size() > 20);
        // The first page holds 20 records, and one pull-up brings all 24.
        assertEquals(24, records.records.size());

        FollowRecordBean open = records.records.get(0);
        // Status 0 marks the open plan, whose questionnaire can be filled in.
        assertEquals(0, open.getStatus());
        PatientPsqActivity psq = openQuestionnaire(records, 0);
        ViewGroup form = psq.binding.container;
        assertNotNull(findText(psq.getWindow().getDecorView(), "随访问卷"));
        clickText(form, "C.偶尔漏服");
        clickText(form, "头晕");
        clickText(form, "肢体麻木");
        // Index 0 is the free-text answer, and indexes 1 to 3 are the three numbers of one
        // question.
        List<EditText> edits = edits(form);
        edits.get(0).setText("睡眠好转");
        edits.get(1).setText("140");
        edits.get(2).setText("90");
        edits.get(3).setText("6.1");
        // The second option of the second radio group; it is stored as "B.否".
        click(radioGroups(form).get(1).getChildAt(1));
        click(psq.binding.button);

        // The form is re-rendered read-only after a submit, with choices prefixed "已选：" and filled
        // fields "已填：".
        waitUntil(() -> findText(form, "已选：C.偶尔漏服") != null);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(psq.getWindow().getDecorView(), "随访结果"));
        assertNotNull(findText(form, "已选：头晕;肢体麻木"));
        // The three numbers are shown joined by newlines but stored joined by "|".
        assertNotNull(findText(form, "已填：140\n90\n6.1"));
        assertFalse(psq.binding.button.isShown());
        List<String> answers = new ArrayList<>();
        for (JSONObject a : server.rows("psqAnswers")) {
            if (a.getIntValue("arrangeDetailId") == open.getId()) {
                answers.add(a.getString("answer"));
            }
        }
        // Answers come in question order: single choice, multiple choices joined by ";", text,
        // numbers, radio.
        assertEquals(List.of("C.偶尔漏服", "头晕;肢体麻木", "睡眠好转", "140|90|6.1", "B.否"), answers);
        // The newest registration row must belong to this record, say 已完成, and carry today's date.
        JSONObject registered = server.rows("registrations").get(server.rows("registrations").size() - 1);
        assertEquals(open.getId(), registered.getIntValue("arrangeDetailId"));
        assertEquals("已完成", registered.getString("content"));
        assertEquals(DateUtil.getCurrentTime("yyyy-MM-dd"), registered.getString("registerDate"));
        // The record's detail moves from status 0 to 1.
        for (JSONObject a : server.rows("arrangeDetails")) {
            if (a.getIntValue("id") == open.getId()) {
                assertEquals(1, a.getIntValue("status"));
            }
        }
    }

    @Test
    public void anUnansweredChoiceIsRefusedAndADonePlanShowsItsAnswersOnly() {
        FollowRecordActivity records = openRecords();
        // Taken before the attempt, to prove that a refused submit stores nothing.
        int stored = server.rows("psqAnswers").size();
        PatientPsqActivity psq = openQuestionnaire(records, 0);
        clickText(psq.binding.container, "A.是");
        edits(psq.binding.container).get(0).setText("只答了第一题");
        click(psq.binding.button);
        // Only the first choice question is answered, so the required-choice check refuses the
        // submit and the button stays.
        assertEquals("选择题必填", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.rows("psqAnswers").size());
        assertTrue(psq.binding.button.isShown());

        int done = 0;
        // The first record whose status is not 0 is a done one; at least one must exist, or the
        // walk runs past the end.
        while (records.records.get(done).getStatus() == 0) {
            done++;
        }
        PatientPsqActivity result = openQuestionnaire(records, done);
        waitUntil(() -> findText(result.binding.container, "已填：近期睡眠较差") != null);
        assertNotNull(findText(result.getWindow().getDecorView(), "随访结果"));
        assertNotNull(findText(result.binding.container, "已选：A.是"));
        // A done questionnaire shows its answers as text only, with no edit fields.
        assertTrue(edits(result.binding.container).isEmpty());
        assertFalse(result.binding.button.isShown());
    }

    private PatientPsqActivity openQuestionnaire(FollowRecordActivity records, int row) {
        clickText(rowAt(records.binding.recyclerView, row), "查看问卷");
        PatientPsqActivity psq = startNext(records);
        // The form is built after its questions load, so the wait lasts until the container has
        // children.
        waitUntil(() -> psq.binding.container.getChildCount() > 0);
        return psq;
    }

    private static List<EditText> edits(ViewGroup group) {
        List<EditText> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children are checked, so a field nested in another layout is not
            // collected.
            if (group.getChildAt(i) instanceof EditText) {
                out.add((EditText) group.getChildAt(i));
            }
        }
        return out;
    }

    private static List<RadioGroup> radioGroups(ViewGroup group) {
        List<RadioGroup> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RadioGroup) {
                out.add((RadioGroup) group.getChildAt(i));
            }
        }
        return out;
    }
}
