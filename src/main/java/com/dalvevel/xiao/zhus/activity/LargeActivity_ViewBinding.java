/*
 * Butterknife-style binder that assigns LargeActivity's topbar, storage, start and bannerView
 * fields in its constructor. findRequiredViewAsType throws when an id is missing or has the wrong
 * type. bannerView is bound only as a ViewGroup, and unbind leaves every field set.
 */
package com.dalvevel.xiao.zhus.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;

public class LargeActivity_ViewBinding implements Unbinder {
    public LargeActivity_ViewBinding(LargeActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.storage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'storage'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
