package com.telvovia.ffmpeg;

import android.util.Log;

import com.telvovia.ffmpeg.model.FfmpegOutput;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Optional;

/**
 * The task that prepares and executes an FFMPEG command line instruction
 */
final public class FfmpegTask implements ObservableOnSubscribe<FfmpegOutput> {
    private static final String TAG = "FfmpegTask";

    /**
     * The session defining the task
     */
    private final FfmpegSession session;

    /**
     * Runs the ffmpeg process of the session and reads its output
     *
     * @param subscriber the subscriber that is notified of errors and completion
     */
    @Override
    public final void subscribe(final ObservableEmitter<FfmpegOutput> subscriber) {
        Process process = null;
        try {
            String cmd = StringUtils.join(new String[]{session.binary, session.options}, " ");
            Log.d(TAG, cmd);
            process = Runtime.getRuntime().exec(cmd);
            Log.d(TAG, "Process: " + process);
            // Notify the event listener, if any
            Optional.ofNullable(session.bus).ifPresent(ProcessStartedNotifier.instance());
            // Read the process's standard output and error streams
            session.readStream(process.getInputStream(), subscriber);
            session.readStream(process.getErrorStream(), subscriber);
            final OutputStream output = process.getOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(output);
            session.outputSubject.subscribe(new StdinWriter(dataOutputStream), InputErrorHandler.instance(), () ->
                    IOUtils.closeQuietly(dataOutputStream));
            // Wait for the process to exit
            try {
                process.waitFor();
            }
            catch (InterruptedException exc) { }
        }
        catch (IOException ioe) {
            subscriber.onError(ioe);
        }
        session.outputSubject.onComplete();

        subscriber.onComplete();

        Log.d(TAG, "FFMPEG finishing");

        if (process != null) {
            try {
                process.waitFor();
            }
            catch (InterruptedException ignored) {}
        }
        int ret = process != null ? process.exitValue() : -1;
        Optional.ofNullable(session.bus).ifPresent(new ProcessExitNotifier(ret));

    }

    /**
     * Creates a task for the specified session
     *
     * @param session the session to be executed in this task
     */

    public FfmpegTask(FfmpegSession session) {
        this.session = session;
    }
}
