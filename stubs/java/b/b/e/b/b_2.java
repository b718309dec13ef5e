// Stand-in for RxJava 2's ObjectHelper under its obfuscated name.
package b.b.e.b;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    /** requireNonNull */
    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
