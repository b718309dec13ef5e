package com.telvovia.ffmpeg;

/** Tells the bus the exit code of the process */
final class ProcessExitNotifier implements com.b.a.a.b_2<ProcessEvents> {
    private final int exitCode;

    ProcessExitNotifier(int exitCode) {
        this.exitCode = exitCode;
    }

    @Override
    public final void a(ProcessEvents bus) {
        bus.exited(exitCode);
    }
}
