package com.telvovia.ffmpeg;

/** What the output of the session's process told so far, in milliseconds; -1 where it told nothing yet */
final class SessionState {
    volatile long duration = -1;

    volatile long time = -1;
}
