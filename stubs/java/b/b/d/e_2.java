// Stand-in for RxJava 2's Consumer under its obfuscated name.
package b.b.d;

import io.reactivex.functions.Consumer;

public interface e_2<T> extends Consumer<T> {
    void a(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        a(value);
    }
}
