package com.telvovia.ffmpeg;

import b.b.i_2;

import com.telvovia.ffmpeg.model.FfmpegOutput;

import org.apache.commons.c.d_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The task that prepares and executes an FFMPEG command line instruction
 */
final public class FfmpegTask implements b.b.j {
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
    public final void a(final i_2 subscriber) {
        final FfmpegSession session = this.session;
        Process process = null;
        try {
            String cmd = org.apache.commons.d.e_2.a(new String[]{session.binary, session.options}, " ");
            g.a.a_2.a(cmd);
            process = Runtime.getRuntime().exec(cmd);
            g.a.a_2.a("Process: " + process);
            // Notify the event listener, if any
            com.b.a.d_2.b(session.bus).a(ProcessStartedNotifier.instance());
            // Read the process's standard output and error streams
            session.readStream(process.getInputStream(), (i_2<FfmpegOutput>) subscriber);
            session.readStream(process.getErrorStream(), (i_2<FfmpegOutput>) subscriber);
            final OutputStream output = process.getOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(output);
            session.outputSubject.a(new StdinWriter(dataOutputStream), InputErrorHandler.instance(), () ->
                    d_2.a(dataOutputStream));
            // Wait for the process to exit
            try {
                process.waitFor();
            }
            catch (InterruptedException exc) { }
        }
        catch (IOException ioe) {
            subscriber.a(ioe);
        }
        session.outputSubject.j_();

        subscriber.l_();

        g.a.a_2.a("FFMPEG finishing");

        if (process != null) {
            try {
                process.waitFor();
            }
            catch (InterruptedException ignored) {}
        }
        int ret = process != null ? process.exitValue() : -1;
        com.b.a.d_2.b(session.bus).a(new ProcessExitNotifier(ret));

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
