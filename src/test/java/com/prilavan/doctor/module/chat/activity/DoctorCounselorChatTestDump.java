package com.prilavan.doctor.module.chat.activity;
import android.view.*;
import android.widget.TextView;
public class DoctorCounselorChatTestDump {
    public static void dump(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) System.out.println(indent + v.getClass().getSimpleName() + " " + ((TextView) v).getText());
        else System.out.println(indent + v.getClass().getSimpleName());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
    }
}
