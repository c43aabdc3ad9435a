/*
 * Publishes app images to the shared Pictures folder.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    /**
     * Copies an image of the app's into the public pictures folder, and has the media scanner
     * list it.
     */
    public static boolean copyPrivateImgToPublic(Context context, String path) {
        // The copy keeps the source's file name, so two files with the same name go to the same
        // destination.
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FileUtils.getFileName(path));
        boolean copied = FileUtils.copy(path, dest.getPath());
        // Only a successful copy is scanned; the return value tells the caller whether the copy
        // happened.
        if (copied) MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return copied;
    }
}
