package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.ResourceIds;
import app.ui.handlers.OpenStoreListener;
import app.ui.handlers.ButtonActionListener;

/**
 * Frame category "CollagePic6" of the Collage hub. Its frames open in PhotoEditActivity (grid mode
 * 7).
 */
public class BackgroundEditorActivity extends PromoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_category);
        initFrameGrid(ResourceIds.shapeIds, 7);
        initPromo();
        findViewById(R.id.ll_back).setOnClickListener(new ButtonActionListener(this));
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new OpenStoreListener(this, dialog, appPackage);
    }

    @Override
    public void onBackPressed() {
        // Opened with HomeActivity finished, so back opens it again.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
