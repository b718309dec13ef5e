// Stand-in for OkHttp's Call under its obfuscated name.
package d;

import java.io.IOException;

import okhttp3.Call;

public final class z {
    private final Call call;

    private z(Call call) {
        this.call = call;
    }

    public static z a(x client, aa request, boolean forWebSocket) {
        return new z(client.client.newCall(request.request));
    }

    /** Executes the call */
    public ac b() throws IOException {
        return new ac(call.execute());
    }
}
