package com.telvovia.ffmpeg;

/** Tells the bus that the process started */
final class ProcessStartedNotifier implements com.b.a.a.b_2<ProcessEvents> {
    private static final ProcessStartedNotifier INSTANCE = new ProcessStartedNotifier();

    static ProcessStartedNotifier instance() {
        return INSTANCE;
    }

    @Override
    public final void a(ProcessEvents bus) {
        bus.started();
    }
}
