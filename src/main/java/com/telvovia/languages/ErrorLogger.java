package com.telvovia.languages;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Object> {
	private static final String TAG = "ErrorLogger";
	private static final ErrorLogger INSTANCE = new ErrorLogger();

	private ErrorLogger() {
	}

	/**
	 * Returns the singleton instance of the logger
	 *
	 * @return the singleton instance of the logger
	 */
	public static Consumer<Object> instance() {
		return INSTANCE;
	}

	/**
	 * Logs the given stream notification
	 *
	 * @param notification the notification to log
	 */
	@Override
	public final void accept(Object notification) throws Exception {
		Log.d(TAG, notification.toString());
	}
}
