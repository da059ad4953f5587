/*
 * Exposes four generated view ids as plain int constants under fixed names.
 */
package com.dalvevel.xiao.zhus;

public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int bannerView = R.id.bannerView;
    public static final int tv_app_version = R.id.tv_app_version;
    public static final int submit = R.id.submit;
}
