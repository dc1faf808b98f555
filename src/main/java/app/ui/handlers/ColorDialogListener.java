package app.ui.handlers;

/** Listener of ZoomImageView (setOnTouchImageViewListener): told when the view's zoom changes. */
public interface ColorDialogListener {

    void onReset();
}
