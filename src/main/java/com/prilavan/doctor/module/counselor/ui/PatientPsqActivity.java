/*
 * Builds and submits a follow-up questionnaire for one patient's plan task, or shows the saved
 * answers once the task is done. The status from the FollowRecordBean in the intent picks the
 * mode. At status 0 renderQuestions builds one input set per question and stores the created views
 * on each PatientPsqBean. toCommit later reads the answers back from those stored views, and a
 * successful submit sets status to 1 and reloads the screen through initData. Otherwise
 * renderAnswers shows the answers fetched from the server as read-only text. Question types 0 to 3
 * mean single choice, multiple choice, free text and fill-in-the-blank, in both the render and the
 * collect paths.
 */
package com.prilavan.doctor.module.counselor.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.counselor.FollowRecordBean;
import com.prilavan.doctor.entity.counselor.PatientPsqBean;
import com.prilavan.doctor.net.handler.BaseHandler;
import com.prilavan.doctor.net.handler.BaseListHandler;
import com.prilavan.doctor.net.observer.ListObserver;
import com.prilavan.doctor.net.observer.SimpleObserver;
import com.prilavan.doctor.service.counselor.CounselorServiceImpl;
import com.prilavan.doctor.service.counselor.params.PsqInsertParams;
import com.prilavan.doctor.service.counselor.params.RegisterSaveParams;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.ToastSearchCustom;

import app.databinding.ButtonToolbarBinding;
import lib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科宣。填写问卷界面
 */

public class PatientPsqActivity extends BaseActivity<ButtonToolbarBinding> {

    /**
     * 病人信息
     */
    public FollowRecordBean followRecord;
    /**
     * Patient id, plan-task id and status are copied from followRecord in initView; toCommit
     * writes the first two into every answer row.
     */
    public int patientId;
    /**
     * 0 means the questionnaire is still to be filled in; any other value shows stored results and
     * hides the submit button.
     */
    public int status;
    /**
     * 跟踪计划任务id
     */
    public int arrangeDetailId;
    /**
     * 问卷内容
     */
    public List<PatientPsqBean> questions;
    /**
     * 答案参数
     */
    public List<PsqInsertParams> answerParams = new ArrayList<>();

    /**
     * Runs before initData, which reads status, so the intent extra must hold a FollowRecordBean
     * under "KEY_PATIENT", as start puts it.
     */
    @Override
    public void initView() {
        followRecord = (FollowRecordBean) getIntent().getSerializableExtra("KEY_PATIENT");
        patientId = followRecord.getPatientId();
        arrangeDetailId = followRecord.getId();
        status = followRecord.getStatus();
    }

