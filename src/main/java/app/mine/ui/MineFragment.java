/*
 * Fills the profile page's binding once from stored data: the UserInfoBean saved in SPUtil, the
 * doctor flag, and a MineViewModel whose methods the layout calls on row clicks. Nothing is
 * fetched here, so the page shows whatever was last stored.
 */
package app.mine.ui;

import com.prilavan.doctor.R;
import com.prilavan.doctor.entity.user.UserInfoBean;
import com.prilavan.doctor.utils.SPUtil;

import app.base.BaseBindingFragment;
import app.databinding.UserProfileBinding;
import app.mine.viewmodel.MineViewModel;

/**
 * 我的: the logged-in user's name, hospital, department and title, and the rows to the user's
 * information, help and settings.
 */
public class MineFragment extends BaseBindingFragment<UserProfileBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initViews() {
        // The default is null, so with nothing stored the binding receives a null user.
        binding.setUserInfo(SPUtil.getEntity(UserInfoBean.class, null));
        binding.setIsDoctor(SPUtil.isDoctor());
        binding.setSettings(new MineViewModel());
    }

    @Override
    public void initData() {

    }
}
