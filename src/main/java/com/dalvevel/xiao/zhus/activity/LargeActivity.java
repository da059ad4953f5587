/*
 * Storage summary screen: on start it reads block counts for external storage with StatFs and
 * shows the used share as a percentage. The start button opens LargeFileCleanupActivity and
 * finishes this screen, and the back button finishes. A banner is shown in bannerView.
 */
package com.dalvevel.xiao.zhus.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.base.BaseActivity;

import java.io.File;

public class LargeActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.storage)
    TextView storage;
    @BindView(R.id.start)
    QMUIAlphaImageButton start;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_large;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("清理");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // The returned free size is not used here; only the percentage text is set.
        computeStorageUsage();
        start.setOnClickListener(this::onStartClick);
        showBanner(bannerView);
    }

    /**
     * Finishing after the start means back from the cleanup screen skips this one.
     */
    private void onStartClick(View view) {
        startActivity(new Intent(this,LargeFileCleanupActivity.class));
        finish();
    }

    /**
     * When external storage is not mounted, nothing is shown and 0 is returned.
     */
    private long computeStorageUsage() {

        // availableSize starts at 0, which is what the unmounted path returns.
        long blockSize, totalBlocks,totalSeize,availableBlocks,availableSize=0;

//获取sd卡的存储状态
        String sDcString= Environment.getExternalStorageState();
//如果有SD存在
        if(Environment.MEDIA_MOUNTED.equals(sDcString)){
//获取sd卡路径
            File pathFile=Environment.getExternalStorageDirectory();
            StatFs statfs=new StatFs(pathFile.getPath());
//获取block大小
            blockSize=statfs.getBlockSize();
//获取block总数
            totalBlocks=statfs.getBlockCount();
//求出总空间
            totalSeize=totalBlocks*blockSize;
            Log.d("TAG","totalSeize: "+totalSeize);
//可用block数目
            availableBlocks=statfs.getAvailableBlocks();

            float percent = 0;
            // Example: 1,000,000 total and 250,000 free blocks of 4096 bytes give 3,072,000,000
            // used bytes, so percent is 75.0 and the label reads "75.0%".
            long usedSize = totalSeize - availableBlocks * blockSize;
            // With a zero total this division is 0/0, which gives NaN.
            percent= (float) (usedSize*1.0/totalSeize)*100.0F;
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            String format = String.format("%.1f", percent);

            storage.setText(format+"%");

            availableSize=availableBlocks*blockSize;
            Log.d("TAG","availableSize: "+availableSize);
            Log.d("TAG","percent: "+percent);

            // These converted sizes only feed the log lines below.
            long totalKB=totalSeize/1024;
            long totalGB=totalKB/1024/1024;
            long availableKB=availableSize/1024;
            long availableGB=availableKB/1024/1024;
            Log.d("TAG", "block大小:"+blockSize+",block数目:"+totalBlocks+",总大小:"+totalKB+"KB");
            Log.d("TAG", "可用的block数目：:"+availableBlocks+",剩余空间:"+availableKB+"KB");
        }
        return availableSize;

    }

    private void onBackClick(View view) {
        finish();
    }
}
