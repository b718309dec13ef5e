/*
 * Writes each FfmpegResult's text to the process's standard input as UTF-8 bytes. An IOException
 * from the write or flush propagates to the caller.
 */
package com.telvovia.ffmpeg;

import com.telvovia.ffmpeg.model.FfmpegResult;

import io.reactivex.functions.Consumer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes each item to the process's standard input */
final class StdinWriter implements Consumer<FfmpegResult> {
    private final DataOutputStream stdin;

    StdinWriter(DataOutputStream stdin) {
        this.stdin = stdin;
    }

    @Override
    public final void accept(FfmpegResult result) throws IOException {
        stdin.write(result.text.getBytes(StandardCharsets.UTF_8));
        // Flushes after each item, so the process gets it without waiting for more input.
        stdin.flush();
    }
}
