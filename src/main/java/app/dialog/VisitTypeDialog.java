/*
 * Lets the user pick one of three visit types and returns the picked option's label text. All
 * setup happens in the constructor: the three options act as a single-choice group through their
 * selected state, confirm reads whichever is selected, and the content is placed in the window at
 * 80% of the display width.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.utils.ToastUtil;

public class VisitTypeDialog extends Dialog {

    public View contentView;


    public VisitTypeDialog(Context context, VisitTypeListener visitTypeListener) {
        super(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_visit_type_dialog, null);
        TextView type1 = contentView.findViewById(R.id.type_1);
        TextView type2 = contentView.findViewById(R.id.type_2);
        TextView type3 = contentView.findViewById(R.id.type_3);
        // Each click selects its own option and clears the other two, so at most one is selected;
        // none is selected until the first tap.
        type1.setOnClickListener(v -> {
            type1.setSelected(true);
            type2.setSelected(false);
            type3.setSelected(false);
        });

        type2.setOnClickListener(v -> {
            type1.setSelected(false);
            type2.setSelected(true);
            type3.setSelected(false);
        });

        type3.setOnClickListener(v -> {
            type1.setSelected(false);
            type2.setSelected(false);
            type3.setSelected(true);
        });

        contentView.findViewById(R.id.confirm_button).setOnClickListener(v -> {
            // With a null listener confirm does nothing, leaving the dialog open.
            if (visitTypeListener != null) {
                String type = "";
                if (type1.isSelected()) {
                    type = type1.getText().toString();
                } else if (type2.isSelected()) {
                    type = type2.getText().toString();
                } else if (type3.isSelected()) {
                    type = type3.getText().toString();
                }

                // If no option is selected, type stays empty, a toast asks for a choice and the
                // dialog stays open; otherwise the label is passed on and the dialog closes.
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showCenterShortToast("请选择随访登记内容");
                } else {
                    visitTypeListener.onSelect(type);
                    dismiss();
                }


            }
        });

        Window window = getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        window.setContentView(contentView);
        int width = (int) (display.getWidth() * 0.8);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog cancels it without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    public interface VisitTypeListener {
        void onSelect(String type);
    }
}
