package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

/**
 * Makes a fresh {@link ItemConverter} for a registered row kind.
 */
public interface ItemConverterCreator<T> {

    ItemConverter<T> create();
}
