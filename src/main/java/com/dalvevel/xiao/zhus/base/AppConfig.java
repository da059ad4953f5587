package com.dalvevel.xiao.zhus.base;

public class AppConfig {
    /** A placeholder: the real key is not part of this project. */
    public static String umengAppKey = "umeng_app_key";
    public static boolean hideBanner = false;
}
