/*
 * Sends the install-referrer broadcast twice to this app's package. The first referrer and its
 * time must be kept in the default shared preferences, while every delivery still sends
 * "ACTION_UPDATE_DATA" to the receivers held in AppConfig's action table. The test puts a local
 * receiver into that table by hand so the updates can be counted.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.handlers.AppConfig;
import app.ui.handlers.ColorPreferenceListener;

/** The install-referrer receiver, reached through the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    @Test
    public void referrerAndDateAreStoredOnceAndUpdateDataIsSentLocally() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Intent> heard = new ArrayList<>();
        // The listener's constructor arguments play no part here; only its filter and receiver
        // fields are set and used.
        ColorPreferenceListener record = new ColorPreferenceListener(null, null, 0);
        record.filter = new IntentFilter("ACTION_UPDATE_DATA");
        record.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        };
        ArrayList records = new ArrayList();
        records.add(record);
        // Registers the record under the action name, replacing any list already stored there.
        AppConfig.getInstance(app).actions.put("ACTION_UPDATE_DATA", records);

        // setPackage limits the broadcast to this app, so it reaches the receiver declared in the
        // manifest.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=first"));
        // Broadcast delivery is posted to the main looper, and idling the looper runs it.
        ShadowLooper.idleMainLooper();
        // The default preferences file is named after the package with "_preferences" appended.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        long date = prefs.getLong("REFERRER_DATE", 0);
        assertTrue(date > 0);
        assertEquals(1, heard.size());
        assertEquals("ACTION_UPDATE_DATA", heard.get(0).getAction());

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=second"));
        ShadowLooper.idleMainLooper();
        // The second referrer is ignored: the stored value and date stay as the first delivery
        // left them.
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
        assertEquals(date, prefs.getLong("REFERRER_DATE", 0));
        // The update is still sent again, once for each broadcast.
        assertEquals(2, heard.size());
    }
}
