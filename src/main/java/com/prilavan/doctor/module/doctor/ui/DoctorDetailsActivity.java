/*
 * Displays one doctor's card: startWithCard puts a serializable DoctorCard into the intent under
 * "KEY_DOCTOR_INFO", and initView reads it back under the same key and hands it to the data-bound
 * layout.
 */
package com.prilavan.doctor.module.doctor.ui;

import android.content.Context;
import android.content.Intent;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.chat.DoctorCard;

import app.databinding.DoctorDetailsBinding;

public class DoctorDetailsActivity extends BaseActivity<DoctorDetailsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_doctor;
    }

    @Override
    public void initView() {
        // The key must match the one written in startWithCard; if the extra is absent, card is
        // null.
        DoctorCard card = (DoctorCard) getIntent().getSerializableExtra("KEY_DOCTOR_INFO");
        binding.setDoctorCard(card);
    }

    public static void startWithCard(Context context, DoctorCard card) {
        Intent starter = new Intent(context, DoctorDetailsActivity.class);
        starter.putExtra("KEY_DOCTOR_INFO", card);
        context.startActivity(starter);
    }

    @Override
    public void initData() {

    }
}
