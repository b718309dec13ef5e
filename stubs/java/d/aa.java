// Stand-in for OkHttp's Request under its obfuscated name.
package d;

import okhttp3.Request;

public final class aa {
    final Request request;

    private aa(Request request) {
        this.request = request;
    }

    /** Request.Builder for a GET request */
    public static final class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public aa a() {
            return new aa(builder.build());
        }
    }
}
