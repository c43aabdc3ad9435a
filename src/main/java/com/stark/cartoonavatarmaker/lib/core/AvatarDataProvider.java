/*
 * Builds the built-in part choices of each type, and the templates made from them, anew on every
 * call; nothing is cached.
 */
package com.stark.cartoonavatarmaker.lib.core;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The parts and templates that ship with the app: bodies are drawables (body_N), the other parts
 * and the template previews are assets under avatar/.
 */
public class AvatarDataProvider {
    public static final String ASSET_URI = "file:///android_asset/";
    /**
     * Each part type ships this many images, numbered from 1, and the templates come in the same
     * count.
     */
    private static final int COUNT = 3;

    public static List<AvatarPartBean> getAvatarPart(AvatarPartType type) {
        List<AvatarPartBean> parts = new ArrayList<>();
        for (int i = 1; i <= COUNT; i++) {
            // Bodies resolve as resources of this app's package. Other types resolve as assets
            // named after the enum constant; for example, hair with i = 1 gives avatar/hair_1.png
            // under the asset root.
            String uri = type == AvatarPartType.body
                    ? "android.resource://" + Utils.getApp().getPackageName() + "/drawable/body_" + i
                    : ASSET_URI + "avatar/" + type + "_" + i + ".png";
            parts.add(new AvatarPartBean(uri, false));
        }
        return parts;
    }

    /** Template N wears the N-th part of each type. */
    public static List<AvatarTemplate> getTemplates() {
        List<AvatarTemplate> templates = new ArrayList<>();
        for (int i = 0; i < COUNT; i++) {
            Map<AvatarPartType, AvatarPartBean> part = new EnumMap<>(AvatarPartType.class);
            // Index i is zero-based while file numbers start at 1, so template 0 ("Avatar 1")
            // takes every type's _1 image. Each template gets its own fresh beans.
            for (AvatarPartType type : AvatarPartType.values()) part.put(type, getAvatarPart(type).get(i));
            templates.add(new AvatarTemplate("Avatar " + (i + 1), part, ASSET_URI + "avatar/template_" + (i + 1) + ".png"));
        }
        return templates;
    }
}
