/*
 * Binds consultation orders to a RecyclerView. The holder sets the order on a data-binding item
 * and fills the names and formatted times itself. The adapter sends row taps and status-text taps
 * to one optional listener. The listener interface uses default methods, so one adapter serves two
 * screens with different row actions.
 */
package app.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.counselor.OrderManageBean;
import com.prilavan.doctor.utils.DateUtil;

import app.databinding.OrderManageItemBase;

import java.util.List;

/**
 * Consultation order rows; a tap on the row reports the order, a tap on the status text (shown
 * once the order is no longer in progress) opens its chat record.
 */
public class OrderManageAdapter extends RecyclerView.Adapter<OrderManageAdapter.OrderViewHolder> {

    /**
     * Held by reference; null counts as zero rows.
     */
    private List<OrderManageBean> orders;
    private OnOrderItemListener onOrderItemListener;

    public OrderManageAdapter(List<OrderManageBean> orders) {
        this.orders = orders;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OrderViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        holder.bind(orders.get(position));
        // Set again on every bind so a recycled row reports its own position. The listener is read
        // at click time, so setting it after binding still works.
        holder.itemView.setOnClickListener(v -> {
            if (onOrderItemListener != null)
                onOrderItemListener.onOrderClick(position);
        });
        // The status text takes its own taps and reports them as onChatClick instead of a row tap.
        holder.binding.statusText.setOnClickListener(v -> {
            if (onOrderItemListener != null)
                onOrderItemListener.onChatClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public void setOnOrderItemListener(OnOrderItemListener onOrderItemListener) {
        this.onOrderItemListener = onOrderItemListener;
    }

    /**
     * The order list implements onOrderClick, the search screen onItemClick: a row tap reaches
     * either.
     */
    public interface OnOrderItemListener {
        /**
         * Row taps arrive here. Unless this is overridden, it forwards to onItemClick, so an
         * implementation that overrides only onItemClick still gets them.
         */
        default void onOrderClick(int position) {
            onItemClick(position);
        }

        /**
         * Empty by default, so a listener that overrides neither method ignores row taps.
         */
        default void onItemClick(int position) {
        }

        /**
         * This is the only abstract method, so every listener must handle the chat tap.
         */
        void onChatClick(int position);
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public static OrderViewHolder create(LayoutInflater layoutInflater, ViewGroup parent) {
            return new OrderViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_order_manage, parent, false));
        }

        private OrderManageItemBase binding;

        public OrderViewHolder(@NonNull OrderManageItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OrderManageBean item) {
            binding.setOrder(item);
            binding.userNameText.setText(item.getUserName());
            binding.doctorNameText.setText(item.getDoctorName());
            // Both times use minute precision: the parsed time is written as 'yyyy-MM-dd HH:mm'
            // after its label.
            binding.timeText.setText("创建时间：" + DateUtil.stringToString(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
            binding.statusDetailText.setText("结单时间：" + DateUtil.stringToString(item.getFinishTime(), "yyyy-MM-dd HH:mm"));
            // Applies the order binding at once, so a recycled row doesn't show the previous order
            // for a frame.
            binding.executePendingBindings();
        }
    }
}
