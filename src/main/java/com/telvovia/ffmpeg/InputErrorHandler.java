package com.telvovia.ffmpeg;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs an error of the items written to the process's standard input */
final class InputErrorHandler implements Consumer<Throwable> {
    private static final String TAG = "InputErrorHandler";
    private static final InputErrorHandler INSTANCE = new InputErrorHandler();

    static InputErrorHandler instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Throwable error) {
        Log.e(TAG, error.toString(), error);
    }
}
