/*
 * Reconfigures the tool buttons and grids of CollageEditorActivity3 when its button is clicked,
 * changing only fields of that activity. FontTabClickListener2 builds its adapter from the same
 * StyleCatalog.styles list, but it passes mode 1 where this listener passes 0.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class ShapeTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public ShapeTabClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // Marks shapeButton active, hides the keyboard, and shows colorGrid
        // alone, filled from StyleCatalog.styles.
        CollageEditorActivity3 photoEditorActivity = this.editor;
        photoEditorActivity.panelToggle.setBackgroundResource(2131166761);
        photoEditorActivity.colorButton.setBackgroundResource(2131166761);
        // shapeButton gets a background resource different from the one given to the other five
        // buttons.
        photoEditorActivity.shapeButton.setBackgroundResource(2131034177);
        photoEditorActivity.styleButton.setBackgroundResource(2131166761);
        photoEditorActivity.gravityButton.setBackgroundResource(2131166761);
        photoEditorActivity.confirmButton.setBackgroundResource(2131166761);
        CollageEditorActivity3.hideKeyboard(photoEditorActivity, photoEditorActivity.textInputView);
        // Visibility 8 is GONE and 0 is VISIBLE; textStyleRow is hidden along with styleGrid.
        photoEditorActivity.fontGrid.setVisibility(8);
        photoEditorActivity.colorGrid.setVisibility(0);
        photoEditorActivity.styleGrid.setVisibility(8);
        photoEditorActivity.textStyleRow.setVisibility(8);
        // A new adapter is built on each click and replaces the one colorGrid held before.
        FrameAdapter adapter = new FrameAdapter(photoEditorActivity, StyleCatalog.styles, photoEditorActivity, 0);
        photoEditorActivity.colorGrid.setAdapter(adapter);
    }
}
