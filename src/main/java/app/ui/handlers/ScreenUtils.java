package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Window;

import java.util.List;

/** Screen size, dialog setup, undo/redo stack moves and path joins shared by the screens. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Size of the display in pixels; x is the screen width. */
    public static Point getDisplaySize(Display display) {
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    /** Gives the window a plain background colour (0 = transparent), sets the dialog's layout and shows it. */
    public static void setupDialog(int color, Window window, Dialog dialog, int layoutRes, boolean cancelable) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    /** Removes and returns the n-th item from the end, e.g. n = 1 moves the last undo step. */
    public static Object removeFromEnd(List list, int n) {
        return list.remove(list.size() - n);
    }

    public static String join(Object head, StringBuilder builder, String tail) {
        builder.append(head);
        builder.append(tail);
        return builder.toString();
    }
}
