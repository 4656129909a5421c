/*
 * Builds the tab pager in initView: the subclass fills the shared titles and fragments lists, then
 * one ViewPagerAdapter is made over both and tied to the TabLayout, and onViewPagerReady runs
 * last. initTitles and initFragments must add entries in matching order, one title for each page.
 */
package com.prilavan.doctor.base;

import android.support.v4.app.Fragment;

import com.prilavan.doctor.R;

import java.util.ArrayList;
import java.util.List;

import app.base.ViewPagerAdapter;
import app.databinding.TabPagerBinding;

/**
 * A screen of tabs over a ViewPager under a toolbar. Subclasses give the tab titles, the pages and
 * the toolbar title; the titles can be changed later through {@link #pagerAdapter} (also known as
 * {@link #tabs}), for instance to show counts.
 */
public abstract class BaseOrderActivity extends BaseActivity<TabPagerBinding> {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPagerAdapter pagerAdapter;
    public ViewPagerAdapter tabs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_order;
    }

    @Override
    public void initView() {
        binding.toolbar.setTitle(getTitleText());
        initTitles(titles);
        initFragments(fragments);
        // Made only after both lists are filled, so the pager sees every page when it first asks
        // for a count.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // Both fields point to one adapter; either can be used.
        tabs = pagerAdapter;
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager reads the tab texts from the pager's adapter, so it must come after
        // setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Runs last, once the pager and tabs exist.
        onViewPagerReady();
    }

    public abstract void initTitles(List<String> titles);

    public abstract void initFragments(List<Fragment> fragments);

    public abstract void onViewPagerReady();

    /**
     * The toolbar title; subclasses give it here or in {@link #getTitleText()}.
     */
    public String getPageTitle() {
        return "";
    }

    /**
     * Falls back to getPageTitle, so a subclass that overrides neither shows a blank title.
     */
    public String getTitleText() {
        return getPageTitle();
    }
}
