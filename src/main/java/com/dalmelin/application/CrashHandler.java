package com.dalmelin.application;

import android.os.Environment;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.AnswerRecvier;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.sharedPreferences.Settings;

import java.io.File;
import java.io.FileWriter;

/**
 * Replaces the process-wide uncaught exception handler; every path, including failures while
 * recording, ends in application.defaultHandler so the process still terminates normally.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
	final MyApplication application;

	CrashHandler(MyApplication application) {
		this.application = application;
	}

	@Override
	public final void uncaughtException(final Thread thread, final Throwable e) {
		try {
			{
				// The new timestamp is written before the check, so a crash inside the recording
				// below still counts as the previous crash for the next one.
				final long timeLastCrash = Settings.getSetting(Settings.Setting.LAST_CARSH_TIME.key(), 0L,
						application.getApplicationContext());
				Settings.setSetting(Settings.Setting.LAST_CARSH_TIME.key(), System.currentTimeMillis(),
						application.getApplicationContext());
				// Crashed again within 5 seconds (or the clock went back): hand over to the default handler
				if ((System.currentTimeMillis() - timeLastCrash) <= 5000L
						|| (System.currentTimeMillis() - timeLastCrash) < 0) {
					application.defaultHandler.uncaughtException(thread, e);
					return;
				}
			}

			final String message = e.getMessage();
			if (e != null) {
				{

					StackTraceElement[] stackTrace;
					// Prefers the cause's frames; a null cause throws here and falls back to the
					// exception's own trace.
					try {
						stackTrace = e.getCause().getStackTrace();
					} catch (Throwable e2) {
						try {
							stackTrace = e.getStackTrace();
						} catch (Throwable e3) {
							Thread.sleep(500L);
							application.defaultHandler.uncaughtException(thread, e);
							return;
						}
					}

					String stack_trace = "";
					// An empty trace makes stackTrace[0] below throw; the outer catch then hands
					// off to the default handler.
					for (int i = 1; i <= stackTrace.length; ++i) {
						stack_trace += "Class:" + stackTrace[i - 1].getClassName() //
									+ " Method:" + stackTrace[i - 1].getMethodName() //
									+ " Line NO:" + stackTrace[i - 1].getLineNumber() + "\r\n";
					}
					final String location = toSimpleName(stackTrace[0].getClassName()) + ':' //
								+ stackTrace[0].getMethodName() + ':' //
								+ stackTrace[0].getLineNumber();
					final String simpleName = toSimpleName(stackTrace[0].getClassName());
					e.printStackTrace();

					final JCrashs crash = new JCrashs();
					// Location plus message key, e.g. "Foo:bar:42" followed by the key, so
					// identical crashes share an id.
					crash.id = location + messageKey(message);
					crash.clazz = simpleName;
					crash.explain = message;
					crash.stack_trace = stack_trace;
					{
						final String crashString = message //
								+ "\n=====\n" + stack_trace //
								+ "\n---------\n";
						final String dirPath = Environment.getExternalStorageDirectory() + File.separator + "123";
						final File dir = new File(dirPath);
						dir.mkdirs();
						dir.mkdir();
						final File f = new File(dirPath + File.separator + "crashs");

						try {
							// The file is opened in append mode, so each crash adds to the
							// existing log.
							f.createNewFile();
							try (FileWriter fw = new FileWriter(f, true)) {
								fw.append(crashString + "\r\n");
							}

						} catch (Throwable t) {
							t.printStackTrace();
						}

					}
					DbHelper.save(application.getApplicationContext(), crash, false);
					VirtualServer.getInstance(application.getApplicationContext()).stop();
					AnswerRecvier.onAppCrash(application.getApplicationContext());

					// Waits three seconds so the save, server stop and notification can run before
					// the default handler ends the process.
					Thread.sleep(3000L);
				}
			}
		} catch (Throwable t) {
		}
		application.defaultHandler.uncaughtException(thread, e);
	}

	/** The class name without its package, e.g. "Foo$Bar" for "a.b.Foo$Bar". */
	private static String toSimpleName(String className) {
		return className.substring(className.lastIndexOf('.') + 1);
	}

	/** A short key that stays the same for the same message (null included). */
	private static String messageKey(String message) {
		return ":" + Integer.toHexString(message == null ? 0 : message.hashCode());
	}
}
