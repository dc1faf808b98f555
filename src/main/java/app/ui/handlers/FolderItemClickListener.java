/*
 * Routes list item clicks in FolderImagePicker by the mode fixed at construction. Mode 0 loads the
 * images of the tapped folder into the picker. Any other mode sends the tapped path back as the
 * result of the hosting ImagePickerActivity and finishes it. The click position indexes
 * owner.items or owner.imagePaths directly, so those lists must line up with what the adapter
 * shows.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.ImagePickerActivity;

/**
 * Item click handler for FolderImagePicker. Mode 0 opens a folder, any other
 * mode returns the picked image path to the hosting activity.
 */
public final class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final FolderImagePicker owner;

    public FolderItemClickListener(FolderImagePicker ctx, int mode) {
        this.mode = mode;
        this.owner = ctx;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // Folder clicks are ignored until the owner is initialized, and enabled is cleared
                // once a folder has been opened.
                if (owner.initialized) {
                    owner.selectItem(position);
                    owner.loadImages(((FolderItem) owner.items.get(position)).name);
                    owner.enabled = false;
                }
                break;
            default:
                CallbackMarkerThree callback = owner.gridAdapter;
                String value = (String) owner.imagePaths.get(position);
                // The cast needs gridAdapter to be the ImagePickerActivity itself, otherwise it
                // throws ClassCastException.
                ImagePickerActivity impl = (ImagePickerActivity) callback;
                impl.getClass();
                Intent result = new Intent();
                result.putExtra("path", value);
                impl.setResult(Activity.RESULT_OK, result);
                impl.finish();
                break;
        }
    }
}
