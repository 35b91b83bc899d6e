/*
 * Static logging entry points: string messages go to Logger2, stderr or the Android log, and
 * throwables go through divineEye. log, logError and teyvat all route there, with teyvat always
 * asking for reporting. divineEye first logs the throwable through Logger2, then reports it when
 * the flag is set.
 */
package app.logging;

import android.util.Log;

import java.util.Hashtable;

import org.telegram.messenger.FileLog;
import org.telegram.messenger.video.MediaCodecVideoConvertor;

import app.config.Logger2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import app.errorreport.ExceptionReporter;
import app.report.ReportExtras;

public abstract class ExceptionLogger {
	public static boolean length = false;
	public static CallerResolver mode;

	public static void length(String obj) {
		Logger2.length(obj);
	}

	public	static void teyvat(Throwable tr) {
		divineEye(tr, true);
	}

	public static void log(Throwable e, boolean dd) { divineEye(e, dd); }

	public static void logError(Throwable e, boolean dd) { divineEye(e, dd); }

	public	static void divineEye(Throwable e, boolean dd) {
		Logger2.TintedDrawable(e);

		// Interruptions, video conversion cancellations and IgnoreSentException are logged but
		// never reported, whatever the flag.
		if ((!(e instanceof InterruptedException)) && (!(e instanceof MediaCodecVideoConvertor.ConversionCanceledException)) && (!(e instanceof FileLog.IgnoreSentException))) {
			if (dd){
				Hashtable hashtable = Dispatcher.table;
				ExceptionReporter.report(e);
			}
		}
	}

	public static final void TintedDrawable(String msg, Throwable t) {
		System.err.println(msg);
		System.err.println("Reported exception:");
		t.printStackTrace();
	}

	public static void mode(String msg) {
		Logger2.mode(msg);
	}

	public static void companions(String msg) {
		// The message is stored as a report extra under "msg" before it is written as an Android
		// warning.
		ReportExtras.put("msg", msg);
		Log.w("Nullgram",msg,null);
	}


	public static void TintedDrawable2(final String msg) {
		System.err.println("SLF4J: " + msg);
	}

}
