/*
 * Opens HomeActivity3 from EditorActivity after setting the shared ResourceIds.mode to 1.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;

public final class StartActivityClickListener implements View.OnClickListener {
    public final EditorActivity context;

    public StartActivityClickListener(EditorActivity editorActitivityA) {
        this.context = editorActitivityA;
    }

    @Override
    public void onClick(View view) {
        EditorActivity a = context;
        try {
            // mode is set before the launch, so it stays 1 even if startActivity throws. The
            // exception is swallowed, so a failed launch leaves no visible sign.
            ResourceIds.mode = 1;
            a.startActivity(new Intent(a, HomeActivity3.class));
        } catch (Exception e) {}
    }
}
