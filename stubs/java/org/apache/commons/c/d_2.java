// Stand-in for commons-io's IOUtils under its obfuscated name.
package org.apache.commons.c;

import org.apache.commons.io.IOUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class d_2 {
    /** closeQuietly */
    public static void a(Closeable closeable) {
        IOUtils.closeQuietly(closeable);
    }

    /** copy */
    public static int a(InputStream in, OutputStream out) throws IOException {
        return IOUtils.copy(in, out);
    }
}
