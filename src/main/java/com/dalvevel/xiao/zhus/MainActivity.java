/*
 * Home screen with a top bar, a banner slot and four entry views bound in
 * MainActivity_ViewBinding. A tap stores the tapped view and calls BaseActivity.handleSelection.
 * When onSelectionHandled runs, it posts work that requests the storage-management permission and
 * then opens the screen matching the stored view's id. The left top-bar button opens MineActivity,
 * and initBanner shows the banner unless AppConfig turns it off.
 */
package com.dalvevel.xiao.zhus;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.dalvevel.xiao.zhus.activity.FileClearActivity;
import com.dalvevel.xiao.zhus.activity.LargeFileCleanupActivity;
import com.dalvevel.xiao.zhus.activity.MineActivity;
import com.dalvevel.xiao.zhus.activity.PhoneBackupActivity;
import com.dalvevel.xiao.zhus.activity.PhoneMsgActivity;
import com.dalvevel.xiao.zhus.base.AppConfig;
import com.dalvevel.xiao.zhus.base.BannerHelper;
import com.dalvevel.xiao.zhus.base.BaseActivity;
import com.dalvevel.xiao.zhus.utils.PermissionUtils;

public class MainActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Written by onClick and read and cleared in onSelectionHandled's posted task; it holds at
     * most one pending tap.
     */
    private View selectedView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {


        //启动图片淡入效果
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        topBar.setTitle("首页");
        // Uses the fixed id top_bar_left_image so the added button can be found later by id.
        topBar.addLeftImageButton(R.mipmap.shezhi_icon, R.id.top_bar_left_image).setOnClickListener(this::openMine);
        initBanner();
    }

    /**
     * Reads selectedView set by the last onClick.
     */
    @Override
    protected void onSelectionHandled() {
        super.onSelectionHandled();
        // Posting to bannerView defers the permission request until the current UI pass finishes.
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                // openSelected is the callback passed to PermissionUtils; whether it runs when
                // permission is refused depends on PermissionUtils.
                PermissionUtils.requestPermission(context, ()->openSelected(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            }
            // Maps clear to LargeFileCleanupActivity, phoneMsg to PhoneMsgActivity, phoneBackup to
            // PhoneBackupActivity and file to FileClearActivity; any other id opens nothing.
            private void openSelected() {
                if (selectedView != null) {
                    switch (selectedView.getId()) {
                        case R.id.clear:
                            startActivity(new Intent(context, LargeFileCleanupActivity.class));
                            break;
                        case R.id.phoneMsg:
                            startActivity(new Intent(context, PhoneMsgActivity.class));
                            break;
                        case R.id.phoneBackup:
                            startActivity(new Intent(context, PhoneBackupActivity.class));
                            break;
                        case R.id.file:
                            startActivity(new Intent(context, FileClearActivity.class));
                            break;
                    }
                }
                // Cleared even when nothing was opened, so a later call without a new tap does
                // nothing.
                selectedView = null;
            }
        });
    }

    /**
     * Wired to the four entry views by MainActivity_ViewBinding.
     */
    @OnClick
    public void onClick(View view) {
        selectedView = view;
        handleSelection();
    }

    private void openMine(View v) {
        startActivity(new Intent(context, MineActivity.class));
    }

    /**
     * With AppConfig.hideBanner set, no banner helper is attached and no banner is shown.
     */
    private void initBanner() {
        if (AppConfig.hideBanner) {
            return;
        }
        BannerHelper fullBannerHelper = BannerHelper.getInstance();
        fullBannerHelper.attach(this);
        // The shared BannerHelper is attached to this activity but kept hidden, while showBanner
        // fills the bannerView slot.
        fullBannerHelper.setVisible(false);
        showBanner(bannerView);
    }

}
