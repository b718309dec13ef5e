package com.telvovia.ffmpeg;

import com.telvovia.ffmpeg.model.FfmpegOutput;

/** The bus of an ffmpeg process: told of its start, of each parsed output line and of its exit code */
public interface ProcessEvents {
    void started();

    void output(FfmpegOutput output);

    void exited(int exitCode);
}
