/*
 * Holds the position, flip, lock, mirror and opacity settings and three scale factors of one
 * placed image, all set at once by setTransform.
 */
package app.ui.handlers;

public final class ImageTransform {
    public boolean flipped;
    public float opacity;
    public float posX;
    public float posY;
    public float scaleX;
    public float scaleY;
    public float scaleZ;

    public boolean locked;

    public boolean mirrored;

    // A scale of zero is treated as 1
    public final void setTransform(float posX, float posY, boolean flipped, float scaleX, boolean locked, float scaleY, float scaleZ, boolean mirrored, float opacity) {
        this.posX = posX;
        this.posY = posY;
        this.flipped = flipped;
        // Only exactly 0.0 is replaced. For example, a scaleX of 0 is stored as 1.0, while 0.5 or
        // a negative value is kept as given. Opacity gets no such default, so 0 stays 0.
        if (scaleX == 0.0f) {
            scaleX = 1.0f;
        }
        this.scaleX = scaleX;
        this.locked = locked;
        if (scaleY == 0.0f) {
            scaleY = 1.0f;
        }
        this.scaleY = scaleY;
        if (scaleZ == 0.0f) {
            scaleZ = 1.0f;
        }
        this.scaleZ = scaleZ;
        this.mirrored = mirrored;
        this.opacity = opacity;
    }
}
