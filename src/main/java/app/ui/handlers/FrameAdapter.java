/*
 * Backs a text-dialog grid with either an int colour array or a String font array, stored untyped
 * and read through java.lang.reflect.Array, so one adapter serves both. Each cell gets a click
 * listener that reports back here. Colour cells carry their colour as view id and go through
 * onIdSelected. Font cells carry the asset path as tag and go through onTagSelected, and both
 * methods forward to the callback.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Array;

/**
 * Grid of the text dialogs. Mode 0: text colours (tap -> setRotation), mode 1: text-background
 * colours (tap -> setHeight), mode 2: font asset paths, each shown in its font (tap -> setImage).
 */
public class FrameAdapter extends BaseAdapter {
    public final Context context;
    public final PhotoEditCallback callback;
    public final int mode;
    /**
     * Holds an int[] or a String[] depending on the constructor used; mode must match it, since
     * getView casts items to String for mode 2 and to Integer otherwise.
     */
    private final Object data;

    public FrameAdapter(Context context, int[] colors, PhotoEditCallback callback, int mode) {
        // The cast to Object selects the private constructor instead of calling this overload
        // again.
        this(context, (Object) colors, callback, mode);
    }

    public FrameAdapter(Context context, String[] fonts, PhotoEditCallback callback, int mode) {
        this(context, (Object) fonts, callback, mode);
    }

    private FrameAdapter(Context context, Object data, PhotoEditCallback callback, int mode) {
        this.context = context;
        this.data = data;
        this.callback = callback;
        this.mode = mode;
    }

    /**
     * Any mode other than 0 is handled as the background-colour case.
     */
    public final void onIdSelected(int color) {
        if (mode == 0) {
            callback.setRotation(color);
        } else {
            callback.setHeight(color);
        }
    }

    public final void onTagSelected(Object font) {
        callback.setImage(font);
    }

    @Override
    public int getCount() {
        // Array.getLength works on a primitive int[] as well as on a String[], which a cast to
        // Object[] would not.
        return Array.getLength(data);
    }

    @Override
    public Object getItem(int position) {
        // For an int[] this returns a boxed Integer.
        return Array.get(data, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Cell height of 40 dp; e.g. density 3.0 gives 120 px.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        if (mode == 2) {
            TextView cell = new TextView(context);
            String font = (String) getItem(position);
            cell.setText("Abc");
            cell.setGravity(Gravity.CENTER);
            // The typeface is loaded from the app's assets for each cell built, so every preview
            // shows its own font.
            cell.setTypeface(Typeface.createFromAsset(context.getAssets(), font));
            cell.setTag(font);
            cell.setOnClickListener(new AdapterItemClickListener(this, cell));
            view = cell;
        } else {
            ImageView cell = new ImageView(context);
            int color = (Integer) getItem(position);
            cell.setBackgroundColor(color);
            // The colour doubles as the view id, which is how the click listener gets it back.
            cell.setId(color);
            cell.setOnClickListener(new AdapterImageClickListener(this, cell));
            view = cell;
        }
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        return view;
    }
}
