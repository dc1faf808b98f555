/*
 * Loads one picture at screen size and lists nine effect buttons. Each tapped effect is a fresh
 * filter of the untouched source, so effects never stack. Done writes the current result as a PNG
 * and returns its path. If the picture cannot be loaded, the screen closes at once.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.handlers.BitmapFilters;
import app.ui.handlers.BitmapLoader;
import app.ui.handlers.EffectPaths;

/**
 * Photo effects for one picture: opened with "inputpath" (request 101), a tap on an effect shows it
 * on the photo, and done saves the result in the Effects folder and returns its "savepath". Back
 * returns nothing.
 */
public class EffectActivity extends Activity implements View.OnClickListener {
    /**
     * Tags 0 to 8 go to BitmapFilters.applyFilter as the effect index; button 0 is labelled
     * Original.
     */
    public static final int EFFECT_COUNT = 9;
    public Bitmap sourceBitmap;
    public Bitmap effectBitmap;
    public ImageView effectView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.sourceBitmap = BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels, getIntent().getStringExtra("inputpath"));
        if (this.sourceBitmap == null) {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Until an effect is tapped, done saves the unfiltered source.
        this.effectBitmap = this.sourceBitmap;
        this.effectView = (ImageView) findViewById(R.id.effectView);
        this.effectView.setImageBitmap(this.sourceBitmap);
        LinearLayout strip = (LinearLayout) findViewById(R.id.linear_effect);
        for (int i = 0; i < EFFECT_COUNT; i++) {
            TextView item = new TextView(this);
            item.setText(i == 0 ? "Original" : "Effect " + i);
            item.setPadding(24, 24, 24, 24);
            // onClick treats every view other than done and back as an effect button and reads
            // this tag as its index.
            item.setTag(Integer.valueOf(i));
            item.setOnClickListener(this);
            strip.addView(item);
        }
        findViewById(R.id.imagEffectDone).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            onBackPressed();
        } else if (v.getId() == R.id.imagEffectDone) {
            saveAndReturn();
        } else {
            // This always filters sourceBitmap, not the shown result, so tapping two effects in
            // turn shows only the second.
            this.effectBitmap = BitmapFilters.applyFilter(this, this.sourceBitmap, (Integer) v.getTag());
            this.effectView.setImageBitmap(this.effectBitmap);
        }
    }

    public final void saveAndReturn() {
        File folder = new File(EffectPaths.effectsFolderWithSeparator);
        // The mkdirs result is ignored; a folder that could not be made shows up as the
        // FileOutputStream failure below.
        folder.mkdirs();
        // The millisecond timestamp in the name makes each save a new file rather than overwriting
        // an earlier one.
        File file = new File(folder, "effect_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            this.effectBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("savepath", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
