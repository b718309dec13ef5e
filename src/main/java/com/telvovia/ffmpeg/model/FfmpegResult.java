package com.telvovia.ffmpeg.model;

/** An item written to the process's standard input */
public final class FfmpegResult {
    public final String text;

    public FfmpegResult(String text) {
        this.text = text;
    }
}
