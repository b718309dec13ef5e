/*
 * Turns each ffmpeg output line into a duration and a progress time in milliseconds, kept in the
 * session's shared SessionState. It then hands the line to the session's bus, when one is set,
 * with both values. The values persist from line to line, so a progress line also carries the
 * duration seen earlier.
 */
package com.telvovia.ffmpeg;

import com.telvovia.ffmpeg.model.FfmpegOutput;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads ffmpeg's "Duration: hh:mm:ss.xx" and progress "time=hh:mm:ss.xx" from its output lines */
final class OutputParser {
    private static final Pattern VALUE = Pattern.compile("(Duration: |time=)(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");

    static void parse(FfmpegSession session, String line) {
        final SessionState state = session.state;
        final Matcher matcher = VALUE.matcher(line);
        while (matcher.find()) {
            // Hours, minutes and seconds become milliseconds: 00:01:40.00 gives (0*60+1)*60+40.0 =
            // 100 s, then 100000.
            long millis = Math.round(((Long.parseLong(matcher.group(2)) * 60 + Long.parseLong(matcher.group(3))) * 60
                    + Double.parseDouble(matcher.group(4))) * 1000);
            if (matcher.group(1).startsWith("Duration")) {
                state.duration = millis;
            } else {
                state.time = millis;
            }
        }
        if (session.bus != null) {
            session.bus.output(new FfmpegOutput(line, state.duration, state.time));
        }
    }
}
