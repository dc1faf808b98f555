/*
 * Share screen: shows one picture file and sends it to WhatsApp, Facebook, Instagram or any app,
 * or deletes it. WhatsApp and Facebook use their own listeners; Instagram and the chooser go
 * through share. imageFile works out the path again on every call from ResourceIds.mode and static
 * fields of other classes, so the preview, shares and delete act on the same file only while those
 * fields stay unchanged. Clicks it does not handle pass to PromoActivity.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import app.ui.handlers.CollageApp;
import app.ui.handlers.FacebookShareClickListener;
import app.ui.handlers.RateAppClickListener;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.ToolClickListener;
import app.ui.handlers.WhatsAppShareClickListener;

/**
 * Share screen, opened after every save and for a viewed creation (ResourceIds.mode 1). It shows
 * the picture and shares it to WhatsApp, Facebook, Instagram or any app, or deletes it.
 */
public class HomeActivity3 extends PromoActivity {
    /** Read by the WhatsApp and Facebook listeners; nothing depends on its value. */
    public static final int DEFAULT_RESULT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photo);
        initPromo();
        ImageView preview = (ImageView) findViewById(R.id.imgShare);
        // decodeFile returns null for a missing or unreadable file, which leaves the preview empty
        // instead of failing.
        preview.setImageBitmap(BitmapFactory.decodeFile(imageFile().getAbsolutePath()));
        preview.setOnClickListener(new ToolClickListener(this));
        findViewById(R.id.imageViewWhatsapp).setOnClickListener(new WhatsAppShareClickListener(this));
        findViewById(R.id.imageViewFacebook).setOnClickListener(new FacebookShareClickListener(this));
        findViewById(R.id.imageViewInstagram).setOnClickListener(this);
        findViewById(R.id.imageViewShareAll).setOnClickListener(this);
        findViewById(R.id.imgDeleteButton).setOnClickListener(this);
    }

    /** The viewed creation in mode 1, otherwise the last saved picture (as CropSaveTask names it). */
    public final File imageFile() {
        if (ResourceIds.mode == 1) {
            return new File(EditorActivity.imagePath);
        }
        // The path is the picture folder, a slash, shareText and .png; for example, shareText abc
        // gives abc.png in that folder.
        return new File(CollageApp.pictureDir.getAbsolutePath() + "/" + CollageApp.shareText + ".png");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageViewInstagram) {
            share("com.instagram.android");
        } else if (id == R.id.imageViewShareAll) {
            share(null);
        } else if (id == R.id.imgDeleteButton) {
            File file = imageFile();
            // A file that is already gone counts as deleted; only a failed delete of an existing
            // file stops here.
            if (file.isFile() && !file.delete()) {
                Toast.makeText(this, "Could not delete creation.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Asks the media scanner to rescan the path so media listings catch up with the
            // deletion.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            Toast.makeText(this, "Creation deleted.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            super.onClick(v);
        }
    }

    /** Sends the picture to one app, or through the chooser when appPackage is null. */
    public final void share(String appPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // A FileProvider content URI with the read grant below lets the receiving app open the
            // file. getUriForFile throws if the authority does not cover the path, and the catch
            // below absorbs that.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), imageFile()));
            intent.putExtra(Intent.EXTRA_TEXT, " Created By : " + getResources().getString(R.string.app_name)
                    + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setPackage limits the intent to that one app; if it is not installed, startActivity
            // throws ActivityNotFoundException.
            if (appPackage != null) {
                intent.setPackage(appPackage);
                startActivity(intent);
            } else {
                startActivity(Intent.createChooser(intent, "Share image using"));
            }
        } catch (Exception e) {
            // Every failure, including no matching app, ends only in the log, with no message to
            // the user.
            Log.i("Exception", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Supplies PromoActivity's store-button listener, built from this activity, the dialog and the
     * package name.
     */
    @Override
    public View.OnClickListener storeListener(Dialog dialog, String appPackage) {
        return new RateAppClickListener(this, dialog, appPackage);
    }
}
