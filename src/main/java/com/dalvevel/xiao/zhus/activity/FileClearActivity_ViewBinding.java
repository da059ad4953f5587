/*
 * Butterknife-style binder that assigns FileClearActivity's topbar, list and bannerView fields in
 * its constructor. findRequiredViewAsType throws when an id is missing or has the wrong type, and
 * unbind leaves all fields as they are.
 */
package com.dalvevel.xiao.zhus.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;

public class FileClearActivity_ViewBinding implements Unbinder {
    public FileClearActivity_ViewBinding(FileClearActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
