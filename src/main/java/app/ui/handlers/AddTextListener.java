/*
 * Click handler that turns the text typed in CollageEditorActivity4 into a collage item. Empty
 * text gets a toast and nothing else. Otherwise it locks the text field, resets the style icon
 * backgrounds, hides the keyboard and renders the field into a bitmap. That bitmap is added to
 * collageView as a PhotoItem, and then textDialog is closed. It reads and writes the activity's
 * fields directly, so those views and the dialog must already exist when the click arrives.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class AddTextListener implements View.OnClickListener {
	public final CollageEditorActivity4 editor;

	public AddTextListener(CollageEditorActivity4 editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View view) {
		CollageEditorActivity4 localEditor = this.editor;
		// Only a zero-length string is rejected; text made only of spaces still passes and is
		// rendered.
		if (localEditor.textEditor.getText().toString().length() == 0) {
			Toast.makeText(localEditor, "Please Add Text", 0).show();
		} else {
			localEditor.textEditor.setFocusableInTouchMode(false);
			localEditor.textEditor.setFocusable(false);
			localEditor.textEditor.clearFocus();
			localEditor.boldIcon.setBackgroundResource(2131166761);
			localEditor.italicIcon.setBackgroundResource(2131166761);
			localEditor.underlineIcon.setBackgroundResource(2131166761);
			localEditor.alignIcon.setBackgroundResource(2131166761);
			localEditor.shadowIcon.setBackgroundResource(2131166761);
			localEditor.outlineIcon.setBackgroundResource(2131034177);
			CollageEditorActivity4.hideKeyboard(localEditor,
					localEditor.textEditor);
			// editable is cleared on the collage view before the new item is added to it.
			localEditor.collageView.editable = false;
			View textView = localEditor.textEditor;
			Bitmap bitmap;
			// Render the text view into a bitmap, measuring it first if it was never laid out
			if (textView.getMeasuredHeight() <= 0) {
				// With UNSPECIFIED specs the field sizes itself to its content: a field measuring
				// 300 by 80 gives a 300 by 80 bitmap, and layout places it at the origin before
				// drawing.
				textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(),
						textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				textView.layout(0, 0, textView.getMeasuredWidth(),
						textView.getMeasuredHeight());
				textView.draw(canvas);
			} else {
				// A field that is already laid out keeps its current size and position, and layout
				// is reapplied with its own bounds before drawing.
				bitmap = Bitmap.createBitmap(textView.getWidth(),
						textView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				textView.layout(textView.getLeft(), textView.getTop(),
						textView.getRight(), textView.getBottom());
				textView.draw(canvas);
			}
			Resources localResources = localEditor.getResources();
			// The rendered bitmap becomes the item's image; addItem runs before visible and
			// selectable are set on the item.
			PhotoItem textItem = new PhotoItem(bitmap, localResources);
			localEditor.collageView.addItem(textItem);
			textItem.visible = false;
			textItem.selectable = true;
			localEditor.collageView.getImage().getWidth();
			localEditor.collageView.getImage().getHeight();
			// attachTo and invalidate make the collage view redraw with the new item before the
			// text dialog is dismissed.
			localEditor.collageView.attachTo(localEditor);
			localEditor.collageView.invalidate();
			localEditor.textDialog.dismiss();
		}
	}
}
