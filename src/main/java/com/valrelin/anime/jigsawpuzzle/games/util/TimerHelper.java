/*
 * Elapsed time is countedMillis from finished runs plus the uptime since runningSince, where -1
 * means not running. resume posts TimerTickRunnable, and its showElapsed redraws textViewTimer and
 * reposts each second on the main looper until pause removes it. getInstance(puzzle, true) must
 * come after the puzzle's layout is set, because the constructor finds the text view there. Before
 * any call with true, getInstance(puzzle, false) returns null.
 */
package com.valrelin.anime.jigsawpuzzle.games.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.valrelin.anime.jigsawpuzzle.games.R;
import com.valrelin.anime.jigsawpuzzle.games.activity.ImagePuzzle;

import java.util.Locale;

/**
 * The puzzle's one shared timer. It counts only the time it runs, and while it runs it shows the
 * elapsed time on the puzzle screen, as mm:ss, once a second.
 */
public class TimerHelper {
	private static TimerHelper instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new TimerTickRunnable(this);
	private final TextView timerView;
	private long countedMillis;
	private long runningSince = -1;
	private boolean stopped;

	private TimerHelper(ImagePuzzle puzzle) {
		timerView = puzzle.findViewById(R.id.textViewTimer);
	}

	/**
	 * true starts a fresh timer for a new puzzle; false gives the one already there.
	 */
	public static TimerHelper getInstance(ImagePuzzle puzzle, boolean restart) {
		if (restart) {
			if (instance != null) {
				instance.stop();
			}
			instance = new TimerHelper(puzzle);
			instance.resume();
		}
		return instance;
	}

	public void pause() {
		// The running stretch is folded into countedMillis before runningSince is cleared, so a
		// second pause adds nothing.
		countedMillis = getElapsedMillis();
		runningSince = -1;
		handler.removeCallbacks(tick);
	}

	/**
	 * Goes on counting from where pause left off; a stopped timer stays stopped.
	 */
	public void resume() {
		if (runningSince < 0 && !stopped) {
			runningSince = SystemClock.uptimeMillis();
			handler.post(tick);
		}
	}

	public void stop() {
		pause();
		stopped = true;
	}

	private long getElapsedMillis() {
		return countedMillis + (runningSince < 0 ? 0 : SystemClock.uptimeMillis() - runningSince);
	}

	public String getElapsedText() {
		long seconds = getElapsedMillis() / 1000;
		// Locale.US keeps Latin digits. 125 s shows 02:05, and minutes are not capped, so 6000 s
		// shows 100:00.
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	void showElapsed() {
		timerView.setText(getElapsedText());
		handler.postDelayed(tick, 1000);
	}
}
