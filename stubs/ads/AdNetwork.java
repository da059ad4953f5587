package ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Stand-in for the ad network's SDK (not rebuilt): after init, banner gives a strip with the word 广告. */
public final class AdNetwork {
    private static Context app;

    public static void init(Context context) {
        app = context.getApplicationContext();
    }

    public static View banner(Context context) {
        if (app == null) {
            throw new IllegalStateException("AdNetwork.init was not called");
        }
        TextView view = new TextView(context);
        view.setText("广告");
        view.setBackgroundColor(0xFFFFC107);
        view.setPadding(0, 40, 0, 40);
        return view;
    }
}
