package app.ui.handlers;

/**
 * Holds per-item alpha and the visible and flipped flags, with no logic.
 */
public abstract class ItemState {
    public float alpha;
    public boolean visible;
    public boolean flipped;
    /** Drag state of a side panel (ScrollTouchListener): last x, opening or closing, dragging. */
    public float lastX;
    public boolean expanding;
    public boolean tracking;
}
