package com.telvovia.languages;

final class ErrorLogger implements b.b.d.e_2 {
	private static final ErrorLogger INSTANCE = new ErrorLogger();

	private ErrorLogger() {
	}

	/**
	 * Returns the singleton instance of the logger
	 *
	 * @return the singleton instance of the logger
	 */
	public static b.b.d.e_2 instance() {
		return INSTANCE;
	}

	/**
	 * Logs the given stream notification
	 *
	 * @param throwable the notification to log
	 */
	@Override
	public final void a(Object throwable) throws Exception {
		g.a.a_2.a(throwable.toString());
	}
}
