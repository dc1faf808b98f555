package app.ui.handlers;

/** Receives the result of a ColorPickerDialog. */
public interface ColorCallback {

    /** The chosen colour, ARGB. */
    void onColorSelected(int color);

    /** The dialog was cancelled; nothing was chosen. Most callbacks keep what they applied. */
    default void onCancel() {
    }
}
