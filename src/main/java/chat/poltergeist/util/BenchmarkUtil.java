package chat.poltergeist.util;

import android.util.Log;

/**
 * Logs how long a step took. Pass the System.nanoTime() of the step's start; the returned time is
 * the start of the next step.
 */
public class BenchmarkUtil {

	private static final String TAG = "Benchmark";

	public static long log(String what, long startNanos) {
		long now = System.nanoTime();
		// Integer division truncates, so 2.9 ms is logged as "2 ms".
		Log.d(TAG, what + ": " + ((now - startNanos) / 1000000L) + " ms");
		return now;
	}
}
