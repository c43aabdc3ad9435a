package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

public class IntentUtil {

    /** Opens the share sheet for a file of the app's. */
    public static void shareFile(Context context, String path) {
        context.startActivity(Intent.createChooser(IntentUtils.getShareImageIntent(path), null));
    }
}
