/*
 * Reads every image row from MediaStore's external images table into entities that pair a file
 * path with a content URI.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaScanner {

    /** The device's images from MediaStore, newest first. */
    public static List<SelectMediaEntity> scanImages(Context context, int type) {
        List<SelectMediaEntity> images = new ArrayList<>();
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(base, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor, which query may return, yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 is DATA, the file path; column 0 is the row id, appended to the table
                // URI to form a content URI the resolver can open.
                images.add(new SelectMediaEntity(cursor.getString(1), ContentUris.withAppendedId(base, cursor.getLong(0)).toString()));
            }
        }
        return images;
    }
}
