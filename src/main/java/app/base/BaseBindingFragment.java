/*
 * Base fragment that inflates its layout through data binding once and returns the same root view
 * on later onCreateView calls. Subclasses supply the layout id, then set up views and then data,
 * and both steps run only on that first inflation.
 */
package app.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * class: Fragment的基类
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {


    public T binding;
    public View rootView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the root is cached, a recreated fragment view reuses the old views instead of
        // running initViews and initData again.
        if(rootView == null) {
            // The layout is inflated with no parent and not attached, and the returned root is
            // handed back to the fragment framework.
            binding = DataBindingUtil.inflate(inflater,getLayoutId(),null,false);
            rootView = binding.getRoot();
            initViews();
            initData();
        }
        return rootView;



    }


    public abstract void initViews();

    public abstract void initData();

    public abstract int getLayoutId();

}
