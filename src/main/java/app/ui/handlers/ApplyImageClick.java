/*
 * Handles a click on a placeholder view by looking up a value in CollageApp.placeholderIds,
 * indexed by the clicked view's id, and branching on it. One value opens a ColorPickerDialog,
 * another resets progressSeek and calls CollageApp.pickImage, and any other value is decoded as a
 * drawable resource and shown in owner.collageView.
 */
package app.ui.handlers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;

public final class ApplyImageClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final FrameEditorActivity2 owner;

	/**
	 * Instantiates a new apply image click.
	 * owner FrameEditorActivity2 instance
	 */
	public ApplyImageClick(FrameEditorActivity2 activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// The view id is used directly as an array index, so placeholderIds must be longer than
		// every id this listener is attached to.
		int i = CollageApp.placeholderIds[view.getId()];
		if(i == 2131165493)
		{
			(new ColorPickerDialog(owner, new TaggedCallback(this, 27))).show();
		} else
		if(CollageApp.placeholderIds[view.getId()] == 2131165370)
		{
			owner.progressSeek.setProgress(0);
			CollageApp.pickImage(owner, 300);
		} else
		{
			owner.frameCounter = 0;
			owner.progressSeek.setProgress(0);
			// The looked-up value is kept as backgroundResId, and the decoded bitmap is assigned
			// to both CollageApp.flippedBitmap and CollageApp.decodedBitmap.
			owner.backgroundResId = CollageApp.placeholderIds[view.getId()];
			CollageApp.flippedBitmap = CollageApp.decodedBitmap = BitmapFactory.decodeResource(owner.getResources(), owner.backgroundResId);
			// The bitmap is wrapped in a BitmapDrawable, passed through maskBitmapByAlpha and then
			// createShadowBitmap, and the result goes to collageView.setImages.
			owner.collageView.setImages(owner.createShadowBitmap(owner.maskBitmapByAlpha(new BitmapDrawable(owner.getResources(), CollageApp.decodedBitmap))));
		}
	}
}
