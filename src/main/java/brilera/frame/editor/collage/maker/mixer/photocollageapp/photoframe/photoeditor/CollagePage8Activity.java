package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.ResourceIds;
import app.ui.handlers.MarketOpenListener;

/**
 * Frame category "CollagePic8" of the Collage hub; back returns to the hub below it. Its frames
 * open in CollageEditorActivity4 (grid mode 9).
 */
public class CollagePage8Activity extends PromoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category);
        initFrameGrid(ResourceIds.frameThumbnails, 9);
        initPromo();
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new MarketOpenListener(this, dialog, appPackage);
    }
}
