package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

/**
 * Alignment tab of the text dialog (textEffectButton is the fifth icon): cycles the text gravity
 * centre -> left -> right. mode holds the state (1 centre, 2 left, 3 right).
 */
public final class EffectClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public EffectClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        a.boldButton.setBackgroundResource(2131166761);
        a.italicButton.setBackgroundResource(2131166761);
        a.underlineButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        a.textEffectButton.setBackgroundResource(2131034177);
        a.doneButton.setBackgroundResource(2131166761);
        // 3 is LEFT, 5 is RIGHT, 17 is CENTER.
        if (a.mode == 1) {
            a.mode = 2;
            a.textInput.setGravity(3);
            a.textEffectButton.setImageResource(2131166768);
        } else if (a.mode == 2) {
            a.mode = 3;
            a.textInput.setGravity(5);
            a.textEffectButton.setImageResource(2131166769);
        } else if (a.mode == 3) {
            a.mode = 1;
            a.textInput.setGravity(17);
            a.textEffectButton.setImageResource(2131166767);
        }
    }
}
