// Stand-in for a Stream under its obfuscated name: hands on to java.util.stream.Stream.
package com.b.a;

import com.b.a.a.b_2;
import com.b.a.a.c_2;

import java.util.stream.Stream;

public final class e_2<T> {
    private final Stream<T> stream;

    private e_2(Stream<T> stream) {
        this.stream = stream;
    }

    /** of */
    public static <T> e_2<T> a(T[] items) {
        return new e_2<>(Stream.of(items));
    }

    /** peek */
    public e_2<T> a(b_2<? super T> action) {
        return new e_2<>(stream.peek(action::a));
    }

    /** map */
    public <R> e_2<R> a(c_2<? super T, ? extends R> mapper) {
        return new e_2<>(stream.map(mapper::a));
    }

    /** forEach */
    public void b(b_2<? super T> action) {
        stream.forEach(action::a);
    }
}
