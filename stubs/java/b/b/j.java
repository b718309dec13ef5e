// Stand-in for RxJava 2's ObservableOnSubscribe under its obfuscated name.
package b.b;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public interface j<T> extends ObservableOnSubscribe<T> {
    void a(i_2<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(new i_2<T>() {
            @Override
            public void a(T value) {
                emitter.onNext(value);
            }

            @Override
            public void a(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void l_() {
                emitter.onComplete();
            }

            @Override
            public boolean b() {
                return emitter.isDisposed();
            }
        });
    }
}
