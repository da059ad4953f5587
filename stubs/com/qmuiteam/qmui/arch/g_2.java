package com.qmuiteam.qmui.arch;

import android.app.Application;

/** Stand-in for QMUI's arch module (not served): d, its app-wide init, keeps the application. */
public final class g_2 {
    private static Application application;

    public static void d(Application app) {
        application = app;
    }
}
