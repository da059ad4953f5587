/*
 * Initializes the ad network with the application, before any banner is requested.
 */
package com.dalvevel.xiao.zhus.utils;

import android.app.Application;

import ads.AdNetwork;

public class SdkInitializer {
    public static void init(Application app) {
        AdNetwork.init(app);
    }
}
