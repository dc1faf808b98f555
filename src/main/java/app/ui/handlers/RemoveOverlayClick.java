package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

/**
 * Deletes one overlay item from the collage view, then closes the confirming dialog.
 */
public final class RemoveOverlayClick implements View.OnClickListener
{

	/** The Constant editor. */
	public final CollageEditorActivity3 editor;

	/** The Constant item. */
	public final Object item;

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new removes the overlay click.
	 *
	 * dialog
	 *            the dialog
	 * item
	 *            the item
	 * editor
	 *            the editor
	 */
	public RemoveOverlayClick(Dialog dialog, Object item, CollageEditorActivity3 editor)
	{

		this.editor = editor;
		this.item = item;
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View anchorView)
	{

		// Removal goes by the item object captured when the dialog was built.
		editor.collageView.items.remove(item);
		// Invalidate schedules a redraw so the removed item stops being drawn.
		editor.collageView.invalidate();
		editor.collageView.invalidate();

		dialog.dismiss();
	}
}
