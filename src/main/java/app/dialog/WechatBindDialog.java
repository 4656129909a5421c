/*
 * Shows a contact's bound WeChat name with a gender icon and confirm and cancel buttons, all built
 * in the constructor. The confirm click goes straight to the caller's listener and does not
 * dismiss, so the caller must close the dialog; cancel only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.chat.ContactListBean;

public class WechatBindDialog extends Dialog {

    public View contentView;


    public WechatBindDialog(Context context, ContactListBean contactListBean, View.OnClickListener listener) {
        super(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_wechat_bind_dialog, null);
        TextView userName = contentView.findViewById(R.id.username);
        userName.setText(contactListBean.getWechatBindName());
        ImageView genderView = contentView.findViewById(R.id.gender);
        // A gender of 1 gets the man icon; any other value, including 0, gets the woman icon.
        genderView.setBackgroundResource(contactListBean.getGender() == 1 ? R.drawable.man : R.drawable.woman);

        contentView.findViewById(R.id.confirm_button).setOnClickListener(listener);
        contentView.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dismiss();
        });



        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        window.setContentView(contentView);
        int width = (int) (display.getWidth() * 0.8);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close it, so a button or the back key must.
        setCanceledOnTouchOutside(false);
    }
}
