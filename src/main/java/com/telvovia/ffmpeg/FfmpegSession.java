package com.telvovia.ffmpeg;

import android.content.Context;

import com.telvovia.ffmpeg.model.FfmpegOutput;
import com.telvovia.ffmpeg.model.FfmpegResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.InputStream;

/**
 * A wrapper around the ffmpeg binary.<br/><br/>
 * Holds the command of one ffmpeg process and the subject whose items are passed to it.
 */
public final class FfmpegSession {

    /**
     * Path to the ffmpeg binary
     */
    public final String binary;

    /**
     * Command line options
     */
    final String options;

    public ProcessEvents bus = null;

    final SessionState state = new SessionState();

    /**
     * Subject whose items are written to the process's standard input
     */
    public final PublishSubject<FfmpegResult> outputSubject = PublishSubject.create();

    /**
     * The context needed to use the FFMPEG binary
     */
    public final Context context;

    /**
     * Creates a new session object
     *
     * @param binary  path to the ffmpeg binary
     * @param context the new context reference
     */
    public FfmpegSession(String binary, Context context, String options) {
        this.context = context;
        this.binary = binary;
        this.options = options;
    }

    /**
     * Reads the given process stream on a background worker and hands each line to the output parser.
     *
     * @param stream     the stream on which the process might print output
     * @param subscriber the subscriber whose disposal ends the reading and which receives read errors
     */
    final void readStream(InputStream stream, ObservableEmitter<FfmpegOutput> subscriber) {
        Schedulers.io().createWorker().schedule(StreamPump.create(this, stream, subscriber));
    }

    /**
     * Collects the options of an FFMPEG command
     */
    public static final class CommandBuilder {
        /**
         * The context needed to build the command
         */
        public final Context context;

        /**
         * The object collecting the options added to the command
         */
        public final StringBuilder command = new StringBuilder();


        /**
         * Path to the ffmpeg binary in the app's files directory
         */
        public final String ffmpegPath;

        public ProcessEvents bus = null;

        /**
         * Path to the input file
         */
        public String inputPath;

        /**
         * Path to the output file
         */
        public String outputPath;


        /**
         * Creates a new builder with the specified context
         *
         * @param context the context needed to build the command
         */
        public CommandBuilder(Context context) {
            this.context = context;
            this.ffmpegPath = context.getFilesDir().getPath() + "/ffmpeg";
        }

        /**
         * Add an option with the specified name and value to the command
         *
         * @param name  the name of the option
         * @param value the value of the option
         * @return this builder
         */
        public final CommandBuilder addOption(String name, String value) {
            command.append(" ").append(name).append(" ").append(value);
            return this;
        }
    }
}
