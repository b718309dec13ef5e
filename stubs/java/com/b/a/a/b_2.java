// Stand-in for a consumer function under its obfuscated name.
package com.b.a.a;

public interface b_2<T> {
    void a(T value);
}
