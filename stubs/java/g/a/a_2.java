// Stand-in for the app's logger under its obfuscated name: hands on to android.util.Log.
package g.a;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "iptvpanel";

    /** Debug line; formatted only when arguments are given (ffmpeg lines hold '%'). */
    public static void a(String msg, Object... args) {
        Log.d(TAG, args.length == 0 ? msg : String.format(msg, args));
    }

    public static void c(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void c(String msg) {
        Log.e(TAG, msg);
    }
}
