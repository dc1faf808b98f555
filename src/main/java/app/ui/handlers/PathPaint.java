/*
 * Holds a Path together with the Paint to draw it, in two final fields.
 */
package app.ui.handlers;

import android.graphics.Paint;
import android.graphics.Path;

public final class PathPaint {
    public final Path path;
    public final Paint paint;

    public PathPaint(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
