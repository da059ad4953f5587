/*
 * Base for the app's screens: a subclass gives a layout id and builds its views in initViews,
 * which onCreate calls once the layout is set. It also offers a topbar with title and back button,
 * an optional ad banner and a loading dialog.
 */
package com.dalvevel.xiao.zhus.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdNetwork;
import butterknife.ButterKnife;

import com.dalvevel.xiao.zhus.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        context = this;
        // ButterKnife binding and initViews need the inflated layout, and initViews may use
        // context, so both stay after setContentView and the context assignment.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * onSelectionHandled is a hook for subclasses and does nothing by default.
     */
    protected void handleSelection() {
        onSelectionHandled();
    }

    protected void onSelectionHandled() {
    }

    /** Title and back button in the view topbar, banner in bannerView. */
    protected void initPage(String title) {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        showBanner(findViewById(R.id.bannerView));
    }

    protected void showBanner(ViewGroup container) {
        if (AppConfig.hideBanner) {
            return;
        }
        container.addView(AdNetwork.banner(this));
    }

    /**
     * Each call builds a new dialog and keeps only the latest, which is the one hideLoading
     * dismisses.
     */
    protected void showLoading(String word) {
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(word).create();
        loading.show();
    }

    protected void hideLoading() {
        loading.dismiss();
    }
}
