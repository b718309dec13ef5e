package com.telvovia.ffmpeg;

import android.util.Log;

import com.telvovia.ffmpeg.model.FfmpegOutput;

import io.reactivex.ObservableEmitter;

import org.apache.commons.io.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * A runnable that reads lines from the stream and passes each of them to the output parser
 */
final class StreamPump implements Runnable {
    private static final String TAG = "StreamPump";

    /**
     * The session the stream belongs to
     */
    private final FfmpegSession session;

    /**
     * The stream to read from
     */
    private final InputStream stream;

    /**
     * The subscriber waiting on results
     */
    private final ObservableEmitter<FfmpegOutput> subscriber;

    /**
     * Reads from the stream until the subscriber is disposed and hands each line to the output parser.
     */
    @Override
    public final void run() {
        // Open a buffered reader around the stream
        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

        // Keep reading until the subscriber is disposed
        while (!subscriber.isDisposed()) {
            try {

                // Read while data is available
                while (reader.ready()) {
                    // Read one line from the stream
                    final String line = reader.readLine();
                    Log.d(TAG, line);

                    OutputParser.parse(session,line);
                }
            }
            catch (IOException ioe) {
                subscriber.onError(ioe);
            }
        }

        // Close the reader
        IOUtils.closeQuietly(reader);
    }

    /**
     * Creates a new stream pump with the specified argument
     *
     * @param session    the session which is to be pumped
     * @param stream     the stream to be monitored
     * @param subscriber the subscriber expecting the results
     * @return the runnable encompassing all these arguments
     */
    public static Runnable create(FfmpegSession session, InputStream stream, ObservableEmitter<FfmpegOutput> subscriber) {
        return new StreamPump(session, stream, subscriber);
    }


    /**
     * Initializes the stream pump
     *
     * @param session    the session which is to be pumped
     * @param stream     the stream to be monitored
     * @param subscriber the subscriber expecting the results
     */
    private StreamPump( FfmpegSession session, InputStream stream, ObservableEmitter<FfmpegOutput> subscriber) {
        // Store the arguments for later use
        this.session = session;
        this.stream = stream;
        this.subscriber = subscriber;
    }
}
