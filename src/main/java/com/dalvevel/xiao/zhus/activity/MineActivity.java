/*
 * Shows the personal page with a titled topbar and two rows, one starting AboutUsActivity and the
 * other FeedbackActivity, each through an explicit intent.
 */
package com.dalvevel.xiao.zhus.activity;

import android.content.Intent;

import com.dalvevel.xiao.zhus.R;
import com.dalvevel.xiao.zhus.base.BaseActivity;

public class MineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        initPage("我的");
        findViewById(R.id.about).setOnClickListener(v -> startActivity(new Intent(context, AboutUsActivity.class)));
        findViewById(R.id.feedback).setOnClickListener(v -> startActivity(new Intent(context, FeedbackActivity.class)));
    }
}
