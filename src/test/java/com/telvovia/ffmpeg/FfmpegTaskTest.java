/*
 * Robolectric tests of FfmpegTask and FileUtils. Each session's bus records its events in a shared
 * list, and the tests poll until the expected number of events has arrived. The first test runs
 * cat, which echoes input sent through the session's outputSubject back as output lines to parse.
 * The second runs a binary path that does not exist. The third copies an asset over an existing
 * file and marks it executable.
 */
package com.telvovia.ffmpeg;

import static org.junit.Assert.*;

import android.content.Context;

import com.telvovia.ffmpeg.model.FfmpegOutput;
import com.telvovia.ffmpeg.model.FfmpegResult;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FfmpegTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** What the session's process tells its bus: "started", each FfmpegOutput, the exit code */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    /**
     * The bus is set before any task runs with this session, so no event is lost.
     */
    private FfmpegSession session(String binary, String options) {
        FfmpegSession session = new FfmpegSession(binary, context, options);
        session.bus = new ProcessEvents() {
            public void started() {
                events.add("started");
            }

            public void output(FfmpegOutput output) {
                events.add(output);
            }

            public void exited(int exitCode) {
                events.add(exitCode);
            }
        };
        return session;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks, then sleeps 10 ms; it fails after 1000 tries, about 10 seconds.
        for (int i = 0; !condition.getAsBoolean(); i++, Thread.sleep(10)) {
            assertTrue("timed out", i < 1000);
        }
    }

    @Test
    public void runsTheProcessWritesItsInputAndParsesItsProgress() throws Exception {
        // cat stands in for ffmpeg: it echoes the lines written to its stdin back to the parser
        FfmpegSession session = session("cat", new FfmpegSession.CommandBuilder(context).addOption("-u", "-").command.toString());
        // Runs the task on its own thread, so this thread stays free to feed it input.
        TestObserver<?> run = Observable.create(new FfmpegTask(session)).subscribeOn(Schedulers.newThread()).test();
        // Waits until the task has subscribed to outputSubject before sending it items.
        await(session.outputSubject::hasObservers);
        session.outputSubject.onNext(new FfmpegResult("  Duration: 00:01:40.00, start: 0.000000\n"));
        session.outputSubject.onNext(new FfmpegResult("frame=   50 time=00:00:25.50 bitrate=N/A\n"));
        // Three events: started, plus one output for each echoed line.
        await(() -> events.size() == 3);
        session.outputSubject.onComplete(); // closes stdin, so cat ends
        await(() -> events.size() == 4);
        run.assertComplete();
        FfmpegOutput progress = (FfmpegOutput) events.get(2);
        // Order matters: started, the Duration line, the progress line, then exit code 0 last.
        assertEquals(List.of("started", events.get(1), progress, 0), events);
        // 00:01:40.00 is 100 s and 00:00:25.50 is 25.5 s, so the later output carries both values.
        assertEquals(100_000, progress.duration);
        assertEquals(25_500, progress.time);
    }

    @Test
    public void aMissingBinaryReachesTheSubscriberAsAnError() {
        // With no scheduler, test() subscribes on this thread, so the error is already there when
        // it returns.
        Observable.create(new FfmpegTask(session("/nonexistent/ffmpeg", ""))).test().assertError(IOException.class);
        // The bus hears only an exit with code -1, and never started.
        assertEquals(List.of(-1), events);
    }

    @Test
    public void installsTheBinaryFromTheAssets() throws Exception {
        String target = new FfmpegSession.CommandBuilder(context).ffmpegPath;
        // Writes to the target first, which shows that the copy overwrites an existing file.
        Files.writeString(new File(target).toPath(), "old");
        assertTrue(FileUtils.copyAsset(context, "mag/languages_utf8.txt", target));
        // The asset copied is the language list, so its first line is checked.
        assertTrue(Files.readString(new File(target).toPath()).startsWith("\"en\",\"English\""));
        assertTrue(FileUtils.makeExecutable(target) && new File(target).canExecute());
        // A missing asset gives false rather than an exception.
        assertFalse(FileUtils.copyAsset(context, "missing", target));
    }
}
