package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.FrameThumbnails;
import app.ui.handlers.RateAppClick;
import app.ui.handlers.RefreshClickListener;

/**
 * Frame category "CollagePic9" of the Collage hub; back returns to the hub below it. Its frames
 * open in PhotoCollageActivity (grid mode 10).
 */
public class CollagePage9Activity extends PromoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category);
        initFrameGrid(FrameThumbnails.ids, 10);
        initPromo();
        findViewById(R.id.ll_back).setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new RateAppClick(this, dialog, appPackage);
    }
}
