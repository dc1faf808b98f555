/*
 * Handles a tap on the text editor's alignment tool. It highlights the fifth toolbar icon, then
 * moves the activity's sampleSize one step through a three-value cycle. It sets fontPreview's
 * gravity and toolbarIcon5's image to match the new step. The cycle position lives in the
 * activity's sampleSize field, so it carries over between taps and is shared with any other code
 * that reads that field.
 */
package app.ui.handlers;

import android.view.Gravity;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class AlignToggleClickListener implements View.OnClickListener
{
    public AlignToggleClickListener(PhotoCollageActivity textEditorActivity)
    {
        this.photoCollageActivity = textEditorActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // Five icons get one shared background resource and toolbarIcon5 gets a different one,
        // which marks this tool as the selected one.
        this.photoCollageActivity.toolbarIcon1.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon2.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon3.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon4.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon5.setBackgroundResource(2131034177);
        this.photoCollageActivity.toolbarIcon6.setBackgroundResource(2131166761);
        // Cycle alignment: center -> left -> right -> center
        if (this.photoCollageActivity.sampleSize == 1)
        {
            // Example: a tap with sampleSize 1 stores 2 and aligns left. The next tap stores 3 and
            // aligns right, and the third stores 1 again and centres.
            this.photoCollageActivity.sampleSize = 2;
            this.photoCollageActivity.fontPreview.setGravity(Gravity.LEFT);
            this.photoCollageActivity.toolbarIcon5.setImageResource(2131166768);
            // This early return is needed: without it the value just set to 2 would match the next
            // check, and one tap would run on to 3 and then back to 1.
            return;
        }
        if (this.photoCollageActivity.sampleSize == 2)
        {
            this.photoCollageActivity.sampleSize = 3;
            this.photoCollageActivity.fontPreview.setGravity(Gravity.RIGHT);
            this.photoCollageActivity.toolbarIcon5.setImageResource(2131166769);
            return;
        }
        // If sampleSize holds anything other than 1, 2 or 3, no branch runs and only the icon
        // backgrounds change.
        if (this.photoCollageActivity.sampleSize == 3)
        {
            this.photoCollageActivity.sampleSize = 1;
            this.photoCollageActivity.fontPreview.setGravity(Gravity.CENTER);
            this.photoCollageActivity.toolbarIcon5.setImageResource(2131166767);
        }
    }

    public final PhotoCollageActivity photoCollageActivity;
}
