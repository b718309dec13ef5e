// Stand-in for OkHttp's OkHttpClient under its obfuscated name.
package d;

import okhttp3.OkHttpClient;

public final class x {
    final OkHttpClient client;

    private x(OkHttpClient client) {
        this.client = client;
    }

    /** OkHttpClient.Builder */
    public static final class a_2 {
        public x a() {
            return new x(new OkHttpClient.Builder().build());
        }
    }
}
