package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Shows recyclerOne, with tabTwo marked by 2131034177 and the other tabs by 2131166761.
 */
public final class ShowRecyclerTabListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public ShowRecyclerTabListener(CollageEditorActivity2 collageEditorActivity2) {
        this.activity = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.activity;
        collageEditorActivity2.tabOne.setBackgroundResource(2131166761);
        collageEditorActivity2.tabTwo.setBackgroundResource(2131034177);
        collageEditorActivity2.tabThree.setBackgroundResource(2131166761);
        collageEditorActivity2.tabFour.setBackgroundResource(2131166761);
        collageEditorActivity2.tabFive.setBackgroundResource(2131166761);
        collageEditorActivity2.tabSix.setBackgroundResource(2131166761);
        CollageEditorActivity2.filterIconView(collageEditorActivity2, collageEditorActivity2.selectedTab);
        collageEditorActivity2.recyclerOne.setVisibility(0);
        // recyclerTwo and both panels are set to GONE, so only recyclerOne remains.
        collageEditorActivity2.recyclerTwo.setVisibility(8);
        collageEditorActivity2.panelOne.setVisibility(8);
        collageEditorActivity2.panelTwo.setVisibility(8);
        // Unlike the frames tab, this adapter is built from the activity's dataSource with mode 2.
        FrameAdapter frameAdapter = new FrameAdapter(collageEditorActivity2, collageEditorActivity2.dataSource, collageEditorActivity2, 2);
        collageEditorActivity2.recyclerOne.setAdapter(frameAdapter);
    }
}
