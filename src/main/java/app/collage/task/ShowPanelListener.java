/*
 * Click handler for EditorPageTwo whose only effect is on the activity's colorAdapter; it changes
 * no view visibility or toolbar state.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.StyleCatalog;

public final class ShowPanelListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    /**
     * Holds the activity, so each click reaches its current colorAdapter.
     */
    public ShowPanelListener(EditorPageTwo activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo activity = this.editor;
        // Every click replaces the items of colorAdapter with StyleCatalog.presets.
        activity.colorAdapter.updateIds(StyleCatalog.presets);
    }
}
