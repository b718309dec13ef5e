package com.telvovia.ffmpeg;

import java.util.function.Consumer;

/** Tells the bus the exit code of the process */
final class ProcessExitNotifier implements Consumer<ProcessEvents> {
    private final int exitCode;

    ProcessExitNotifier(int exitCode) {
        this.exitCode = exitCode;
    }

    @Override
    public final void accept(ProcessEvents bus) {
        bus.exited(exitCode);
    }
}
