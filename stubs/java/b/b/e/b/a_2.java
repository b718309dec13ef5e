// Stand-in for RxJava 2's Functions under its obfuscated name: each signal handed on as a Notification.
package b.b.e.b;

import b.b.d.e_2;
import io.reactivex.Notification;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class a_2 {
    /** The empty action */
    public static final Action c = Functions.EMPTY_ACTION;

    public static <T> e_2<T> a(e_2<? super Notification<T>> consumer) {
        return Functions.<T>notificationOnNext(consumer)::accept;
    }

    public static <T> e_2<Throwable> b(e_2<? super Notification<T>> consumer) {
        return Functions.<T>notificationOnError(consumer)::accept;
    }

    public static <T> Action c(e_2<? super Notification<T>> consumer) {
        return Functions.notificationOnComplete(consumer);
    }
}
