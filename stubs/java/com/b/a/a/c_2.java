// Stand-in for a mapping function under its obfuscated name.
package com.b.a.a;

public interface c_2<T, R> {
    R a(T value);
}
