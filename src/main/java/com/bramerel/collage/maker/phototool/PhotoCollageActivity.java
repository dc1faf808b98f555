package com.bramerel.collage.maker.phototool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.collage.task.OpenMarketClickListener;
import app.collage.task.RefreshClickListener;
import app.collage.task.TextConfirmClickListener;
import app.collage.task.TranslateTouchListener;
import app.ui.handlers.BitmapLoader;
import app.ui.handlers.CollageApp;
import app.ui.handlers.ViewCapture;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PromoActivity;
import y2.AsyncJobTask;

/**
 * Text collage builder (request 500 from the editors). The user types a text, picks a photo
 * (request 300) and fills the letters one by one: each letter frame is shown over the photo, which
 * can be moved, and "next" (ll_save) keeps that letter and goes on. AsyncJobTask does one letter per
 * step and, after the last one, leaves the picture in TextCollageState.previewBitmap and returns
 * RESULT_OK.
 */
public class PhotoCollageActivity extends PromoActivity {
    public Dialog inputDialog;
    public ProgressDialog progressDialog;
    public int charIndex;
    public LinearLayout firstPanel;
    public LinearLayout secondPanel;
    public PhotoCanvasView collageView;
    public TextView titleView;
    public RelativeLayout canvasLayout;
    /** Frame of the current letter, shown over the photo. */
    public Bitmap frameBitmap;
    /** Mask of the current letter, added to defaultBitmap at the next step. */
    public Bitmap maskBitmap;
    /** The filled letters so far, left to right. */
    public Bitmap overlayBitmap;
    /** The letter masks so far, drawn over overlayBitmap at the end. */
    public Bitmap defaultBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_collage);
        initPromo();
        findViewById(R.id.ll_back).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.ll_save).setOnClickListener(this);
        findViewById(R.id.ll_change).setOnClickListener(this);
        this.inputDialog = new Dialog(this);
        this.inputDialog.setContentView(R.layout.dialog_text_collage);
        EditText textInput = (EditText) this.inputDialog.findViewById(R.id.edittext);
        this.inputDialog.findViewById(R.id.ok).setOnClickListener(new TextConfirmClickListener(this, textInput));
        this.inputDialog.setOnCancelListener(dialog -> finish());
        this.inputDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_save) {
            CollageApp.thirdBitmap = ViewCapture.capture(this.canvasLayout);
            loadFrameResources();
        } else if (v.getId() == R.id.ll_change) {
            CollageApp.pickImage(this, 300);
        } else {
            super.onClick(v);
        }
    }

    /**
     * A new text starts without the photo, capture and strips of an earlier one; the letter strip
     * starts with the base piece, as the mask strip does, so each mask lands on its own letter.
     */
    public final void prepareTempFile() {
        CollageApp.secondBitmap = null;
        CollageApp.thirdBitmap = null;
        this.maskBitmap = null;
        this.overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.text_collage_base);
    }

    /** Runs the next letter step; the panel stays locked until the step is done. */
    public final void loadFrameResources() {
        this.firstPanel.setClickable(false);
        this.progressDialog = ProgressDialog.show(this, "", "Loading...", true);
        new AsyncJobTask(this).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            try {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                CollageApp.secondBitmap = BitmapLoader.loadBitmap(this, metrics.widthPixels, metrics.heightPixels,
                        CollageApp.getFilePathFromUri(getApplicationContext(), data));
                this.collageView.setImageBitmap(CollageApp.secondBitmap);
                this.collageView.setOnTouchListener(new TranslateTouchListener());
            } catch (Exception e) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    /** Puts second to the right of first (either may be null); the height is the taller one's. */
    public static Bitmap appendBitmap(Bitmap first, Bitmap second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        Bitmap joined = Bitmap.createBitmap(first.getWidth() + second.getWidth(),
                Math.max(first.getHeight(), second.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(joined);
        canvas.drawBitmap(first, 0.0f, 0.0f, null);
        canvas.drawBitmap(second, (float) first.getWidth(), 0.0f, null);
        return joined;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new OpenMarketClickListener(this, dialog, appPackage);
    }
}
