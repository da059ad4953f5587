/*
 * Lists files of at least FileScanner.LARGE_FILE_SIZE from external storage, largest first, and
 * deletes one after the user confirms. The scan runs on a worker thread while a loading dialog
 * shows. Its result comes back on the UI thread, which hides the dialog and fills the adapter that
 * the row clicks also read.
 */
package com.dalvevel.xiao.zhus.activity;

import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.adapter.LargeFileAdapter;
import com.dalvevel.xiao.zhus.base.BaseActivity;
import com.dalvevel.xiao.zhus.entity.LargeFileModel;
import com.dalvevel.xiao.zhus.utils.FileScanner;

import java.io.File;
import java.util.List;

public class LargeFileCleanupActivity extends BaseActivity {

    private final LargeFileAdapter adapter = new LargeFileAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fileclear;
    }

    @Override
    protected void initViews() {
        initPage("大文件清理");
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // getItem uses the clicked position, so the dialog gets the row's own model and removes
        // that same object later.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> confirmDelete(adapter.getItem(position)));
        showLoading("扫描中...");
        // Walking the whole storage tree can take long, so it stays off the UI thread; the dialog
        // and adapter are touched only inside runOnUiThread.
        new Thread(() -> {
            List<LargeFileModel> files = FileScanner.scanLargeFiles(Environment.getExternalStorageDirectory());
            runOnUiThread(() -> {
                hideLoading();
                adapter.setList(files);
            });
        }).start();
    }

    private void confirmDelete(LargeFileModel item) {
        new AlertDialog.Builder(this).setMessage("删除 " + item.getName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    // The row is removed only when File.delete reports success, so a file that
                    // can't be deleted stays listed.
                    if (new File(item.getPath()).delete()) {
                        adapter.remove(item);
                    }
                }).show();
    }
}
