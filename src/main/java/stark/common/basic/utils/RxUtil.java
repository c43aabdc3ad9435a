/*
 * Each create call builds a one-shot stream that completes once doBackground returns.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs doBackground on an io thread and hands what it emits to accept on the main thread.
 */
public class RxUtil {

    public static void create(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Every item doBackground emits reaches accept in order, posted to the main looper's
        // handler.
        Observable.create(emitter -> {
            callback.doBackground(emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main::post)).subscribe(callback::accept);
    }

    public interface Callback {
        void doBackground(Emitter e);

        void accept(Object o);
    }
}
