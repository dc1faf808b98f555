/*
 * On click, returns from the web page screen to MainMenuActivity by starting it from the
 * application context with two intent flags, then finishes the web page activity.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.WebPageActivity;

public final class BackToMenuClickListener implements View.OnClickListener {

    public final WebPageActivity activity;

    public BackToMenuClickListener(WebPageActivity webPageActivity) {
        this.activity = webPageActivity;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        WebPageActivity webPageActivity = this.activity;
        Intent intent = new Intent(webPageActivity.getApplicationContext(), MainMenuActivity.class);
        intent.setFlags(32768);
        // setFlags replaces every earlier flag, so this addFlags must come after it or the second
        // flag would be lost.
        intent.addFlags(67108864);
        webPageActivity.startActivity(intent);
        webPageActivity.finish();
    }
}
