/*
 * Shows the device brand, model, Android release, screen size in pixels, and the total and
 * available space of external storage in one text view. StatFs gives the storage figures as block
 * counts times block size in bytes. Formatter turns those bytes into readable sizes such as 4.10
 * MB.
 */
package com.dalvevel.xiao.zhus.activity;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.base.BaseActivity;

public class PhoneMsgActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_msg;
    }

    @Override
    protected void initViews() {
        initPage("手机信息");
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        StatFs statfs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        ((TextView) findViewById(R.id.info)).setText("品牌：" + Build.BRAND
                + "\n型号：" + Build.MODEL
                + "\nAndroid 版本：" + Build.VERSION.RELEASE
                + "\n屏幕：" + metrics.widthPixels + " x " + metrics.heightPixels
                + "\n存储总量：" + Formatter.formatFileSize(this, statfs.getTotalBytes())
                + "\n存储可用：" + Formatter.formatFileSize(this, statfs.getAvailableBytes()));
    }
}
