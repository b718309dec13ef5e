/*
 * Turns the language asset file into a stream of Language entries, one per line, emitted on
 * subscription, with every notification logged.
 */
package com.telvovia.languages;

import android.util.Log;

import com.telvovia.stbemu.core.api.assets.LanguageSource;
import com.telvovia.stbemu.core.api.model.Language;
import com.telvovia.stbemu.models.LanguageEntry;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class LanguageLoader {
	private static final String TAG = "LanguageLoader";
	private static final Pattern LINE_PATTERN = Pattern.compile("\\A\"(\\w+)\",\"(.*?)\"\\Z");

	public static Observable<Language> loadLanguages(final LanguageSource source) {
		Observable<Language> languages = Observable.create(s -> {
			final String lang = source.readText("mag/languages_utf8.txt");
			final AtomicInteger index = new AtomicInteger(0);
			// Lines are split on LF or CRLF, and the counter gives each line its position as its
			// index, including lines that do not match.
			Stream.of(lang.split("\\r?\\n")).peek(
					entry -> Log.d(TAG, String.format("Lang: %s", entry))).map(line -> {
						final Matcher matcher = LINE_PATTERN.matcher(line);
						// A line such as "en","English" yields key en with values [en, English];
						// any other line becomes an unknown entry with no values.
						return !matcher.find() ? new LanguageEntry(index.getAndIncrement(), "unknown", new String[0]) :
									new LanguageEntry(index.getAndIncrement(), matcher.group(1), new String[]{matcher.group(1), matcher.group(2)});
					}).forEach(s::onNext);
			s.onComplete();
		});
		// Log every notification of the stream
		return languages.doOnEach(ErrorLogger.instance());
	}
}
