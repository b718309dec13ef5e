/*
 * Stateless callback that tells a ProcessEvents bus its process started; instance() always returns
 * the same object.
 */
package com.telvovia.ffmpeg;

import java.util.function.Consumer;

/** Tells the bus that the process started */
final class ProcessStartedNotifier implements Consumer<ProcessEvents> {
    private static final ProcessStartedNotifier INSTANCE = new ProcessStartedNotifier();

    static ProcessStartedNotifier instance() {
        return INSTANCE;
    }

    @Override
    public final void accept(ProcessEvents bus) {
        bus.started();
    }
}
