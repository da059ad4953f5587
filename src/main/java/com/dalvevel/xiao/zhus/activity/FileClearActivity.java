/*
 * Screen that lists LargeFileModel items in a four-column grid and opens the system app-details
 * page for the tapped item. initViews sets the title and back button, builds the list, then shows
 * the banner. initList creates the adapter before loadFiles starts, because the worker thread's UI
 * callback writes into it. loadFiles scans with FileScanner off the main thread, then hides the
 * loading indicator and sets the list on the UI thread.
 */
package com.dalvevel.xiao.zhus.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.adapter.LargeFileAdapter;
import com.dalvevel.xiao.zhus.base.BaseActivity;
import com.dalvevel.xiao.zhus.decoration.GridSpacingItemDecoration;
import com.dalvevel.xiao.zhus.entity.LargeFileModel;
import com.dalvevel.xiao.zhus.utils.FileScanner;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FileClearActivity extends BaseActivity {


    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Created in initList; loadFiles and openAppDetails both rely on it being set first.
     */
    private LargeFileAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fileclear;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("软件管理");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        initList();
        showBanner(bannerView);
    }

    private void loadFiles() {
        showLoading("加载中...");
        // Scanning runs on a plain thread; only the result hand-off goes through runOnUiThread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                final List<LargeFileModel> files= FileScanner.scanFiles(context);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Replaces the adapter contents with the whole scan result at once.
                        adapter.setList(files);
                    }
                });
            }
        }.start();
    }


    private void initList() {
        adapter = new LargeFileAdapter();
        // Example: 4 columns with 10dp converted to pixels, e.g. 30px at a density of 3, used for
        // both spacings passed to the decoration.
        int spanCount = 4;
        int spacing = QMUIDisplayHelper.dp2px(context, 10);
        list.setLayoutManager(new GridLayoutManager(context, spanCount));
        list.addItemDecoration(new GridSpacingItemDecoration(spanCount,spacing, spacing));
        list.setAdapter(adapter);
        loadFiles();
        adapter.setOnItemClickListener(this::openAppDetails);
    }

    /**
     * The adapter parameter shadows the field; the item is read from the field by click position.
     */
    private void openAppDetails(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        LargeFileModel item = this.adapter.getItem(position);
        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Names the settings app's details activity explicitly, so the Intent resolves only where
        // that component exists.
        i.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
        // The item's path is used as a package name, e.g. a path of "com.example" gives the URI
        // "package:com.example".
        i.setData(Uri.parse("package:" + item.getPath()));
        startActivity(i);
    }

    private void onBackClick(View view) {
        finish();
    }

}
