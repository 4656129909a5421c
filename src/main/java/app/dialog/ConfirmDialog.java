/*
 * Shows a centered confirmation dialog with a title and up to two buttons. The view is inflated in
 * onCreate, then configureWindow sizes the window and bindViews fills the texts and wires the
 * clicks; that order is needed because bindViews reads contentView. An empty or null button text
 * hides that button.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.view.NoDoubleClickButton;

public class ConfirmDialog extends Dialog {

    public TextView cancelButton;
    public NoDoubleClickButton confirmButton;
    public String title;
    public String confirmText;
    public String cancelText;
    public View contentView;
    public Context context;
    public ConfirmListener listener;

    public ConfirmDialog(Context context, String title, ConfirmListener listener) {
        // Supplies default confirm and cancel labels.
        this(context, title, "确定", "取消", listener);
    }

    public ConfirmDialog(Context context, String title, String confirmText, String cancelText, ConfirmListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public final void bindViews() {
        TextView titleView = contentView.findViewById(R.id.title);
        titleView.setText(title);
        confirmButton = contentView.findViewById(R.id.confirm_button);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
                // Confirm dismisses only when a listener is set; with a null listener the tap
                // leaves the dialog open.
                dismiss();
            }
        });

        confirmButton.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);

        cancelButton = contentView.findViewById(R.id.cancel_button);
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(v -> {
            // Cancel closes the dialog without calling the listener.
            dismiss();
        });

        cancelButton.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
    }

    public final void configureWindow() {
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog takes 80% of the display width, e.g. a 1080-pixel display gives (int) 864.0 =
        // 864.
        lp.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(lp);
        // Only the buttons, or the back key, which Dialog accepts by default, close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null);
        setContentView(contentView);
        configureWindow();
        bindViews();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
