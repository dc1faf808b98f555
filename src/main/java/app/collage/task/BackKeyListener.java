/*
 * Gives the back key a staged meaning inside the text dialogs of sixteen editor activities, with
 * one switch branch per activity class, chosen by the type value fixed at construction. Each
 * branch casts the stored activity to its class. If the soft keyboard is showing over the
 * activity's text field, the branch hides it, gives six buttons new backgrounds, shows one adapter
 * view with a fresh FrameAdapter and hides three other views. With the keyboard closed, a boolean
 * field of the activity decides between setting that field and dismissing a dialog the activity
 * holds. Keys other than back change nothing and are never consumed.
 */
package app.collage.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageMakerActivity;
import com.bramerel.collage.maker.phototool.EditorPageTwo;
import com.bramerel.collage.maker.phototool.PhotoEditActivity;
import com.bramerel.collage.maker.phototool.PhotoEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditActivity;

import app.ui.handlers.CollageApp;
import app.ui.handlers.FrameAdapter;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * All decisions rest on fields of the activity passed in; this class keeps only that activity and
 * the type, both fixed when it is built.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // Selects which editor activity the listener serves.
    public final int type;
    /**
     * Must be an instance of the class that type selects: 0 PhotoEditActivity, 1 EditorPageTwo, 2
     * PhotoEditorActivity, 3 CollageMakerActivity, 4 StickerEditActivity, 5 CollageEditActivity, 6
     * CollageEditorActivity, 7 PhotoEditorActivity, 8 FrameEditorActivity, 9
     * CollageEditorActivity2, 10 PhotoEditorActivity2, 11 FrameEditorActivity2, 12
     * PhotoEditActivity, 13 CollageEditorActivity3, 14 CollageEditorActivity4, and any other
     * value PhotoCollageActivity. The flag is read through a cast for every key, so a mismatch
     * throws ClassCastException on the first key event, back or not.
     */
    public final Activity activity;

    /**
     * Both values are stored as given, with no check here; a type outside 0 to 14 is later handled
     * by the default branch.
     */
    public BackKeyListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Back key: if the keyboard is open, it switches to the font panel; otherwise the first
    // press arms the activity's flag and a later press dismisses the dialog.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Starts true so the keyboard branches, which return early, report the back key as
        // consumed; every other path overwrites it with the activity's flag before the final
        // return.
        boolean result = true;


        // Exactly one branch runs per call, and each has the same shape: cast, test the keyboard,
        // then either rebuild the panels and return, or work the flag. Branches differ only in
        // which fields of their activity they touch.
        switch (type){
            case 0:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    PhotoEditActivity editActivity = (PhotoEditActivity)activity;
                    // The keyboard is tested on the root view of textInput, and the same textInput
                    // is what hideKeyboard receives below.
                    if (CollageApp.isKeyboardVisible(editActivity.textInput.getRootView())) {
                        // Clearing the flag here means the next back call with the keyboard closed
                        // only re-arms it. Trace, if hideKeyboard closes the keyboard: call 1
                        // finds it open, hides it and sets false; call 2 finds it closed and
                        // false, so sets true; call 3 finds true and dismisses textDialog.
                        editActivity.firstStart = false;
                        // italicButton gets one background resource and the other five a common
                        // one; every branch sets its second button apart in this way, and that
                        // resource is called the alternate resource below.
                        editActivity.boldButton.setBackgroundResource(2131166761);
                        editActivity.italicButton.setBackgroundResource(2131034177);
                        editActivity.underlineButton.setBackgroundResource(2131166761);
                        editActivity.keyboardButton.setBackgroundResource(2131166761);
                        editActivity.textEffectButton.setBackgroundResource(2131166761);
                        editActivity.doneButton.setBackgroundResource(2131166761);
                        // A static helper of the activity class does the hiding, given the
                        // activity and textInput; nothing waits for or checks its result before
                        // the panels change.
                        PhotoEditActivity.hideKeyboard(editActivity, editActivity.textInput);
                        // Of these four views only grid1 stays visible; grid2, grid3 and
                        // bottomToolPanel are hidden, so a single panel shows once the keyboard is
                        // gone.
                        editActivity.grid1.setVisibility(View.VISIBLE);
                        editActivity.grid2.setVisibility(View.GONE);
                        editActivity.grid3.setVisibility(View.GONE);
                        editActivity.bottomToolPanel.setVisibility(View.GONE);
                        // A new FrameAdapter is built on each such call from the fonts list, with
                        // the activity passed as both first and third argument and a final
                        // argument of 2.
                        editActivity.grid1.setAdapter(new FrameAdapter(editActivity, editActivity.fonts, editActivity, 2));
                        // Returning here skips the flag read and the final check, so the dialog
                        // does not see this back call; result still holds its initial true.
                        return result;
                    } else if (editActivity.firstStart) {
                        // Reached with the keyboard closed and the flag already set. The isShowing
                        // test keeps dismiss from running on a dialog that is already gone; either
                        // way the flag stays true and the call is consumed.
                        if (editActivity.textDialog.isShowing()) {
                            editActivity.textDialog.dismiss();
                        }
                    } else {
                        // First back call with the keyboard closed: the flag is set and nothing
                        // else happens, so this call is consumed without closing the dialog.
                        editActivity.firstStart = true;
                    }
                }
                // For a key other than back the flag is read here, but the final return ignores it,
                // so those keys always go on to the dialog.
                result = ((PhotoEditActivity)activity).firstStart;
                break;

            // EditorPageTwo branch: defaultFlag is the flag, textInput the text field, styleGrid
            // the view kept and filled from fontFiles, and textDialog the dialog closed.
            case 1:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    EditorPageTwo editorPageTwo = (EditorPageTwo) activity;
                    if (CollageApp.isKeyboardVisible(editorPageTwo.textInput.getRootView())) {
                        // Cleared before the views change, so after this call two more back calls
                        // with the keyboard closed are needed to reach textDialog.dismiss().
                        editorPageTwo.defaultFlag = false;
                        editorPageTwo.keyboardToggleIcon.setBackgroundResource(2131166761);
                        // showStickerPanelIcon gets the alternate resource here, while
                        // ToolbarModeClickListener gives it to toolbarModeIcon when it opens
                        // colorGrid instead.
                        editorPageTwo.showStickerPanelIcon.setBackgroundResource(2131034177);
                        editorPageTwo.toolbarModeIcon.setBackgroundResource(2131166761);
                        editorPageTwo.mirrorIcon.setBackgroundResource(2131166761);
                        editorPageTwo.deleteIcon.setBackgroundResource(2131166761);
                        editorPageTwo.flipIcon.setBackgroundResource(2131166761);
                        EditorPageTwo.hideKeyboard(editorPageTwo, editorPageTwo.textInput);
                        // These four views are the ones ToolbarModeClickListener also toggles, but
                        // here styleGrid, not colorGrid, stays visible.
                        editorPageTwo.styleGrid.setVisibility(View.VISIBLE);
                        editorPageTwo.colorGrid.setVisibility(View.GONE);
                        editorPageTwo.swatchGrid.setVisibility(View.GONE);
                        editorPageTwo.textPanel.setVisibility(View.GONE);
                        // Built from fontFiles; the other branches pass lists named fonts,
                        // fontPaths, fontnames, fontArray or fontAssets, each with the same final
                        // argument 2.
                        editorPageTwo.styleGrid.setAdapter(new FrameAdapter(editorPageTwo, editorPageTwo.fontFiles, editorPageTwo, 2));
                        return result;
                    } else if (editorPageTwo.defaultFlag) {
                        // Closes textDialog only if it is still showing; defaultFlag stays true,
                        // so the call is consumed either way.
                        if (editorPageTwo.textDialog.isShowing()) {
                            editorPageTwo.textDialog.dismiss();
                        }
                    } else {
                        editorPageTwo.defaultFlag = true;
                    }
                }
                // For the back key this method leaves defaultFlag true on both non-keyboard paths,
                // so the value returned is true.
                result = ((EditorPageTwo)activity).defaultFlag;
                break;
            // Branch for the PhotoEditorActivity imported at the top: defaultTrue is the flag,
            // stickerTextEditor the text field, and colorPickerDialog the dialog closed.
            case 2:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) activity;
                    if (CollageApp.isKeyboardVisible(photoEditorActivity.stickerTextEditor.getRootView())) {
                        // From here to the setAdapter call the steps match
                        // GridModeClickListener.onClick exactly; this branch adds only the flag
                        // reset and the early return.
                        photoEditorActivity.defaultTrue = false;
                        photoEditorActivity.alignLeftButton.setBackgroundResource(2131166761);
                        photoEditorActivity.alignCenterButton.setBackgroundResource(2131034177);
                        photoEditorActivity.alignRightButton.setBackgroundResource(2131166761);
                        photoEditorActivity.fontButton.setBackgroundResource(2131166761);
                        photoEditorActivity.colorButton.setBackgroundResource(2131166761);
                        photoEditorActivity.closeTextButton.setBackgroundResource(2131166761);
                        PhotoEditorActivity.hideKeyboard(photoEditorActivity, photoEditorActivity.stickerTextEditor);
                        photoEditorActivity.fontGrid.setVisibility(View.VISIBLE);
                        photoEditorActivity.colorGrid.setVisibility(View.GONE);
                        photoEditorActivity.patternGrid.setVisibility(View.GONE);
                        photoEditorActivity.textOptionsLayout.setVisibility(View.GONE);
                        photoEditorActivity.fontGrid.setAdapter(new FrameAdapter(photoEditorActivity, photoEditorActivity.fontPaths, photoEditorActivity, 2));
                        return result;
                    } else if (photoEditorActivity.defaultTrue) {
                        // Dismisses the activity's colorPickerDialog field; the dialog argument of
                        // onKey plays no part in choosing what is closed.
                        if (photoEditorActivity.colorPickerDialog.isShowing()) {
                            photoEditorActivity.colorPickerDialog.dismiss();
                        }
                    } else {
                        // Arms defaultTrue without closing anything, so one more back call is
                        // needed before colorPickerDialog goes.
                        photoEditorActivity.defaultTrue = true;
                    }
                }
                result = ((PhotoEditorActivity)activity).defaultTrue;
                break;
            // CollageMakerActivity: the flag is firstRun, the dialog is editDialog, and the font
            // grid is filled from fontnames.
            case 3:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageMakerActivity collageMakerActivity = (CollageMakerActivity) activity;
                    // Keyboard state comes from the root of textInput, the same field then passed
                    // to CollageMakerActivity.hideKeyboard.
                    if (CollageApp.isKeyboardVisible(collageMakerActivity.textInput.getRootView())) {
                        collageMakerActivity.firstRun = false;
                        collageMakerActivity.fontButton.setBackgroundResource(2131166761);
                        // colorButton, second of the six, gets the alternate resource; fontButton
                        // and the rest get the common one.
                        collageMakerActivity.colorButton.setBackgroundResource(2131034177);
                        collageMakerActivity.alignButton.setBackgroundResource(2131166761);
                        collageMakerActivity.textColorButton.setBackgroundResource(2131166761);
                        collageMakerActivity.styleButton.setBackgroundResource(2131166761);
                        collageMakerActivity.keyboardButton.setBackgroundResource(2131166761);
                        CollageMakerActivity.hideKeyboard(collageMakerActivity, collageMakerActivity.textInput);
                        collageMakerActivity.fontGrid.setVisibility(View.VISIBLE);
                        collageMakerActivity.colorGrid.setVisibility(View.GONE);
                        collageMakerActivity.styleGrid.setVisibility(View.GONE);
                        // toolContainer goes with colorGrid and styleGrid, leaving fontGrid as the
                        // only one of the four shown.
                        collageMakerActivity.toolContainer.setVisibility(View.GONE);
                        collageMakerActivity.fontGrid.setAdapter(new FrameAdapter(collageMakerActivity, collageMakerActivity.fontnames, collageMakerActivity, 2));
                        return result;
                    } else if (collageMakerActivity.firstRun) {
                        if (collageMakerActivity.editDialog.isShowing()) {
                            collageMakerActivity.editDialog.dismiss();
                        }
                    } else {
                        // Arms firstRun; the next back call with the keyboard still closed reaches
                        // editDialog.dismiss().
                        collageMakerActivity.firstRun = true;
                    }
                }
                result = ((CollageMakerActivity)activity).firstRun;
                break;
            // StickerEditActivity branch: enabled is the flag, textEditor the text field, fontGrid
            // is kept and filled from fontPaths, and textEditDialog is the dialog closed.
            case 4:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    StickerEditActivity stickerEditActivity = (StickerEditActivity) activity;
                    if (CollageApp.isKeyboardVisible(stickerEditActivity.textEditor.getRootView())) {
                        // Reset to false, so once the keyboard is gone the first back call re-arms
                        // and only the second dismisses.
                        stickerEditActivity.enabled = false;
                        stickerEditActivity.alignButton.setBackgroundResource(2131166761);
                        stickerEditActivity.textButton.setBackgroundResource(2131034177);
                        stickerEditActivity.styleButton.setBackgroundResource(2131166761);
                        stickerEditActivity.shadowButton.setBackgroundResource(2131166761);
                        stickerEditActivity.spacingButton.setBackgroundResource(2131166761);
                        stickerEditActivity.doneButton.setBackgroundResource(2131166761);
                        StickerEditActivity.hideKeyboard(stickerEditActivity, stickerEditActivity.textEditor);
                        stickerEditActivity.fontGrid.setVisibility(View.VISIBLE);
                        stickerEditActivity.colorGrid.setVisibility(View.GONE);
                        // stickerGrid is hidden here along with colorGrid and toolbarLayout; only
                        // fontGrid of the four stays.
                        stickerEditActivity.stickerGrid.setVisibility(View.GONE);
                        stickerEditActivity.toolbarLayout.setVisibility(View.GONE);
                        stickerEditActivity.fontGrid.setAdapter(new FrameAdapter(stickerEditActivity, stickerEditActivity.fontPaths, stickerEditActivity, 2));
                        return result;
                    } else if (stickerEditActivity.enabled) {
                        // Dismissed only when enabled was already true, which this listener brings
                        // about on an earlier closed-keyboard back call.
                        if (stickerEditActivity.textEditDialog.isShowing()) {
                            stickerEditActivity.textEditDialog.dismiss();
                        }
                    } else {
                        stickerEditActivity.enabled = true;
                    }
                }
                result = ((StickerEditActivity)activity).enabled;
                break;
            // CollageEditActivity closes the keyboard through hideSoftKeyboard rather than
            // hideKeyboard. The flag is set and the dialog is mDialog2.
            case 5:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageEditActivity collageEditActivity = (CollageEditActivity) activity;
                    if (CollageApp.isKeyboardVisible(collageEditActivity.textInput.getRootView())) {
                        collageEditActivity.set = false;
                        collageEditActivity.textDone.setBackgroundResource(2131166761);
                        // textColorChooser, second of the six, gets the alternate resource;
                        // textDone, listed first, gets the common one.
                        collageEditActivity.textColorChooser.setBackgroundResource(2131034177);
                        collageEditActivity.textAlignment.setBackgroundResource(2131166761);
                        collageEditActivity.textFontPicker.setBackgroundResource(2131166761);
                        collageEditActivity.textStyle.setBackgroundResource(2131166761);
                        collageEditActivity.textBack.setBackgroundResource(2131166761);
                        // Takes the activity and then textInput, the same argument order as the
                        // hideKeyboard calls in the other branches.
                        CollageEditActivity.hideSoftKeyboard(collageEditActivity, collageEditActivity.textInput);
                        collageEditActivity.fontSelectView.setVisibility(View.VISIBLE);
                        collageEditActivity.colorSelectView.setVisibility(View.GONE);
                        collageEditActivity.imageSelectView.setVisibility(View.GONE);
                        // imageLinear is hidden with colorSelectView and imageSelectView, leaving
                        // fontSelectView, filled from fontArray, as the one shown.
                        collageEditActivity.imageLinear.setVisibility(View.GONE);
                        collageEditActivity.fontSelectView.setAdapter(new FrameAdapter(collageEditActivity, collageEditActivity.fontArray, collageEditActivity, 2));
                        return result;
                    } else if (collageEditActivity.set) {
                        if (collageEditActivity.mDialog2.isShowing()) {
                            collageEditActivity.mDialog2.dismiss();
                        }
                    } else {
                        // Arms set without closing mDialog2; the next back call with the keyboard
                        // closed dismisses it.
                        collageEditActivity.set = true;
                    }
                }
                result = ((CollageEditActivity)activity).set;
                break;
            // CollageEditorActivity shows backgroundGrid, which receives fontPaths, and hides
            // fontGrid. The flag is enabledFlag and the dialog is textDialog.
            case 6:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageEditorActivity collageEditorActivity = (CollageEditorActivity) activity;
                    // Here the keyboard is tested on the root of editText, which is also passed to
                    // hideKeyboard.
                    if (CollageApp.isKeyboardVisible(collageEditorActivity.editText.getRootView())) {
                        collageEditorActivity.enabledFlag = false;
                        collageEditorActivity.hideKeyboardButton.setBackgroundResource(2131166761);
                        // showLayoutButton gets the alternate resource; hideKeyboardButton, first
                        // of the six, gets the common one.
                        collageEditorActivity.showLayoutButton.setBackgroundResource(2131034177);
                        collageEditorActivity.panelTabButton.setBackgroundResource(2131166761);
                        collageEditorActivity.showListButton.setBackgroundResource(2131166761);
                        collageEditorActivity.alignToggleButton.setBackgroundResource(2131166761);
                        collageEditorActivity.confirmButton.setBackgroundResource(2131166761);
                        CollageEditorActivity.hideKeyboard(collageEditorActivity, collageEditorActivity.editText);
                        collageEditorActivity.backgroundGrid.setVisibility(View.VISIBLE);
                        collageEditorActivity.colorGrid.setVisibility(View.GONE);
                        collageEditorActivity.fontGrid.setVisibility(View.GONE);
                        collageEditorActivity.colorRow.setVisibility(View.GONE);
                        collageEditorActivity.backgroundGrid.setAdapter(new FrameAdapter(collageEditorActivity, collageEditorActivity.fontPaths, collageEditorActivity, 2));
                        return result;
                    } else if (collageEditorActivity.enabledFlag) {
                        // Reached only once enabledFlag is true; textDialog is closed if showing
                        // and the call is consumed.
                        if (collageEditorActivity.textDialog.isShowing()) {
                            collageEditorActivity.textDialog.dismiss();
                        }
                    } else {
                        // Arms enabledFlag, which this listener clears again each time it closes
                        // the keyboard.
                        collageEditorActivity.enabledFlag = true;
                    }
                }
                result = ((CollageEditorActivity)activity).enabledFlag;
                break;
            // PhotoEditorActivity: the buttons are colorPreviewA to F with B highlighted, and
            // gridColors is shown and gets the adapter. The flag is enabled and
            // the dialog is stickerDialog.
            case 7:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Written with the full package name because the simple name
                    // PhotoEditorActivity is imported from the other package and means the case 2
                    // class.
                    brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity photoEditorActivity = (brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity) activity;
                    // Keyboard state is read from the root of textPreviewView, which hideKeyboard
                    // then receives as its text field.
                    if (CollageApp.isKeyboardVisible(photoEditorActivity.textPreviewView.getRootView())) {
                        photoEditorActivity.enabled = false;
                        photoEditorActivity.colorPreviewA.setBackgroundResource(2131166761);
                        photoEditorActivity.colorPreviewB.setBackgroundResource(2131034177);
                        photoEditorActivity.colorPreviewC.setBackgroundResource(2131166761);
                        photoEditorActivity.colorPreviewD.setBackgroundResource(2131166761);
                        photoEditorActivity.colorPreviewE.setBackgroundResource(2131166761);
                        photoEditorActivity.colorPreviewF.setBackgroundResource(2131166761);
                        // Calls the static hideKeyboard of this package's PhotoEditorActivity,
                        // fully qualified for the same import reason.
                        brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity.hideKeyboard(photoEditorActivity, photoEditorActivity.textPreviewView);
                        photoEditorActivity.gridColors.setVisibility(View.VISIBLE);
                        photoEditorActivity.gridShapes.setVisibility(View.GONE);
                        photoEditorActivity.gridStickers.setVisibility(View.GONE);
                        // colorStripLayout is hidden with gridShapes and gridStickers, so only
                        // gridColors of the four stays.
                        photoEditorActivity.colorStripLayout.setVisibility(View.GONE);
                        photoEditorActivity.gridColors.setAdapter(new FrameAdapter(photoEditorActivity, photoEditorActivity.fontPaths, photoEditorActivity, 2));
                        return result;
                    } else if (photoEditorActivity.enabled) {
                        // stickerDialog is closed only if showing; enabled stays true, so the back
                        // call is consumed either way.
                        if (photoEditorActivity.stickerDialog.isShowing()) {
                            photoEditorActivity.stickerDialog.dismiss();
                        }
                    } else {
                        photoEditorActivity.enabled = true;
                    }
                }
                // The read-back cast also needs the full name; for the back key this method leaves
                // enabled true on both non-keyboard paths.
                result = ((brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity)activity).enabled;
                break;
            // FrameEditorActivity branch: flagEnabled is the flag, textEditor the text field,
            // stickerGrid is kept and filled from fontAssets, and colorDialog is the dialog
            // closed.
            case 8:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FrameEditorActivity frameEditorActivity = (FrameEditorActivity) activity;
                    if (CollageApp.isKeyboardVisible(frameEditorActivity.textEditor.getRootView())) {
                        frameEditorActivity.flagEnabled = false;
                        frameEditorActivity.colorButtonA.setBackgroundResource(2131166761);
                        // colorButtonB, second of six, gets the alternate resource; A and C to F
                        // get the common one.
                        frameEditorActivity.colorButtonB.setBackgroundResource(2131034177);
                        frameEditorActivity.colorButtonC.setBackgroundResource(2131166761);
                        frameEditorActivity.colorButtonD.setBackgroundResource(2131166761);
                        frameEditorActivity.colorButtonE.setBackgroundResource(2131166761);
                        frameEditorActivity.colorButtonF.setBackgroundResource(2131166761);
                        FrameEditorActivity.hideKeyboard(frameEditorActivity, frameEditorActivity.textEditor);
                        frameEditorActivity.stickerGrid.setVisibility(View.VISIBLE);
                        frameEditorActivity.colorGrid.setVisibility(View.GONE);
                        frameEditorActivity.fontGrid.setVisibility(View.GONE);
                        // styleContainer is hidden with colorGrid and fontGrid; stickerGrid is the
                        // one shown and given the adapter.
                        frameEditorActivity.styleContainer.setVisibility(View.GONE);
                        frameEditorActivity.stickerGrid.setAdapter(new FrameAdapter(frameEditorActivity, frameEditorActivity.fontAssets, frameEditorActivity, 2));
                        return result;
                    } else if (frameEditorActivity.flagEnabled) {
                        if (frameEditorActivity.colorDialog.isShowing()) {
                            frameEditorActivity.colorDialog.dismiss();
                        }
                    } else {
                        // Arms flagEnabled; a later back call with the keyboard closed reaches
                        // colorDialog.dismiss().
                        frameEditorActivity.flagEnabled = true;
                    }
                }
                result = ((FrameEditorActivity)activity).flagEnabled;
                break;
            // CollageEditorActivity2 checks the keyboard through textInputView and shows fontGrid
            // filled from fontPaths, hiding the other three panels. The flag is active and the
            // dialog is textDialog.
            case 9:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) activity;
                    // textInputView serves both as the view whose root is tested and as the field
                    // passed to hideKeyboard.
                    if (CollageApp.isKeyboardVisible(collageEditorActivity2.textInputView.getRootView())) {
                        collageEditorActivity2.active = false;
                        collageEditorActivity2.keyboardIcon.setBackgroundResource(2131166761);
                        // tabIcon gets the alternate resource; the other five icons get the common
                        // one.
                        collageEditorActivity2.tabIcon.setBackgroundResource(2131034177);
                        collageEditorActivity2.framesIcon.setBackgroundResource(2131166761);
                        collageEditorActivity2.gravityIcon2.setBackgroundResource(2131166761);
                        collageEditorActivity2.gravityIcon.setBackgroundResource(2131166761);
                        collageEditorActivity2.applyIcon.setBackgroundResource(2131166761);
                        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.textInputView);
                        collageEditorActivity2.fontGrid.setVisibility(View.VISIBLE);
                        collageEditorActivity2.shapeGrid.setVisibility(View.GONE);
                        collageEditorActivity2.stickerGrid.setVisibility(View.GONE);
                        collageEditorActivity2.colorRow.setVisibility(View.GONE);
                        collageEditorActivity2.fontGrid.setAdapter(new FrameAdapter(collageEditorActivity2, collageEditorActivity2.fontPaths, collageEditorActivity2, 2));
                        return result;
                    } else if (collageEditorActivity2.active) {
                        // textDialog closes only when active was already true and the dialog is
                        // showing.
                        if (collageEditorActivity2.textDialog.isShowing()) {
                            collageEditorActivity2.textDialog.dismiss();
                        }
                    } else {
                        // Arms active; this listener clears it again whenever it closes the
                        // keyboard.
                        collageEditorActivity2.active = true;
                    }
                }
                result = ((CollageEditorActivity2)activity).active;
                break;
            // PhotoEditorActivity2: alignTabButton is highlighted and stickerGrid is shown with
            // fontPaths. The flag is firstLaunch and the dialog is textDialog.
            case 10:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    PhotoEditorActivity2 photoEditorActivity2 = (PhotoEditorActivity2) activity;
                    // dialogTextView is both the view whose root is tested for the keyboard and
                    // the field hideKeyboard receives.
                    if (CollageApp.isKeyboardVisible(photoEditorActivity2.dialogTextView.getRootView())) {
                        photoEditorActivity2.firstLaunch = false;
                        photoEditorActivity2.keyboardButton.setBackgroundResource(2131166761);
                        // alignTabButton is second of six; keyboardButton, first, gets the common
                        // resource with the other four.
                        photoEditorActivity2.alignTabButton.setBackgroundResource(2131034177);
                        photoEditorActivity2.secondTabButton.setBackgroundResource(2131166761);
                        photoEditorActivity2.gridButton.setBackgroundResource(2131166761);
                        photoEditorActivity2.alignButton.setBackgroundResource(2131166761);
                        photoEditorActivity2.confirmTextButton.setBackgroundResource(2131166761);
                        PhotoEditorActivity2.hideKeyboard(photoEditorActivity2, photoEditorActivity2.dialogTextView);
                        photoEditorActivity2.stickerGrid.setVisibility(View.VISIBLE);
                        photoEditorActivity2.colorGrid.setVisibility(View.GONE);
                        photoEditorActivity2.fontGrid.setVisibility(View.GONE);
                        // advancedOptionsLayout is hidden with colorGrid and fontGrid, so
                        // stickerGrid is the only one of the four shown.
                        photoEditorActivity2.advancedOptionsLayout.setVisibility(View.GONE);
                        photoEditorActivity2.stickerGrid.setAdapter(new FrameAdapter(photoEditorActivity2, photoEditorActivity2.fontPaths, photoEditorActivity2, 2));
                        return result;
                    } else if (photoEditorActivity2.firstLaunch) {
                        if (photoEditorActivity2.textDialog.isShowing()) {
                            photoEditorActivity2.textDialog.dismiss();
                        }
                    } else {
                        // Arms firstLaunch; this listener sets it false again each time it closes
                        // the keyboard.
                        photoEditorActivity2.firstLaunch = true;
                    }
                }
                result = ((PhotoEditorActivity2)activity).firstLaunch;
                break;
            // FrameEditorActivity2 branch: enabled is the flag, textPreview the text field,
            // colorGrid is kept and filled from fontPaths, and optionsDialog is the dialog closed.
            case 11:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FrameEditorActivity2 frameEditorActivity2 = (FrameEditorActivity2) activity;
                    if (CollageApp.isKeyboardVisible(frameEditorActivity2.textPreview.getRootView())) {
                        // Cleared so that, with the keyboard gone, one back call re-arms and the
                        // next dismisses optionsDialog.
                        frameEditorActivity2.enabled = false;
                        frameEditorActivity2.backgroundIcon.setBackgroundResource(2131166761);
                        // flipIcon, second of six, gets the alternate resource.
                        frameEditorActivity2.flipIcon.setBackgroundResource(2131034177);
                        frameEditorActivity2.rotateIcon.setBackgroundResource(2131166761);
                        frameEditorActivity2.mirrorIcon.setBackgroundResource(2131166761);
                        frameEditorActivity2.alignIcon.setBackgroundResource(2131166761);
                        frameEditorActivity2.shadowIcon.setBackgroundResource(2131166761);
                        FrameEditorActivity2.hideKeyboard(frameEditorActivity2, frameEditorActivity2.textPreview);
                        frameEditorActivity2.colorGrid.setVisibility(View.VISIBLE);
                        frameEditorActivity2.textureGrid.setVisibility(View.GONE);
                        frameEditorActivity2.stickerGrid.setVisibility(View.GONE);
                        // shapeBar is hidden with textureGrid and stickerGrid; colorGrid is the
                        // one shown.
                        frameEditorActivity2.shapeBar.setVisibility(View.GONE);
                        frameEditorActivity2.colorGrid.setAdapter(new FrameAdapter(frameEditorActivity2, frameEditorActivity2.fontPaths, frameEditorActivity2, 2));
                        return result;
                    } else if (frameEditorActivity2.enabled) {
                        // optionsDialog is dismissed only if still showing; enabled stays true and
                        // the call is consumed.
                        if (frameEditorActivity2.optionsDialog.isShowing()) {
                            frameEditorActivity2.optionsDialog.dismiss();
                        }
                    } else {
                        frameEditorActivity2.enabled = true;
                    }
                }
                result = ((FrameEditorActivity2)activity).enabled;
                break;
            // PhotoEditActivity: the flag is bold, the dialog is textDialog, and shadowGrid is
            // among the panels hidden.
            case 12:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Fully qualified because the imported PhotoEditActivity is the case 0 class
                    // from the other package.
                    brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity photoEditActivity = (brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity) activity;
                    if (CollageApp.isKeyboardVisible(photoEditActivity.textEdit.getRootView())) {
                        // bold acts as this branch's flag; clearing it makes the next
                        // closed-keyboard back call only re-arm.
                        photoEditActivity.bold = false;
                        photoEditActivity.keyboardButton.setBackgroundResource(2131166761);
                        // tabGridButton gets the alternate resource; keyboardButton, first of the
                        // six, gets the common one.
                        photoEditActivity.tabGridButton.setBackgroundResource(2131034177);
                        photoEditActivity.textTabButton.setBackgroundResource(2131166761);
                        photoEditActivity.adapterButton.setBackgroundResource(2131166761);
                        photoEditActivity.gravityButton.setBackgroundResource(2131166761);
                        photoEditActivity.confirmButton.setBackgroundResource(2131166761);
                        brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity.hideKeyboard(photoEditActivity, photoEditActivity.textEdit);
                        photoEditActivity.fontGrid.setVisibility(View.VISIBLE);
                        photoEditActivity.colorGrid.setVisibility(View.GONE);
                        photoEditActivity.shadowGrid.setVisibility(View.GONE);
                        photoEditActivity.optionsPanel.setVisibility(View.GONE);
                        // fontGrid, the one view left shown, gets a new adapter over fontPaths.
                        photoEditActivity.fontGrid.setAdapter(new FrameAdapter(photoEditActivity, photoEditActivity.fontPaths, photoEditActivity, 2));
                        return result;
                    } else if (photoEditActivity.bold) {
                        if (photoEditActivity.textDialog.isShowing()) {
                            photoEditActivity.textDialog.dismiss();
                        }
                    } else {
                        // Arms bold without closing textDialog.
                        photoEditActivity.bold = true;
                    }
                }
                result = ((brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity)activity).bold;
                break;
            // CollageEditorActivity3 uses the same steps as case 9; the flag is enabled.
            case 13:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) activity;
                    // Keyboard state is read from the root of textInputView, which hideKeyboard
                    // also receives.
                    if (CollageApp.isKeyboardVisible(collageEditorActivity3.textInputView.getRootView())) {
                        collageEditorActivity3.enabled = false;
                        collageEditorActivity3.panelToggle.setBackgroundResource(2131166761);
                        // colorButton gets the alternate resource; panelToggle, first of six, gets
                        // the common one.
                        collageEditorActivity3.colorButton.setBackgroundResource(2131034177);
                        collageEditorActivity3.shapeButton.setBackgroundResource(2131166761);
                        collageEditorActivity3.styleButton.setBackgroundResource(2131166761);
                        collageEditorActivity3.gravityButton.setBackgroundResource(2131166761);
                        collageEditorActivity3.confirmButton.setBackgroundResource(2131166761);
                        CollageEditorActivity3.hideKeyboard(collageEditorActivity3, collageEditorActivity3.textInputView);
                        collageEditorActivity3.fontGrid.setVisibility(View.VISIBLE);
                        collageEditorActivity3.colorGrid.setVisibility(View.GONE);
                        collageEditorActivity3.styleGrid.setVisibility(View.GONE);
                        // textStyleRow is hidden with colorGrid and styleGrid, leaving fontGrid
                        // shown.
                        collageEditorActivity3.textStyleRow.setVisibility(View.GONE);
                        collageEditorActivity3.fontGrid.setAdapter(new FrameAdapter(collageEditorActivity3, collageEditorActivity3.fontPaths, collageEditorActivity3, 2));
                        return result;
                    } else if (collageEditorActivity3.enabled) {
                        if (collageEditorActivity3.textDialog.isShowing()) {
                            collageEditorActivity3.textDialog.dismiss();
                        }
                    } else {
                        // Arms enabled; this listener clears it each time it closes the keyboard.
                        collageEditorActivity3.enabled = true;
                    }
                }
                result = ((CollageEditorActivity3)activity).enabled;
                break;
            // CollageEditorActivity4 branch: showAds serves as the flag, textEditor is the text
            // field, fontGrid is kept and filled from fontPaths, and textDialog is the dialog
            // closed.
            case 14:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) activity;
                    if (CollageApp.isKeyboardVisible(collageEditorActivity4.textEditor.getRootView())) {
                        // showAds is set false here and true in the else branch below, as every
                        // other branch does with its own flag.
                        collageEditorActivity4.showAds = false;
                        collageEditorActivity4.boldIcon.setBackgroundResource(2131166761);
                        // italicIcon, second of six, gets the alternate resource.
                        collageEditorActivity4.italicIcon.setBackgroundResource(2131034177);
                        collageEditorActivity4.underlineIcon.setBackgroundResource(2131166761);
                        collageEditorActivity4.alignIcon.setBackgroundResource(2131166761);
                        collageEditorActivity4.shadowIcon.setBackgroundResource(2131166761);
                        collageEditorActivity4.outlineIcon.setBackgroundResource(2131166761);
                        CollageEditorActivity4.hideKeyboard(collageEditorActivity4, collageEditorActivity4.textEditor);
                        collageEditorActivity4.fontGrid.setVisibility(View.VISIBLE);
                        collageEditorActivity4.colorGrid.setVisibility(View.GONE);
                        collageEditorActivity4.shapeGrid.setVisibility(View.GONE);
                        // styleRow is hidden with colorGrid and shapeGrid, leaving fontGrid shown.
                        collageEditorActivity4.styleRow.setVisibility(View.GONE);
                        collageEditorActivity4.fontGrid.setAdapter(new FrameAdapter(collageEditorActivity4, collageEditorActivity4.fontPaths, collageEditorActivity4, 2));
                        return result;
                    } else if (collageEditorActivity4.showAds) {
                        // textDialog closes only if showAds was already true and the dialog is
                        // showing.
                        if (collageEditorActivity4.textDialog.isShowing()) {
                            collageEditorActivity4.textDialog.dismiss();
                        }
                    } else {
                        collageEditorActivity4.showAds = true;
                    }
                }
                result = ((CollageEditorActivity4)activity).showAds;
                break;
            // Every type value other than 0 to 14, negatives included, lands here and treats the
            // activity as the PhotoCollageActivity imported above; editDialog is the dialog
            // closed.
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) activity;
                    // fontPreview is both the view whose root is tested and the field passed to
                    // hideKeyboard.
                    if (CollageApp.isKeyboardVisible(photoCollageActivity.fontPreview.getRootView())) {
                        photoCollageActivity.defaultFlag = false;
                        photoCollageActivity.toolbarIcon1.setBackgroundResource(2131166761);
                        // toolbarIcon2 gets the alternate resource; icons 1 and 3 to 6 get the
                        // common one.
                        photoCollageActivity.toolbarIcon2.setBackgroundResource(2131034177);
                        photoCollageActivity.toolbarIcon3.setBackgroundResource(2131166761);
                        photoCollageActivity.toolbarIcon4.setBackgroundResource(2131166761);
                        photoCollageActivity.toolbarIcon5.setBackgroundResource(2131166761);
                        photoCollageActivity.toolbarIcon6.setBackgroundResource(2131166761);
                        PhotoCollageActivity.hideKeyboard(photoCollageActivity, photoCollageActivity.fontPreview);
                        // stickerGrid stays shown and takes the fontPaths adapter; frameGrid,
                        // colorGrid and opacityPanel are hidden.
                        photoCollageActivity.stickerGrid.setVisibility(View.VISIBLE);
                        photoCollageActivity.frameGrid.setVisibility(View.GONE);
                        photoCollageActivity.colorGrid.setVisibility(View.GONE);
                        photoCollageActivity.opacityPanel.setVisibility(View.GONE);
                        photoCollageActivity.stickerGrid.setAdapter(new FrameAdapter(photoCollageActivity, photoCollageActivity.fontPaths, photoCollageActivity, 2));
                        return result;
                    } else if (photoCollageActivity.defaultFlag) {
                        if (photoCollageActivity.editDialog.isShowing()) {
                            photoCollageActivity.editDialog.dismiss();
                        }
                    } else {
                        // Arms defaultFlag; a later closed-keyboard back call reaches
                        // editDialog.dismiss().
                        photoCollageActivity.defaultFlag = true;
                    }
                }
                // As the last branch it needs no break; control goes straight on to the return.
                result = ((PhotoCollageActivity)activity).defaultFlag;

        }

        // Only the back key can be consumed. For back, result is the flag just read, which this
        // method leaves true on both non-keyboard paths, so back calls are consumed and the
        // dialog's own back handling, such as cancelling, does not run.
        return keyCode == KeyEvent.KEYCODE_BACK && result;
    }
}
