package com.telvovia.ffmpeg;

/** Logs an error of the items written to the process's standard input */
final class InputErrorHandler implements b.b.d.e_2<Throwable> {
    private static final InputErrorHandler INSTANCE = new InputErrorHandler();

    static InputErrorHandler instance() {
        return INSTANCE;
    }

    @Override
    public final void a(Throwable error) {
        g.a.a_2.c(error);
    }
}
