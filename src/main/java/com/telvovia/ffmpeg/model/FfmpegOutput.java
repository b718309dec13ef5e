package com.telvovia.ffmpeg.model;

/** One output line of the process, with the duration and progress time known after it (ms, -1 where unknown) */
public final class FfmpegOutput {
    public final String line;

    public final long duration;

    public final long time;

    public FfmpegOutput(String line, long duration, long time) {
        this.line = line;
        this.duration = duration;
        this.time = time;
    }
}
