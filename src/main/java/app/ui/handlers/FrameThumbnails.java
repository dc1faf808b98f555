package app.ui.handlers;

/** Frames offered by PhotoCollageActivity's strip and the CollagePic9 category. */
public abstract class FrameThumbnails {
    public static final int[] ids = SizeApplication.resourceIds;
}
