/*
 * Renders a doctor business-card message. The message content is parsed as JSON into a DoctorCard,
 * whose name, hospital and doctor type fill the card views. Tapping the bubble opens the doctor
 * details screen with that same card.
 */
package app.chat.holder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.DoctorCard;
import com.prilavan.doctor.entity.chat.MessageInfo;
import com.prilavan.doctor.module.doctor.ui.DoctorDetailsActivity;

/**
 * 医生名片消息
 */
public class DoctorCardViewHolder extends BaseMessageViewHolder {

    public TextView nameText,hospitalText,typeText;

    public DoctorCardViewHolder(View view) {
        super(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_holder_message_doctor_card;
    }

    @Override
    public void findViews() {
        nameText = (TextView) rootView.findViewById(R.id.doctor_name_text);
        hospitalText = (TextView) rootView.findViewById(R.id.hospital_name_text);
        ImageView headImage = (ImageView) rootView.findViewById(R.id.iv_doctor_head);
        typeText = (TextView) rootView.findViewById(R.id.doctor_type_text);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindContent(MessageInfo info, int position) {
        // msgContent must be a JSON object whose fields map onto DoctorCard. The parsed object is
        // used both for the text and by the click listener.
        DoctorCard doctorCard = JSON.parseObject(info.getMsgContent(),DoctorCard.class);
        // Clears the left or right chat background that bind set a moment earlier, so the card
        // shows without a speech bubble.
        bubble.setBackground(null);
        nameText.setText(doctorCard.getName());
        hospitalText.setText(doctorCard.getHospitalName());
        typeText.setText(doctorCard.getDoctorType());

        // Each bind replaces the listener, so a recycled row opens the card it currently shows.
        bubble.setOnClickListener(view -> {
            DoctorDetailsActivity.startWithCard(view.getContext(), doctorCard);
        });
    }
}
