/*
 * Stand-in for ImageProvider of the image picker library (com.github.drjacky.imagepicker), which
 * is not served to this build: where ImagePicker takes the image from.
 */
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    /** The user chooses camera or gallery in a dialog. */
    BOTH,
    /** A photo taken with the camera app. */
    CAMERA,
    /** An image picked from the device's images. */
    GALLERY
}
