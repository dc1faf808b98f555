/*
 * Shows the color grid for text styling. It highlights underlineIcon while clearing the other five
 * icons, hides the keyboard, and hides the font grid, shape grid and style row. colorGrid is then
 * bound to a new FrameAdapter over ColorPalette.colors.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class TextStyleClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public TextStyleClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity4 activity = this.editor;

        activity.boldIcon.setBackgroundResource(2131166761);
        activity.italicIcon.setBackgroundResource(2131166761);
        activity.underlineIcon.setBackgroundResource(2131034177);
        activity.alignIcon.setBackgroundResource(2131166761);
        activity.shadowIcon.setBackgroundResource(2131166761);
        activity.outlineIcon.setBackgroundResource(2131166761);
        CollageEditorActivity4.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shapeGrid.setVisibility(View.GONE);
        activity.styleRow.setVisibility(View.GONE);
        // A new adapter is made on each click with final argument 0; ShowAdapterClickListener
        // passes 1 for its shadow grid.
        FrameAdapter colorAdapter = new FrameAdapter(activity, ColorPalette.colors, activity, 0);
        activity.colorGrid.setAdapter(colorAdapter);
    }
}
