/*
 * Confirm handler for the text entry dialog of the photo collage screen. It validates the typed
 * text and stores it in TextCollageState.sharedText. It then binds the editor's views, shows the
 * text uppercased in titleView and loads the frame resources, in that order.
 */
package app.collage.task;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCanvasView;
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.maker.phototool.R;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;
    public final EditText textInput;

    public TextConfirmClickListener(PhotoCollageActivity editor, EditText textInput) {
        this.editor = editor;
        this.textInput = textInput;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onClick(View view) {
        // Stored before the checks, so rejected input still replaces the shared text.
        TextCollageState.sharedText = this.textInput.getText().toString();
        if (TextCollageState.sharedText.length() == 0) {
            Toast.makeText(this.editor, "Please enter text ", Toast.LENGTH_LONG).show();
            return;
        }
        String tail = TextCollageState.sharedText.substring(TextCollageState.sharedText.length() - 1);
        // Only a final plain space is refused; a trailing tab or newline passes this check.
        if (tail.toString().equalsIgnoreCase(" ")) {
            Toast.makeText(this.editor, "Last space not allow", Toast.LENGTH_LONG).show();
            return;
        }
        // Dismissed only after both checks pass, so a refused entry leaves the dialog open for
        // editing.
        this.editor.inputDialog.dismiss();
        this.editor.charIndex = 0;
        this.editor.firstPanel = (LinearLayout) this.editor.findViewById(R.id.ll_save);
        this.editor.secondPanel = (LinearLayout) this.editor.findViewById(R.id.ll_change);
        this.editor.collageView = (PhotoCanvasView) this.editor.findViewById(R.id.image);
        this.editor.titleView = (TextView) this.editor.findViewById(R.id.samapleText);
        this.editor.canvasLayout = (RelativeLayout) this.editor.findViewById(R.id.maskLayout);
        String[] text = TextCollageState.sharedText.split(" ");
        String word = text[text.length - 1];
        char lastChar = word.charAt(word.length() - 1);
        // Trailing spaces were already refused, so the last word ends the string and the text is
        // kept whole: "Hello World" gives word "World", lastChar 'd', lastIndexOf 10 and
        // substring(0, 11) = "Hello World".
        TextCollageState.sharedText = TextCollageState.sharedText.substring(0, TextCollageState.sharedText.lastIndexOf(lastChar) + 1);
        this.editor.titleView.setText(TextCollageState.sharedText.toUpperCase());
        this.editor.prepareTempFile();
        // Decoded twice from the same resource, so frameBitmap and defaultBitmap are separate
        // Bitmap objects before loadFrameResources runs.
        this.editor.frameBitmap = BitmapFactory.decodeResource(this.editor.getResources(), 2131165674);
        this.editor.defaultBitmap = BitmapFactory.decodeResource(this.editor.getResources(), 2131165674);
        this.editor.loadFrameResources();
    }
}
