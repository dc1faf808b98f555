/*
 * Reads the stored image's view id, not the clicked view's, looks it up in IdToIndexMap.indices,
 * and passes the result to the callback's setWidth. The id must be a valid index into that array.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ViewIndexClickListener implements View.OnClickListener
{

    public ViewIndexClickListener(ImageView image, PhotoEditCallback photoEdit)
    {
        dispatcher = photoEdit;
        view = image;
    }

    @Override
    public void onClick(View v)
    {
        int id = view.getId();
        int index = IdToIndexMap.indices[id];
        dispatcher.setWidth(index);
    }

    public final PhotoEditCallback dispatcher;
    public final ImageView view;
}
