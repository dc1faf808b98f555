package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.SizeApplication;
import app.ui.handlers.MarketLinkClickListener;
import app.ui.handlers.PanelRefreshClick;

/**
 * Frame category "CollagePic7" of the Collage hub; back returns to the hub below it. The editor has
 * no frame table of its own (StrokeGlyphsH.glyphIds is empty), so the grid shows the shared frames. Its frames open in CollageEditorActivity3
 * (grid mode 8).
 */
public class AppRatingActivity extends PromoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category);
        initFrameGrid(SizeApplication.resourceIds, 8);
        initPromo();
        findViewById(R.id.ll_back).setOnClickListener(new PanelRefreshClick(this));
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new MarketLinkClickListener(this, dialog, appPackage);
    }
}
