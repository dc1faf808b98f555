/*
 * Closes the PhotoCollageActivity's input dialog on a click and sets it up for a text collage
 * titled "Text Collage". It stores that string in TextCollageState.sharedText, resets charIndex,
 * looks up five views into the activity's fields, shows the string upper-cased in titleView, then
 * calls prepareTempFile, decodes two bitmaps and calls loadFrameResources last.
 */
package app.collage.task;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramerel.collage.maker.phototool.PhotoCanvasView;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

public final class TextCollageClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public TextCollageClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View v) {
        PhotoCollageActivity photoCollageActivity = this.editor;
        photoCollageActivity.inputDialog.dismiss();

        TextCollageState.sharedText = "Text Collage";
        
        photoCollageActivity.charIndex = 0;
        photoCollageActivity.firstPanel = (LinearLayout) photoCollageActivity.findViewById(2131296752);
        photoCollageActivity.secondPanel = (LinearLayout) photoCollageActivity.findViewById(2131296750);
        photoCollageActivity.collageView = (PhotoCanvasView) photoCollageActivity.findViewById(2131296567);
        photoCollageActivity.titleView = (TextView) photoCollageActivity.findViewById(2131296941);
        photoCollageActivity.canvasLayout = (RelativeLayout) photoCollageActivity.findViewById(2131296765);
        
        // toUpperCase with no locale argument uses the device default, for which the DefaultLocale
        // lint check is suppressed on this method.
        photoCollageActivity.titleView.setText(TextCollageState.sharedText.toUpperCase());
        
        photoCollageActivity.prepareTempFile();
        // decodeResource builds a new Bitmap on each call, so frameBitmap and defaultBitmap are
        // two objects decoded from one resource.
        photoCollageActivity.frameBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), 2131165674);
        photoCollageActivity.defaultBitmap = BitmapFactory.decodeResource(photoCollageActivity.getResources(), 2131165674);
        photoCollageActivity.loadFrameResources();
    }
}
