/*
 * Butterknife-style binder for MainActivity. It assigns the bannerView and topBar fields, then
 * gives the clear, phoneMsg, phoneBackup and file views a DebouncingOnClickListener that forwards
 * the clicked view to target.onClick. The binding happens in the constructor, so it must run after
 * the layout is inflated.
 */
package com.dalvevel.xiao.zhus;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // layout and field types must match.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // One view variable is reused; each listener forwards the clicked view, letting onClick
        // tell the four views apart by id.
        view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneMsg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneBackup, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.file, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Does nothing, so fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