    /**
     * Both branches rebuild the whole container, so calling this again after a submit swaps the
     * editable form for the results view.
     */
    @Override
    public void initData() {
        if (status == 0) {
            binding.toolBar.setTitle("随访问卷");
            CounselorServiceImpl.getPsqList(new ListObserver<PatientPsqBean>() {
                @Override
                public void onSucceed(BaseListHandler<PatientPsqBean> handler) {
                    // questions is kept so toCommit can reach the views that renderQuestions
                    // attached to each bean.
                    questions = handler.getDataList();
                    if (questions != null && questions.size() != 0) {
                        renderQuestions(questions);
                    }
                }
            });
        } else {
            binding.toolBar.setTitle("随访结果");
            //问卷结果
            CounselorServiceImpl.queryFollowDetail(patientId, arrangeDetailId, new ListObserver<PatientPsqBean>() {
                @Override
                public void onSucceed(BaseListHandler<PatientPsqBean> handler) {
                    questions = handler.getDataList();
                    if (questions != null && questions.size() != 0) {
                        renderAnswers(questions);
                    }
                }
            });
        }

        // The submit button only exists in fill-in mode; after a successful submit, status 1 hides
        // it.
        binding.button.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 添加分割线
     */
    public final void addDivider() {
        // A 1 px grey line with 25 px margins above and below, added after each question block.
        View divier = new View(this);
        divier.setBackgroundColor(Color.parseColor("#EEEEEE"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.setMargins(0, 25, 0, 25);
        divier.setLayoutParams(params);
        binding.container.addView(divier);
    }

    /**
     * 提交登记信息
     */
    public final void submitRegister() {
        // Marks the plan task as done for today: fixed content "已完成", today's date as yyyy-MM-dd,
        // and the task id as arrangeDetailId.
        RegisterSaveParams params = new RegisterSaveParams();
        params.setContent("已完成");
        params.setHospitalId(followRecord.getCheckHospitalId());
        params.setRegisterDate(DateUtil.getCurrentTime("yyyy-MM-dd"));
        params.setArrangeDetailId(followRecord.getId());
        CounselorServiceImpl.submitRegisterSave(params, new SimpleObserver() {
            @Override
            public void onSucceed(BaseHandler handler) {
                ToastSearchCustom.showCustomToast("提交成功！");
                // Switching to status 1 and rerunning initData reloads the saved answers and hides
                // the button.
                status = 1;
                initData();
            }
        });
    }

    /**
     * 提交答卷内容
     */
    public final void submitAnswers() {
        // The answer rows go first, and the completion record is only sent once they succeed; on
        // failure the server message is shown and nothing is registered.
        CounselorServiceImpl.submitPsqInsert(answerParams, new ListObserver<PatientPsqBean>() {
            @Override
            public void onSucceed(BaseListHandler<PatientPsqBean> handler) {
                submitRegister();
            }

            @Override
            public void onFailed(BaseListHandler<PatientPsqBean> handler) {
                ToastSearchCustom.showCustomToast(handler.getMsg());
            }
        });
    }

    /**
     * 提交答卷内容
     */
    public void toCommit(View view) {
        // Rows from an earlier attempt are dropped so a resubmit never sends duplicates.
        answerParams.clear();
        if (questions == null || questions.size() == 0) {
            return;
        }
        boolean validated = true;
        for (PatientPsqBean bean : questions) {
            // The check sits at the top of the loop, so it stops collecting on the question after
            // the one that failed; the check after the loop covers a failure on the last question.
            if (!validated) {
                //如果答案内容没有校验好，则终止采集答案内容
                answerParams.clear();
                break;
            }
            PsqInsertParams params = new PsqInsertParams();
            switch (bean.getType()) {
                case 0:
                    //单选
                    RadioGroup group = bean.getGroup();
                    // With nothing checked the id is -1, so findViewById finds no view and
                    // indexOfChild returns -1, which is read as an unanswered question.
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();
                    RadioButton radioButton = findViewById(checkedRadioButtonId);
                    int indexOfChild = group.indexOfChild(radioButton);
                    if (indexOfChild == -1) {
                        validated = false;
                    } else {
                        // The child index maps straight onto the options list, because
                        // addRadioGroup adds one button per option in list order.
                        PatientPsqBean.OptionsBean optionsBean = bean.getOptions().get(indexOfChild);
                        Log.e("====>单选" + indexOfChild, optionsBean.getPsqOption());
                        //保存数据
                        params.setQuestionId(bean.getId());
                        params.setType(bean.getType());
                        params.setQuestion(bean.getQuestion());
                        // Stored as key and text joined by a dot, e.g. key "A" and option "Yes"
                        // give "A.Yes", the same form as the button label.
                        params.setAnswer(optionsBean.getPsqOptionKey() + "." + optionsBean.getPsqOption());
                        params.setPatientId(patientId);
                        params.setArrangeDetailId(arrangeDetailId);
                    }
                    break;
                case 1:
                    StringBuilder answerBuilder = new StringBuilder();
                    //多选
                    for (PatientPsqBean.OptionsBean optionsBean : bean.getOptions()) {
                        if (optionsBean.getCheckBox().isChecked()) {
                            Log.e("====>多选", optionsBean.getPsqOption());
                            // Each ticked option is followed by ";", and the trailing one is cut
                            // below, so ticking "X" and "Z" gives "X;Z". Ticking none fails
                            // validation.
                            answerBuilder.append(optionsBean.getPsqOption()).append(";");
                        }
                    }
                    if (TextUtils.isEmpty(answerBuilder.toString())) {
                        validated = false;
                    } else {
                        String answer = answerBuilder.substring(0, answerBuilder.length() - 1);
                        params.setQuestionId(bean.getId());
                        params.setType(bean.getType());
                        params.setQuestion(bean.getQuestion());
                        params.setAnswer(answer);
                        params.setPatientId(patientId);
                        params.setArrangeDetailId(arrangeDetailId);
                    }
                    break;
                case 2:
                    //文本输入
                    EditText edit = bean.getEdit();
                    String str = edit.getText().toString().trim();
                    Log.e("str", "str====" + str);
                    // Empty free text leaves params without an answer, so the filter after the
                    // switch drops it and the question counts as optional.
                    if (TextUtils.isEmpty(str)) {
                        //非必填
                    } else {
                        params.setQuestionId(bean.getId());
                        params.setType(bean.getType());
                        params.setQuestion(bean.getQuestion());
                        params.setAnswer(str);
                        params.setPatientId(patientId);
                        params.setArrangeDetailId(arrangeDetailId);
                    }
                    break;
                case 3:
                    StringBuilder builder = new StringBuilder();
                    //填空题
                    if (bean.getEditList() == null || bean.getEditList().size() == 0) {
                        continue;
                    }
                    boolean allEmpty = true;
                    for (EditText editText : bean.getEditList()) {
                        String answer = editText.getText().toString().trim();
                        Log.e("answer", "answer=====" + answer);
                        if (!TextUtils.isEmpty(answer)) {
                            allEmpty = false;
                        }
                        // Every blank is joined with "|", empty ones included, so positions are
                        // kept: "3", "" and "5" give "3||5" once the trailing bar is removed.
                        builder.append(answer).append("|");
                    }
                    // If all blanks are empty no answer is set and the question is left out, like
                    // free text.
                    if (allEmpty) {
                        //全部为空
                    } else {
                        String finalStr = builder.substring(0, builder.length() - 1);
                        params.setQuestionId(bean.getId());
                        params.setType(bean.getType());
                        params.setQuestion(bean.getQuestion());
                        params.setAnswer(finalStr);
                        params.setPatientId(patientId);
                        params.setArrangeDetailId(arrangeDetailId);
                    }
                    break;
            }

            // Only rows that got an answer are sent, which also drops the empty params made for
            // unanswered optional questions.
            if (!TextUtils.isEmpty(params.getAnswer())) {
                answerParams.add(params);
            }
        }

        //最后一题未通过校验时同样不提交
        if (!validated) {
            answerParams.clear();
        }

        // With nothing collected, whether from a failed choice or all answers empty, nothing is
        // sent and the required-choice toast is shown.
        if (answerParams.size() != 0) {
            submitAnswers();
        } else {
            ToastSearchCustom.showCustomToast("选择题必填");
        }

    }


    /**
     * 渲染问卷内容
     */
    public final void renderQuestions(List<PatientPsqBean> questions) {
        // Clearing first stops a second render from stacking a duplicate form.
        binding.container.removeAllViews();
        for (int i = 0; i < questions.size(); i++) {
            PatientPsqBean bean = questions.get(i);
            addQuestionView(bean.getQuestion());
            switch (bean.getType()) {
                case 0:
                    //单选
                    addRadioGroup(bean);
                    break;
                case 1:
                    //多选
                    addCheckBoxes(bean);
                    break;
                case 2:
                    //问答
                    addTextInput(bean);
                    break;
                case 3:
                    //填空题
                    int sum = countBlanks(bean.getQuestion());
                    for (int ii = 0; ii < sum; ii++) {
                        addBlankInput(bean);
                    }
                    break;
            }
            // Each question block ends with a divider line.
            addDivider();
        }
    }

    /**
     * 填空题填空输入框数量
     */
    public final int countBlanks(String blankStr) {
        // Counts non-overlapping "$input" markers by cutting the string just past each match (the
        // marker is 6 characters long). For example, "a $input b $input" returns 2, and text with
        // no marker returns 0.
        int sum = 0;
        String calStr = blankStr;
        while (calStr.contains("$input")) {
            calStr = calStr.substring(calStr.indexOf("$input") + 6);
            sum++;
        }
        return sum;
    }


    /**
     * 渲染问卷结果(全部)
     */
    public final void renderAnswers(List<PatientPsqBean> questions) {
        // Every answer bean is shown as its question title followed by a blue answer line and a
        // divider.
        binding.container.removeAllViews();
        for (int i = 0; i < questions.size(); i++) {
            PatientPsqBean bean = questions.get(i);
            addQuestionView(bean.getQuestion());
            addAnswerView(bean);
            addDivider();
        }
    }

    /**
     * 添加文本输入框
     */
    public final void addTextInput(PatientPsqBean bean) {
        // The LinearLayout.LayoutParams cast only works after addView, because the container
        // assigns default params when the view is added. The margins and the match-parent width
        // are then changed on that object in place.
        EditText editView = new EditText(this);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        binding.container.addView(editView);
        // Storing the EditText on the bean is how toCommit finds the typed text later.
        bean.setEdit(editView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editView.getLayoutParams();
        layoutParams.setMargins(0, 10, 0, 10);
        editView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 添加答案回显文本显示
     */
    public final void addAnswerView(PatientPsqBean answerName) {
        TextView answerView = new TextView(this);
        answerView.setLineSpacing(15, 1f);
        answerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        answerView.setTextColor(Color.parseColor("#70ABF4"));
        // The prefix shows "已选" for choice answers and "已填" for typed ones. Fill-in answers have
        // each "|" swapped for a line break, so each blank shows on its own line.
        if (answerName.getType() == 0) {
            answerView.setText("已选：" + answerName.getAnswer());
        } else if (answerName.getType() == 1) {
            //多选
            answerView.setText("已选：" + answerName.getAnswer().replaceAll("\\|", "、"));
        } else if (answerName.getType() == 2) {
            //问答
            answerView.setText("已填：" + answerName.getAnswer());
        } else {
            //填空题
            answerView.setText("已填：" + answerName.getAnswer().replaceAll("\\|", "\n"));
        }
        binding.container.addView(answerView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) answerView.getLayoutParams();
        layoutParams.setMargins(0, 25, 0, 0);
    }

    /**
     * 添加文本输入框
     */
    public final void addBlankInput(PatientPsqBean bean) {
        // Built like addTextInput, but it is called once per blank and adds to a list instead of a
        // single field. The list is created on first use.
        EditText editView = new EditText(this);
        editView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        binding.container.addView(editView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editView.getLayoutParams();
        layoutParams.setMargins(0, 10, 0, 10);
        editView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (bean.getEditList() == null) {
            bean.setEditList(new ArrayList<EditText>());
        }
        bean.getEditList().add(editView);
    }

    /**
     * 添加问题标题
     */
    public final void addQuestionView(String question) {
        // "$input" markers are shown as underscores so the blanks read inline. The "$" must be
        // escaped because replaceAll takes a regex.
        TextView questionView = new TextView(this);
        questionView.setLineSpacing(15, 1f);
        questionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        questionView.setTextColor(Color.parseColor("#333333"));
        if (question.contains("$input")) {
            questionView.setText(question.replaceAll("\\$input", "_______"));
        } else {
            questionView.setText(question);
        }
        binding.container.addView(questionView);
    }

    /**
     * 添加多选框
     */
    public final void addCheckBoxes(PatientPsqBean bean) {
        // Each option bean keeps a reference to its CheckBox, which toCommit reads to find the
        // ticked options.
        List<PatientPsqBean.OptionsBean> options = bean.getOptions();
        for (int index = 0; index < options.size(); index++) {
            final PatientPsqBean.OptionsBean checkBean = options.get(index);
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(checkBean.getPsqOption());
            checkBean.setCheckBox(checkBox);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            // The negated state_checked entry matches when the box is not checked, so the two
            // drawables swap as it toggles.
            StateListDrawable listDrawable = new StateListDrawable();
            listDrawable.addState(new int[]{android.R.attr.state_checked},
                    ContextCompat.getDrawable(this, R.drawable.check_box));
            listDrawable.addState(new int[]{-android.R.attr.state_checked},
                    ContextCompat.getDrawable(this, R.drawable.check_box_un));
            checkBox.setButtonDrawable(listDrawable);
            checkBox.setPadding(20, 0, 0, 0);
            binding.container.addView(checkBox);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            layoutParams.setMargins(0, 25, 0, 0);
        }
    }

    /**
     * 添加单选按钮
     */
    public final void addRadioGroup(PatientPsqBean bean) {
        List<PatientPsqBean.OptionsBean> optionBeans = bean.getOptions();
        // The group is stored on the bean, and toCommit uses it to find the chosen index.
        RadioGroup radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        bean.setGroup(radioGroup);
        for (int ii = 0; ii < optionBeans.size(); ii++) {
            PatientPsqBean.OptionsBean optionBean = optionBeans.get(ii);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setPadding(5, 10, 10, 10);
            radioButton.setText(optionBean.getPsqOptionKey() + "." + optionBean.getPsqOption());
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            radioButton.setTextColor(Color.parseColor("#333333"));
            radioGroup.addView(radioButton);
            // Read after addView, so this holds the params the RadioGroup created, which are a
            // LinearLayout.LayoutParams subtype. The top margin is set to 10 dp and the params are
            // applied again.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            StateListDrawable listDrawable = new StateListDrawable();
            listDrawable.addState(new int[]{android.R.attr.state_checked},
                    ContextCompat.getDrawable(this, R.drawable.radio_checked));
            listDrawable.addState(new int[]{-android.R.attr.state_checked},
                    ContextCompat.getDrawable(this, R.drawable.radio_un_checked));
            radioButton.setButtonDrawable(listDrawable);
            radioButton.setPadding(20, 0, 0, 0);
            layoutParams.setMargins(0, DensityUtil.dp2px(this, 10), 0, 0);
            layoutParams.weight = -1;
            radioButton.setLayoutParams(layoutParams);
            // Keeps each option bean's select flag the same as its button's checked state.
            radioButton.setOnCheckedChangeListener((compoundButton, b) -> optionBean.setSelect(b));
        }
        binding.container.addView(radioGroup);
    }

    /**
     * Passes the bean as a Serializable extra under the key that initView reads.
     */
    public static void start(Context context, FollowRecordBean bean) {
        Intent starter = new Intent(context, PatientPsqActivity.class);
        starter.putExtra("KEY_PATIENT", bean);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_psq;
    }
}
