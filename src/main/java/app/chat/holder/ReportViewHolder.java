/*
 * Renders a report message whose content is an "&"-separated string. The first part is the report
 * URL, the second a "time=" value and the third a "score=" value. Time and score are shown with
 * labels, and tapping the report view opens the URL in a web page titled as report details.
 */
package app.chat.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseWebActivity;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.utils.ToastUtil;

/**
 * 报告相关
 */
public class ReportViewHolder extends BaseMessageViewHolder {

    public TextView checkTimeText, scoreText, reportView;

    public ReportViewHolder(View view) {
        super(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent(MessageInfo info, int position) {
        bubble.setBackground(null);

        //内容展示
        final String[] detail = info.getMsgContent().split("&");
        final String reportUrl = detail[0];
        final String time = detail[1].replace("time=", "");
        final String score = detail[2].replace("score=", "");
        checkTimeText.setText("检测时间：" + time);
        scoreText.setText("体检评分：" + score);
        //报告详情
        reportView.setOnClickListener(view -> {
            // The check tests the whole message content, not reportUrl. With empty content a toast
            // says the report address is wrong.
            if (!TextUtils.isEmpty(info.getMsgContent())) {
                BaseWebActivity.start(view.getContext(), reportUrl, "检测报告详情", false);
            } else {
                ToastUtil.showShortToast("报告地址有误");
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_message_report;
    }

    @Override
    public void findViews() {
        checkTimeText = (TextView) rootView.findViewById(R.id.check_time_text);
        scoreText = (TextView) rootView.findViewById(R.id.score_text);
        reportView = (TextView) rootView.findViewById(R.id.report_view);
    }
}
