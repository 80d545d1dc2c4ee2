package com.melmetra.mangohumor.ui.widget;

/**
 * Listener for changes to the image of an {@link ImageViewTouchBase}; declares no callbacks.
 */
public interface ImageChangeListener {
}
