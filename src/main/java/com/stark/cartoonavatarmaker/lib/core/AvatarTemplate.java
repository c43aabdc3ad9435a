/*
 * A named avatar: the chosen part for each type plus a preview image URI. The name and parts are
 * public and mutable; the preview is fixed.
 */
package com.stark.cartoonavatarmaker.lib.core;

import java.util.Map;

public class AvatarTemplate {
    public String name;
    public Map<AvatarPartType, AvatarPartBean> part;
    private final String imgUri;

    public AvatarTemplate(String name, Map<AvatarPartType, AvatarPartBean> part, String imgUri) {
        this.name = name;
        this.part = part;
        this.imgUri = imgUri;
    }

    public String getImgUri() {
        return imgUri;
    }
}
