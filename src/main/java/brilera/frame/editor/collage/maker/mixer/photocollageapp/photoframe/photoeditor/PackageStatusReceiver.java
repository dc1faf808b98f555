/*
 * Records Play Store install-referrer data and then notifies in-process listeners held by
 * AppConfig. onReceive checks the intent and its action, then stores the first-seen time and
 * referrer string in the app's shared preferences. It then dispatches an "ACTION_UPDATE_DATA"
 * intent: while holding manager.receivers, it looks up the listeners registered for that action
 * and matches each listener's filter. Matches are queued in pendingBroadcasts, and message 1 is
 * sent to the manager's handler if none is already waiting.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import app.ads.ConsentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

import app.ui.handlers.ColorPreferenceListener;
import app.ui.handlers.AppConfig;

public class PackageStatusReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stays 0 unless the update intent has flag 8 (Intent.FLAG_DEBUG_LOG_RESOLUTION); only
        // then are the verbose resolution logs written.
        int debug = 0;
        if (intent == null) {
            Log.e("ReferrerReceiver", "Intent is null");
            return;
        }
        // Any other action is logged and ignored, so nothing is stored or dispatched.
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction());
            return;
        }
        BaseBundle extras = intent.getExtras();
        if (intent.getExtras() == null) {
            Log.e("ReferrerReceiver", "No data in intent");
            return;
        }
        Context applicationContext = context.getApplicationContext();
        long time = new Date().getTime();
        // Reading the static flag makes sure its class is loaded
        boolean enabled = AppFlags.enabled;
        Context applicationContext2 = applicationContext.getApplicationContext();
        // The file name is the package name plus "_preferences", the name Android uses for default
        // shared preferences; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences(applicationContext2.getPackageName() + "_preferences", 0);
        // First write wins: later referrer broadcasts leave the stored date unchanged, so it keeps
        // the time of the first receipt.
        if (!sharedPreferences.contains("REFERRER_DATE")) {
            sharedPreferences.edit().putLong("REFERRER_DATE", time).apply();
        }
        Context applicationContext3 = context.getApplicationContext();
        // A missing "referrer" extra gives null; a value that is not a String throws
        // ClassCastException here.
        String referrer = (String) extras.get("referrer");
        Context applicationContext4 = applicationContext3.getApplicationContext();
        SharedPreferences sharedPreferences2 = applicationContext4.getSharedPreferences(applicationContext4.getPackageName() + "_preferences", 0);
        // Same first-write-wins rule as the date, so a second install broadcast cannot replace the
        // original referrer.
        if (!sharedPreferences2.contains("REFERRER_DATA")) {
            sharedPreferences2.edit().putString("REFERRER_DATA", referrer).apply();
        }
        AppConfig manager = AppConfig.getInstance(context);
        Intent updateIntent = new Intent("ACTION_UPDATE_DATA");
        // The whole matching-and-queuing pass runs with manager.receivers as its lock.
        synchronized (manager.receivers) {
            String action = updateIntent.getAction();
            String resolveTypeIfNeeded = updateIntent.resolveTypeIfNeeded(manager.appContext.getContentResolver());
            Uri data = updateIntent.getData();
            String scheme = updateIntent.getScheme();
            Set<String> categories = updateIntent.getCategories();
            if ((updateIntent.getFlags() & 8) != 0) {
                debug = 1;
            }
            if (debug != 0) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolveTypeIfNeeded + " scheme " + scheme + " of intent " + updateIntent);
            }
            // Maps the action string to its registered listeners; with no entry for
            // "ACTION_UPDATE_DATA", nothing is queued or sent.
            ArrayList arrayList = (ArrayList) manager.actions.get(updateIntent.getAction());
            if (arrayList != null) {
                if (debug != 0) {
                    Log.v("LocalBroadcastManager", "Action list: " + arrayList);
                }
                ArrayList arrayList2 = null;
                for (int index = 0; index < arrayList.size(); index++) {
                    ColorPreferenceListener colorPreferenceListener = (ColorPreferenceListener) arrayList.get(index);
                    if (debug != 0) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + colorPreferenceListener.filter);
                    }
                    // The broadcasting flag marks a listener already collected in this pass, so a
                    // listener that appears twice in the list is added only once.
                    if (colorPreferenceListener.broadcasting) {
                        if (debug != 0) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // A negative result means no match; the log below maps -1 to type, -2 to
                        // data, -3 to action and -4 to category.
                        int match = colorPreferenceListener.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug != 0) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                            arrayList2.add(colorPreferenceListener);
                            colorPreferenceListener.broadcasting = true;
                        } else if (debug != 0) {
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + (match != -4 ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data" : "action" : "category"));
                        }
                    }
                }
                // The flags are cleared again so these listeners can match on the next dispatch.
                if (arrayList2 != null) {
                    for (int index = 0; index < arrayList2.size(); index++) {
                        ((ColorPreferenceListener) arrayList2.get(index)).broadcasting = false;
                    }
                    manager.pendingBroadcasts.add(new ConsentManager(11, updateIntent, arrayList2));
                    // At most one message 1 waits at a time; two referrals in quick succession
                    // queue two entries but share one message.
                    if (!manager.handler.hasMessages(1)) {
                        manager.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
