package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.ResourceIds;
import app.ui.handlers.MarketLinkListener2;
import app.ui.handlers.EffectButtonClickListener;

/**
 * Frame category "CollagePic2" of the Collage hub. Its frames open in FrameEditorActivity (grid
 * mode 3).
 */
public class CollagePage2Activity extends PromoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category);
        initFrameGrid(ResourceIds.fontIds, 3);
        initPromo();
        findViewById(R.id.ll_back).setOnClickListener(new EffectButtonClickListener(this));
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new MarketLinkListener2(this, dialog, appPackage);
    }

    @Override
    public void onBackPressed() {
        // Opened with HomeActivity finished, so back opens it again.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
