/*
 * The URI constructor leaves imgId at 0 and the id constructor leaves imgUri null, so callers tell
 * the two kinds apart by these fields.
 */
package com.stark.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.FileUtils;

/** One choice of a part: its image by URI, or only a drawable (the none and add tiles). */
public class AvatarPartBean {
    private int imgId;
    private String imgUri;
    private boolean isImport;

    public AvatarPartBean(int imgId) {
        this.imgId = imgId;
    }

    public AvatarPartBean(String imgUri, boolean isImport) {
        this.imgUri = imgUri;
        this.isImport = isImport;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgUri() {
        return imgUri;
    }

    /**
     * Package-private, so only the core package rewrites the URI, as the import manager does after
     * copying a file.
     */
    void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getImgNameWithNoExtension() {
        return FileUtils.getFileNameNoExtension(imgUri);
    }

    public boolean isImport() {
        return isImport;
    }
}
