/*
 * Hides the soft keyboard when the view it watches loses focus. It casts the stored Activity to
 * one of ten editor classes, picked by index, and passes that editor's own text field window token
 * to InputMethodManager. Gaining focus does nothing. The view argument is never read, so the token
 * comes from the editor's field even when the listener is attached to a different widget. Each
 * branch reads a static directory field of its editor into a local variable that is not used
 * afterwards.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

// Hides the soft keyboard when the text field of the hosting editor loses focus; index selects the editor type.
public final class FocusHideKeyboardListener implements View.OnFocusChangeListener {
    /**
     * Must match the runtime class of activity. A mismatch throws ClassCastException, but only
     * when focus is lost, because each cast sits inside the !hasFocus check.
     */
    public final int index;
    /**
     * Only its input method service and its text field are used.
     */
    public final Activity activity;

    public FocusHideKeyboardListener(Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Cases are matched by number, so for example index 5 casts to FrameEditorActivity2 and
        // hides through its textField.
        int index = this.index;
        Activity activity = this.activity;
        switch (index) {
            case 0:
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flags 0 put no
                // limit on the hide, so the keyboard closes whether it was opened implicitly or
                // explicitly.
                if (!hasFocus) {
                    // Each editor names its text field differently (textInput, editText or textField), so
                    // the hide call must use the field of the matching class.
                    CollageEditorActivity editor = (CollageEditorActivity)activity;
                    File saveDir = CollageEditorActivity.saveDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                break;
            // Index 1 expects PhotoEditorActivity and hides through its textInput.
            case 1:
                if (!hasFocus) {
                    PhotoEditorActivity editor = (PhotoEditorActivity)activity;
                    File cacheDirectory = PhotoEditorActivity.cacheDirectory;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                break;
            // Index 2 expects FrameEditorActivity, whose field is editText.
            case 2:
                if (!hasFocus) {
                    FrameEditorActivity editor = (FrameEditorActivity)activity;
                    File saveDir = FrameEditorActivity.saveDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.editText.getWindowToken(), 0);
                }
                break;
            // Index 3 expects CollageEditorActivity2 with textField.
            case 3:
                if (!hasFocus) {
                    CollageEditorActivity2 editor = (CollageEditorActivity2)activity;
                    File tempDir = CollageEditorActivity2.tempDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textField.getWindowToken(), 0);
                }
                break;
            // Index 4 expects PhotoEditorActivity2 with textInput.
            case 4:
                if (!hasFocus) {
                    PhotoEditorActivity2 editor = (PhotoEditorActivity2)activity;
                    File outputDir = PhotoEditorActivity2.outputDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                break;
            // Index 5 expects FrameEditorActivity2 with textField.
            case 5:
                if (!hasFocus) {
                    FrameEditorActivity2 editor = (FrameEditorActivity2)activity;
                    File photoDir = FrameEditorActivity2.photoDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textField.getWindowToken(), 0);
                }
                break;
            // Index 6 expects PhotoEditActivity with textField.
            case 6:
                if (!hasFocus) {
                    PhotoEditActivity editor = (PhotoEditActivity)activity;
                    File outputDir = PhotoEditActivity.outputDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textField.getWindowToken(), 0);
                }
                break;
            // Index 7 expects CollageEditorActivity3 with textInput; its local is named tempDir
            // but holds effectsDir.
            case 7:
                if (!hasFocus) {
                    CollageEditorActivity3 editor = (CollageEditorActivity3)activity;
                    File tempDir = CollageEditorActivity3.effectsDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textInput.getWindowToken(), 0);
                }
                break;
            // Index 8 expects CollageEditorActivity4 with textField.
            case 8:
                if (!hasFocus) {
                    CollageEditorActivity4 editor = (CollageEditorActivity4)activity;
                    File saveDir = CollageEditorActivity4.saveDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textField.getWindowToken(), 0);
                }
                break;
            // Every index outside 0 to 8, negative values included, lands here and expects a
            // PhotoCollageActivity with textField.
            default:
                if (!hasFocus) {
                    PhotoCollageActivity editor = (PhotoCollageActivity)activity;
                    File workDir = PhotoCollageActivity.workDir;
                    ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(editor.textField.getWindowToken(), 0);
                }
        }

    }
}
