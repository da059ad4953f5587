package org.litepal;

import android.content.Context;

/** Stand-in for LitePal (not served): initialize keeps the application context. */
public final class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
