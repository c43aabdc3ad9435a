/*
 * Keeps one shared instance. A picked image becomes a part through createImportAvatarPartBean;
 * addAvatarPartBeans then copies it into its type's folder and repoints the bean at the copy, and
 * getImportAvatarPartBeans reads that folder back.
 */
package com.stark.cartoonavatarmaker.lib.core;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parts that the user imported: copied into the app's files under avatarImport/TYPE/, so that
 * they stay across restarts.
 */
public class AvatarPartImportManager {
    private static final AvatarPartImportManager sInstance = new AvatarPartImportManager();

    public static AvatarPartImportManager getsInstance() {
        return sInstance;
    }

    /** A part for a picked image; it is kept once added. */
    public static AvatarPartBean createImportAvatarPartBean(AvatarPartType type, Uri uri) {
        // The type is not used here. The bean points at the picked URI until addAvatarPartBeans
        // copies the image.
        return new AvatarPartBean(uri.toString(), true);
    }

    private File dir(AvatarPartType type) {
        return new File(Utils.getApp().getFilesDir(), "avatarImport/" + type);
    }

    public List<AvatarPartBean> getImportAvatarPartBeans(AvatarPartType type) {
        List<AvatarPartBean> parts = new ArrayList<>();
        File[] files = dir(type).listFiles();
        // listFiles gives null while the folder does not exist yet, for example before the first
        // import, so the result is an empty list.
        if (files == null) return parts;
        // File names start with the millisecond of import, so path order lists older imports
        // first.
        Arrays.sort(files);
        for (File file : files) parts.add(new AvatarPartBean(Uri.fromFile(file).toString(), true));
        return parts;
    }

    public void addAvatarPartBeans(AvatarPartType type, List<AvatarPartBean> parts) {
        for (AvatarPartBean part : parts) {
            // The list index keeps names apart when several parts are written within the same
            // millisecond T, giving T_0.img and T_1.img.
            File file = new File(dir(type), System.currentTimeMillis() + "_" + parts.indexOf(part) + ".img");
            try {
                FileIOUtils.writeFileFromIS(file, Utils.getApp().getContentResolver().openInputStream(Uri.parse(part.getImgUri())));
                // Beans are changed in place, so callers holding them now see the copied file's
                // URI.
                part.setImgUri(Uri.fromFile(file).toString());
            } catch (FileNotFoundException e) {
                // The picked image can't be read: the part keeps its picked URI, for this run only.
            }
        }
    }

    public void delAvatarPartBean(AvatarPartType type, AvatarPartBean part) {
        FileUtils.delete(Uri.parse(part.getImgUri()).getPath());
    }
}
