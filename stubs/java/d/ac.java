// Stand-in for OkHttp's Response under its obfuscated name.
package d;

import okhttp3.Response;

public final class ac {
    private final Response response;

    /** The body, null where there is none */
    public final ad g;

    ac(Response response) {
        this.response = response;
        this.g = response.body() == null ? null : new ad(response.body());
    }

    /** Is successful */
    public boolean a() {
        return response.isSuccessful();
    }
}
