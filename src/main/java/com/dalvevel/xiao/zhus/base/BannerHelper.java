/*
 * Holds one shared helper that adds an ad banner to an activity's content frame, at full width
 * (-1), wrapping its height (-2) and pinned to the bottom. Only the last attached banner is kept,
 * and setVisible acts on it, so attach must run first.
 */
package com.dalvevel.xiao.zhus.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdNetwork;

public class BannerHelper {
    private static final BannerHelper INSTANCE = new BannerHelper();
    private View banner;

    public static BannerHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        banner = AdNetwork.banner(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public void setVisible(boolean visible) {
        banner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
