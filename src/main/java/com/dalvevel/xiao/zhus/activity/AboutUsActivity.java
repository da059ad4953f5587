/*
 * About screen: sets a title, a back button that calls onBackPressed, a banner in bannerView and a
 * fixed version label. Views are looked up by ViewIds through findCachedViewById, which fills a
 * lazily created map so repeated lookups of the same id skip findViewById.
 */
package com.dalvevel.xiao.zhus.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.ViewIds;
import com.dalvevel.xiao.zhus.base.BaseActivity;

import java.util.HashMap;

/**
 * 关于我们
 */
public final class AboutUsActivity extends BaseActivity {

    /**
     * Created on the first lookup and keyed by view id. See findCachedViewById.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * The version text is a fixed literal, not read from package info.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topBar)).setTitle("关于我们");

        ((QMUITopBarLayout) findCachedViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AboutUsActivity.this.onBackPressed();
            }
        });

        showBanner((FrameLayout) findCachedViewById(ViewIds.bannerView));

        TextView tv_app_version = (TextView) findCachedViewById(ViewIds.tv_app_version);
        tv_app_version.setText("V1.1");

    }

    /**
     * Call only after the layout is set, or findViewById returns null.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // A null stored for a missing id fails this check, so missing ids are searched again on
        // every call.
        if (view != null) {
            return view;
        }
        // Example: the first topBar lookup searches the hierarchy and stores the result; the
        // second call in initViews returns the stored view.
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
