// Stand-in for RxJava 2's PublishSubject under its obfuscated name: an Observable that a caller pushes items into.
package b.b.h;

import b.b.d.e_2;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.PublishSubject;

public final class a_2<T> extends Observable<T> implements Observer<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    /** create */
    public static <T> a_2<T> b() {
        return new a_2<>();
    }

    /** subscribe */
    public Disposable a(e_2<? super T> onNext, e_2<? super Throwable> onError, Action onComplete) {
        return subject.subscribe(onNext, onError, onComplete);
    }

    /** onComplete */
    public void j_() {
        subject.onComplete();
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
