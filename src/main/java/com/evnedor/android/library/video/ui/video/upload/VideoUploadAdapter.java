/*
 * Declares a public class that has no members of its own.
 */
package com.evnedor.android.library.video.ui.video.upload;

public class VideoUploadAdapter {
}
