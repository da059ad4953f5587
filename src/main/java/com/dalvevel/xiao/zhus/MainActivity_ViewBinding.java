package com.dalvevel.xiao.zhus;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Binds the two fields, then sends clicks on the four tiles to onClick. These ids must match
     * the cases in onSelectionHandled, or a tap opens nothing.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // One local is reused for every tile, because every listener calls the same target method.
        View view;
        view = c_2.b(source, R.id.clear, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.phoneMsg, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.phoneBackup, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
        view = c_2.b(source, R.id.file, "method 'onClick'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                target.onClick(clicked);
            }
        });
    }

}
