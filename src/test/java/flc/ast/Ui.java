/*
 * Holds the helpers that every test drives the app through. The main looper's clock and the
 * FastClickUtil throttle are both pushed forward before each tap, so no tap is swallowed or left
 * pending. next takes the intents the last taps started, skips those with no component, and brings
 * the first real screen up through setup. Calls consume started intents, so each next sees only
 * the starts since the previous call.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stark.common.basic.utils.FastClickUtil;

/** Drives the app as a user would: taps, and the screens that the taps start. */
public class Ui {
    static {
        // Background work (RxUtil) runs at once, so that no test's scan outlives it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void idle() {
        // Moves the looper clock forward one second and runs every task due by then, including
        // posts delayed by up to a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap long after the last one, on the looper's clock and FastClickUtil's. */
    public static void tap(View view) {
        idle();
        try {
            java.lang.reflect.Field last = FastClickUtil.class.getDeclaredField("sLastClick");
            last.setAccessible(true);
            // Puts the private static sLastClick far in the past so the throttle check lets this
            // click through. If the field is absent, the test fails with an AssertionError.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    public static void tapItem(RecyclerView list, int position) {
        idle();
        // Measures the list exactly at 1080x4000 and lays it out so that holders are bound. An
        // item lying beyond that height has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The screen that the last tap on this one started, now running; null if none was. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) return null;
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Uses the captured intent, so the new screen sees the extras the caller put in it.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static String toast() {
        // Reads the message TextView of the latest toast, whose view must be the standard toast
        // layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
