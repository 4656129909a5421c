/*
 * Shows one help answer. start copies only the answer text into the intent under KEY_ANSWER, and
 * initView reads that same key back into the title text view, so both sides must use the same key.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.common.HelpListBean;

import app.databinding.AppBarTextBinding;

/**
 * The answer to one question of the help list.
 */
public class AnswerActivity extends BaseActivity<AppBarTextBinding> {

    public static void start(Context context, HelpListBean bean) {
        Intent intent = new Intent(context, AnswerActivity.class);
        // Only the string travels, not the bean, so this screen needs nothing else from
        // HelpListBean.
        intent.putExtra("KEY_ANSWER", bean.getAnswer());
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    public void initView() {
        binding.titleText.setText(getIntent().getStringExtra("KEY_ANSWER"));
    }
}
