/*
 * Wraps IntentUtils so the path is shared as an image, started from the given context.
 */
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.IntentUtils;

public class IntentUtil {

    /** Opens the share sheet for a file of the app's. */
    public static void shareFile(Context context, String path) {
        context.startActivity(IntentUtils.getShareImageIntent(path));
    }
}
