// Stand-in for RxJava 2's io scheduler (Schedulers.io()) under its obfuscated name.
package b.b.g;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private final Scheduler scheduler;

    private a_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedulers.io() */
    public static a_2 c() {
        return new a_2(Schedulers.io());
    }

    /** createWorker */
    public Worker a() {
        return new Worker(scheduler.createWorker());
    }

    public static final class Worker {
        private final Scheduler.Worker worker;

        private Worker(Scheduler.Worker worker) {
            this.worker = worker;
        }

        /** schedule */
        public Disposable a(Runnable run) {
            return worker.schedule(run);
        }
    }
}
