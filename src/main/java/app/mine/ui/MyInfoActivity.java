/*
 * Shows the stored user as a fixed list of label and value rows. initView reads the UserInfoBean
 * from SPUtil and turns five of its fields into MyInfoBean pairs in display order. It then
 * attaches an adapter that binds each pair to a row layout. The list is built once and never
 * changes, so the adapter needs no notify calls.
 */
package app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.entity.user.MyInfoBean;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.utils.ItemDecorationUtil;
import com.prilavan.doctor.utils.SPUtil;

import app.databinding.MyInfoBinding;
import app.databinding.ToolBarListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信息: the stored login's name, phone, hospital, department and title, one row each.
 */
public class MyInfoActivity extends BaseActivity<ToolBarListBinding> {
    /**
     * Filled before the adapter is set, so the first layout pass already sees all five rows.
     */
    public List<MyInfoBean> infos = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initView() {
        binding.toolBar.setTitle("我的信息");
        // The screen needs a stored user: the default is null, and the getters below are called on
        // the result directly.
        UserInfoBean user = SPUtil.getEntity(UserInfoBean.class, null);
        // The order of these adds is the display order. Adding a field takes one more add, because
        // the adapter's count comes from infos.
        infos.add(new MyInfoBean("姓名", user.getRealName()));
        infos.add(new MyInfoBean("手机号", user.getPhone()));
        infos.add(new MyInfoBean("医院", user.getHospitalName()));
        infos.add(new MyInfoBean("科室", user.getDepartmentName()));
        infos.add(new MyInfoBean("职称", user.getExclusiveTitle()));
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(ItemDecorationUtil.buildHorizontalDecoration(this));
        binding.recycler.setAdapter(new MyInfoAdapter());
    }

    public class MyInfoAdapter extends RecyclerView.Adapter<MyInfoAdapter.MyInfoViewHolder> {

        @NonNull
        @Override
        public MyInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyInfoViewHolder(MyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyInfoViewHolder holder, int position) {
            // Each row binds one pair. executePendingBindings applies it at once, so a recycled
            // row doesn't show its old values for a frame.
            holder.binding.setMyInfo(infos.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return infos.size();
        }

        public class MyInfoViewHolder extends RecyclerView.ViewHolder {
            public MyInfoBinding binding;

            public MyInfoViewHolder(MyInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
