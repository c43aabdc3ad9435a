/*
 * The constant names also form the built-in asset file names and the import folder names.
 */
package com.stark.cartoonavatarmaker.lib.core;

/** The parts of an avatar, in the order they are drawn, bottom layer first. */
public enum AvatarPartType {
    background, body, face, ear, feature, eyeFrame, eyebrow, nose, mouth, hair, glasses
}
