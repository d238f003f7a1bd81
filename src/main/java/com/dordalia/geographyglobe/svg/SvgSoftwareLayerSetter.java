/*
 * Glide request listener that changes the target ImageView's layer type when each PictureDrawable
 * load ends: software on success, none on failure. Both callbacks return false, so Glide still
 * places the drawable or the error image itself.
 */
package com.dordalia.geographyglobe.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A PictureDrawable can't be drawn on a hardware layer, so the target ImageView gets a software
 * layer while it shows one, and its default layer again when the load fails.
 */
public class SvgSoftwareLayerSetter<T> implements RequestListener<T, PictureDrawable> {

    @Override
    public boolean onException(Exception e, T model, Target<PictureDrawable> target, boolean isFirstResource) {
        layerOf(target, View.LAYER_TYPE_NONE);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, T model, Target<PictureDrawable> target,
                                   boolean isFromMemoryCache, boolean isFirstResource) {
        layerOf(target, View.LAYER_TYPE_SOFTWARE);
        return false;
    }

    private void layerOf(Target<PictureDrawable> target, int layerType) {
        // The cast holds only for ImageViewTarget targets, such as the ones Glide makes for
        // into(ImageView); any other target throws ClassCastException here.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(layerType, null);
    }
}
