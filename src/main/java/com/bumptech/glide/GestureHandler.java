package com.bumptech.glide;

import android.view.View;

import app.collage.task.GestureTracker;

/**
 * The app's owner of a two-finger gesture (the package name is only where the app's build put it):
 * told when a gesture begins, then asked to apply it to the view on every move.
 */
public abstract class GestureHandler {
    public abstract void onGestureStart(GestureTracker tracker);

    public abstract void applyGesture(View view, GestureTracker tracker);
}
