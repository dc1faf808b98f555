/*
 * Click handler that switches CollageEditorActivity4's text panel to the shape picker. It resets
 * the style icon backgrounds and hides the keyboard. It then hides the font and color grids, shows
 * the shape grid and style row, and gives shapeGrid a fresh ShapeAdapter.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class ResetToolsListener implements View.OnClickListener {
	public final CollageEditorActivity4 editor;

	public ResetToolsListener(CollageEditorActivity4 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View view) {
		CollageEditorActivity4 localEditor = this.editor;
		localEditor.boldIcon.setBackgroundResource(2131166761);
		localEditor.italicIcon.setBackgroundResource(2131166761);
		localEditor.underlineIcon.setBackgroundResource(2131166761);
		// Here alignIcon gets the second background resource and outlineIcon gets the first, the
		// reverse of AddTextListener.
		localEditor.alignIcon.setBackgroundResource(2131034177);
		localEditor.shadowIcon.setBackgroundResource(2131166761);
		localEditor.outlineIcon.setBackgroundResource(2131166761);
		CollageEditorActivity4.hideKeyboard(localEditor,
				localEditor.textEditor);
		// 8 is View.GONE and 0 is View.VISIBLE.
		localEditor.fontGrid.setVisibility(8);
		localEditor.colorGrid.setVisibility(8);
		localEditor.shapeGrid.setVisibility(0);
		localEditor.styleRow.setVisibility(0);
		// A new adapter over ColorPalette.colors with mode 1 is built on every click.
		ShapeAdapter localShapeAdapter = new ShapeAdapter(localEditor,
				ColorPalette.colors, localEditor, 1);
		localEditor.shapeGrid.setAdapter(localShapeAdapter);
	}
}
