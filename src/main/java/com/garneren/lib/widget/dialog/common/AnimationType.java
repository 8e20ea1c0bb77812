package com.garneren.lib.widget.dialog.common;

/** How a dialog comes in: faded in the centre, or slid up from the bottom. */
public enum AnimationType {
    DEFAULT, TRANSLATE_BOTTOM
}
