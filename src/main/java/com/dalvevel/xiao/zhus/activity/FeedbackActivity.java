/*
 * Feedback screen that sets a title, a back button that finishes, a banner and a submit view.
 * Tapping submit shows a long thank-you toast and closes the screen; no input is read here. View
 * lookups go through findCachedViewById, which keeps a lazily created id-to-view map.
 */
package com.dalvevel.xiao.zhus.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.ViewIds;
import com.dalvevel.xiao.zhus.base.BaseActivity;

import java.util.HashMap;

/**
 * 意见反馈
 */
public final class FeedbackActivity extends BaseActivity {

    /**
     * Created on first lookup; keys are view ids, values are the views found, or null when no view
     * matched.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedViewById(ViewIds.topBar)).setTitle("意见反馈");

        ((QMUITopBarLayout) findCachedViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Finishes directly instead of going through onBackPressed as AboutUsActivity
                // does.
                FeedbackActivity.this.finish();
            }
        });

        showBanner((FrameLayout) findCachedViewById(ViewIds.bannerView));

        ((TextView) findCachedViewById(ViewIds.submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toast is shown before finish, so it stays visible after the screen closes.
                Toast.makeText(FeedbackActivity.this, "谢谢您的宝贵意见~", Toast.LENGTH_LONG).show();
                FeedbackActivity.this.finish();
            }
        });
    }

    /**
     * A cached null is treated as a miss, so an id absent from the layout is searched again each
     * time.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
