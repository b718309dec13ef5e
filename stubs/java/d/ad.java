// Stand-in for OkHttp's ResponseBody under its obfuscated name.
package d;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ad {
    private final ResponseBody body;

    ad(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }
}
