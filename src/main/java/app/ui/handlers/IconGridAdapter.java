/*
 * ArrayAdapter whose items are Integer drawable ids. Each cell is inflated from a fixed layout,
 * and its imageFrame view shows the id at that position.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * ArrayAdapter that inflates a small cell layout and shows the item's
 * drawable resource id in its ImageView.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconGridAdapter extends ArrayAdapter {
    public IconGridAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Integer iconId = (Integer) getItem(position);

        // convertView is never reused, so every call inflates a new cell. Passing parent with
        // false applies its layout params without attaching the cell to it.
        View cell = ((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                2131492955, parent, false);

        ((ImageView) cell.findViewById(R.id.imageFrame)).setImageResource(iconId);
        return cell;
    }
}
