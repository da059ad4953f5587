/*
 * Application subclass that publishes itself through a static field and runs app-wide setup once
 * per process. attachBaseContext installs MultiDex, then onCreate stores the instance, runs the
 * qmui, SdkInitializer and LitePal setup plus a call into d.b.a, and pre-initialises Umeng with
 * the configured key and channel string. The other methods read that shared instance: getThemeDir
 * creates a cache subfolder on demand, getDownloadDir builds a path under public Downloads, and
 * showToast can be called from any thread.
 */
package com.dalvevel.xiao.zhus;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;
import com.dalvevel.xiao.zhus.base.AppConfig;
import com.dalvevel.xiao.zhus.utils.PathUtils;
import com.dalvevel.xiao.zhus.utils.SdkInitializer;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set in onCreate and never cleared, so getContext returns null only for code that runs before
     * onCreate.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    /**
     * Returns cacheDir/theme, creating it when nothing is there or when a plain file has that
     * name.
     */
    public File getThemeDir(){
        File file = new File(this.getCacheDir().getAbsolutePath() + "/theme");
        if (!file.exists() || file.isFile()) {
            file.mkdirs();
        }
        return file;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes in secondary dex files can be loaded during SDK setup.
        MultiDex.install(this);
    }

    /**
     * Result is the public Downloads folder plus the app_name string, e.g. ".../Download/"
     * followed by that name; the directory is not created here.
     */
    public String getDownloadDir(){
        String downloadDir=Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        // The normalized form is only printed; the caller gets the raw concatenated string.
        System.out.println(PathUtils.normalize(downloadDir));
        return downloadDir;
    }

    /**
     * A Handler bound to the main looper receives one empty message, so the Toast is always shown
     * on the UI thread even when the caller is a worker thread.
     */
    public void showToast(final String s){
        new Handler(getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
            }
        }.sendEmptyMessage(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so the SDK calls below, and anything they trigger, already see a non-null
        // getContext().
        instance = this;
        g_2.d(this);
        SdkInitializer.init(this);
        LitePal.initialize(this);
        d.b.a.i_2.i(true);
        // Only pre-initialises Umeng with the key from AppConfig and the channel resource.
        UMConfigure.preInit(this, AppConfig.umengAppKey,getString(R.string.channel));
    }
}
