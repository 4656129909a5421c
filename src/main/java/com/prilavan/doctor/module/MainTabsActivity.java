/*
 * Keeps a fixed array of fragments, one per tab, and switches which is visible in R.id.content.
 * Subclasses pass the fragments to the constructor and call initTabs from initView with the tab
 * texts in the same order. showTab then adds a fragment the first time it is chosen, hides the
 * others and marks the matching text selected.
 */
package com.prilavan.doctor.module;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;

/**
 * A role's main screen: a row of tab texts, each showing its fragment in R.id.content.
 */
public abstract class MainTabsActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    public Fragment[] fragments;
    public TextView[] tabs;

    protected MainTabsActivity(Fragment... fragments) {
        this.fragments = fragments;
    }

    /**
     * Makes each tab text, in the order of {@link #fragments}, show its fragment, and shows the
     * first.
     */
    public void initTabs(TextView... tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a local that the lambda can capture, so each tab keeps its own index.
            int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // The first tab is shown as soon as the tabs are wired.
        showTab(0);
    }

    /**
     * Tabs are shown and hidden, not replaced, so each keeps its state and hears onHiddenChanged
     * (the chat lists reload there).
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // Added only when first chosen: at start only fragments[0] is placed in the
                // container.
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.content, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            // tabs is indexed by fragment index, so it needs an entry for every fragment.
            tabs[i].setSelected(i == index);
        }
        // commit schedules the change on the main thread; it takes effect after this method
        // returns, not inside it.
        transaction.commit();
    }
}
