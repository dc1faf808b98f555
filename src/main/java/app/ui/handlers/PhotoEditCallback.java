package app.ui.handlers;

/** Callbacks from a thumbnail grid to its host. */
public interface PhotoEditCallback {
    void setMode(int mode);

    /**
     * setImage takes an Object, so both sides must agree on its actual type.
     */
    void setImage(Object res);

    void setRotation(int degrees);

    void setWidth(int width);

    void setHeight(int height);

    void setAlpha(int alpha);
}
