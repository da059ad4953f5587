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
     * Created on the first lookup and keyed by view id. See _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(ViewIds.topBar)).setTitle("关于我们");

        ((QMUITopBarLayout) _$_findCachedViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The top-bar back button behaves like the system back key.
                AboutUsActivity.this.onBackPressed();
            }
        });

        showBanner((FrameLayout) _$_findCachedViewById(ViewIds.bannerView));

        TextView tv_app_version = (TextView) _$_findCachedViewById(ViewIds.tv_app_version);
        // Fixed text. It is not read from the package info.
        tv_app_version.setText("V1.1");

    }

    /**
     * After the first lookup the cached view is returned. A null from findViewById is also stored,
     * but the null check makes the next call look it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
