/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), written from this project's
 * calls; the library is served by no registry. The project only shows an image in it (no zoom
 * calls), so it is a plain image view.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Gestures do not zoom here, unlike the library's PhotoView, which zooms on pinch and double tap.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
