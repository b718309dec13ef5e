// Stand-in for RxJava 2's ObservableEmitter under its obfuscated name.
package b.b;

public interface i_2<T> {
    /** onNext */
    void a(T value);

    /** onError */
    void a(Throwable error);

    /** onComplete */
    void l_();

    /** isDisposed */
    boolean b();
}
