// Stand-in for an Optional under its obfuscated name: hands on to java.util.Optional.
package com.b.a;

import com.b.a.a.b_2;

import java.util.Optional;

public final class d_2<T> {
    private final Optional<T> value;

    private d_2(Optional<T> value) {
        this.value = value;
    }

    /** ofNullable */
    public static <T> d_2<T> b(T value) {
        return new d_2<>(Optional.ofNullable(value));
    }

    /** ifPresent */
    public void a(b_2<? super T> action) {
        value.ifPresent(action::a);
    }
}
