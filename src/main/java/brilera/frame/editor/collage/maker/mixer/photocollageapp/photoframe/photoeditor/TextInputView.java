package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The text box of the editors' text dialogs; drawn into a bitmap when the text is confirmed. */
public class TextInputView extends EditText {
    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
