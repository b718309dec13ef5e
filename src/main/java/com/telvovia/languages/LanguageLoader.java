package com.telvovia.languages;

import b.b.h_2;
import b.b.j;

import com.telvovia.stbemu.core.api.assets.LanguageSource;
import com.telvovia.stbemu.core.api.model.Language;
import com.telvovia.stbemu.models.LanguageEntry;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LanguageLoader {
	private static final Pattern LINE_PATTERN = Pattern.compile("\\A\"(\\w+)\",\"(.*?)\"\\Z");

	public static h_2<Language> loadLanguages(final LanguageSource source) {
		h_2 languages = h_2.a((j<Object>) s -> {
			final String lang = source.readText("mag/languages_utf8.txt");
			final AtomicInteger index = new AtomicInteger(0);
			com.b.a.e_2.a(lang.split("\\r?\\n")).a(
					(com.b.a.a.b_2<String>) entry -> g.a.a_2.a("Lang: %s", entry)).a((com.b.a.a.c_2<String, LanguageEntry>) line -> {
						final Matcher matcher = LINE_PATTERN.matcher(line);
						return !matcher.find() ? new LanguageEntry(index.getAndIncrement(), "unknown", new String[0]) :
									new LanguageEntry(index.getAndIncrement(), matcher.group(1), new String[]{matcher.group(1), matcher.group(2)});
					}).b((com.b.a.a.b_2<LanguageEntry>) s::a);
			s.l_();
		});
		// Log every notification of the stream
		b.b.d.e_2 logger = ErrorLogger.instance();
		b.b.e.b.b_2.a(logger, "consumer is null");
		return languages.a(b.b.e.b.a_2.a(logger), b.b.e.b.a_2.b(logger), b.b.e.b.a_2.c(logger), b.b.e.b.a_2.c);
	}
}
