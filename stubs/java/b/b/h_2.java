// Stand-in for RxJava 2's Observable under its obfuscated name: subscribe to it as to any Observable.
package b.b;

import b.b.d.e_2;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Action;

public final class h_2<T> extends Observable<T> {
    private final Observable<T> source;

    private h_2(Observable<T> source) {
        this.source = source;
    }

    /** create */
    public static <T> h_2<T> a(j<T> source) {
        return new h_2<>(Observable.create(source));
    }

    /** doOnEach */
    public h_2<T> a(e_2<? super T> onNext, e_2<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        return new h_2<>(source.doOnNext(onNext).doOnError(onError).doOnComplete(onComplete)
                .doAfterTerminate(onAfterTerminate));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
