package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    /**
     * Starting one interval in the past lets the very first click pass, even right after boot.
     */
    private static long sLastClick = -MIN_INTERVAL;

    /**
     * True for a click that comes within MIN_INTERVAL ms of the last one that passed.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks don't move the mark, so steady tapping still passes once every 500 ms;
        // the mark is shared by all callers.
        if (now - sLastClick < MIN_INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
