package app.ui.handlers;

/**
 * Holds per-item alpha and the visible and flipped flags, with no logic.
 */
public abstract class ItemState {
    public float alpha;
    public boolean visible;
    public boolean flipped;
}
