package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Shows fontGrid, with tabIcon marked by 2131034177 and the other tabs by 2131166761.
 */
public final class ShowRecyclerTabListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public ShowRecyclerTabListener(CollageEditorActivity2 collageEditorActivity2) {
        this.activity = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.activity;
        collageEditorActivity2.keyboardIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.tabIcon.setBackgroundResource(2131034177);
        collageEditorActivity2.framesIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.gravityIcon2.setBackgroundResource(2131166761);
        collageEditorActivity2.gravityIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.applyIcon.setBackgroundResource(2131166761);
        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.textInputView);
        collageEditorActivity2.fontGrid.setVisibility(0);
        // shapeGrid and both panels are set to GONE, so only fontGrid remains.
        collageEditorActivity2.shapeGrid.setVisibility(8);
        collageEditorActivity2.stickerGrid.setVisibility(8);
        collageEditorActivity2.colorRow.setVisibility(8);
        // Unlike the frames tab, this adapter is built from the activity's fontPaths with mode 2.
        FrameAdapter frameAdapter = new FrameAdapter(collageEditorActivity2, collageEditorActivity2.fontPaths, collageEditorActivity2, 2);
        collageEditorActivity2.fontGrid.setAdapter(frameAdapter);
    }
}
