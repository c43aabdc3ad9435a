/*
 * Each colour type lists the AvatarPartType layers it tints. Its ordinal also picks its row of
 * colours in AvatarConst, so the declared order matters.
 */
package com.stark.cartoonavatarmaker.lib.core;

/** The colours an avatar takes, each with the part layers it tints. */
public enum AvatarColorType {
    skin(AvatarPartType.body, AvatarPartType.face, AvatarPartType.ear),
    hair(AvatarPartType.hair, AvatarPartType.eyebrow),
    eye(AvatarPartType.eyeFrame),
    glasses(AvatarPartType.glasses),
    background(AvatarPartType.background);

    public final AvatarPartType[] parts;

    AvatarColorType(AvatarPartType... parts) {
        this.parts = parts;
    }
}
