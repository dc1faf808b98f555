/*
 * Shares the saved picture through a send intent aimed at one fixed app package, with a credit
 * line and the app's store link as text. The file is chosen by ResourceIds.mode and turned into a
 * content Uri through FileProvider before the activity starts. Any exception is caught and logged,
 * so the tap then does nothing visible. Examples are no installed app for that package, which
 * makes startActivity throw, or a path the provider does not cover.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;

public final class WhatsAppShareClickListener implements View.OnClickListener
{

    public WhatsAppShareClickListener(HomeActivity3 homeActivity)
    {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        int defaultResult = HomeActivity3.DEFAULT_RESULT;
        HomeActivity3 homeActivity = this.activity;
        homeActivity.getClass();
        try
        {

            File localFile;
            // Mode 1 shares the editor's image path. Any other mode shares the PNG named by
            // shareText in pictureDir; for example, "abc" gives <pictureDir>/abc.png.
            if(ResourceIds.mode == 1)
            {
                localFile=new File(EditorActivity.imagePath);
            }
            else
            {
                localFile = new File(new StringBuilder(CollageApp.pictureDir.getAbsolutePath()).append("/").append(CollageApp.shareText).append(".png").toString());
            }

            final Intent localIntent = new Intent();
            localIntent.setAction("android.intent.action.SEND");
            // The authority is read from a string resource and must match the app's declared
            // FileProvider, or getUriForFile throws and the share is only logged.
            Uri localObject3 = FileProvider.getUriForFile(this.activity, this.activity.getString(2131820624), localFile);
            String str = "\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            localIntent.setType("image/*");
            localIntent.putExtra("android.intent.extra.TEXT", new StringBuilder( " Created By : ").append(this.activity.getResources().getString(2131820579)).append(str).toString());
            localIntent.putExtra("android.intent.extra.STREAM", localObject3);
            // setPackage limits delivery to that single app, so the intent is not offered to any
            // other handler.
            localIntent.setPackage("com.whatsapp");
            Intent shareIntent = new Intent(localIntent);
            shareIntent.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");
            this.activity.startActivity(shareIntent);
        }

        catch (Exception localException)
        {
            Log.i("Exception", localException.getMessage().toString());
        }
    }

    public final HomeActivity3 activity;
}
