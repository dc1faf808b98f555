/*
 * A single AppConfig serves the whole process, with its Handler bound to the main looper. Queued
 * records wait in pendingBroadcasts, guarded by the receivers monitor. Message 1 copies and
 * empties that queue under the lock, then delivers each record on the main thread.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.ConsentManager;

/**
 * In-app broadcast queue of PackageStatusReceiver. actions maps an action to its registered
 * ColorPreferenceListener records; pendingBroadcasts holds ConsentManager records (intent and
 * matched records) until message 1 on the main thread delivers them.
 */
public final class AppConfig implements Handler.Callback {
    /**
     * Set only inside getInstance, under the class lock, so concurrent first calls share one
     * object.
     */
    static AppConfig instance;

    public final HashMap receivers = new HashMap();
    public final HashMap<String, ArrayList> actions = new HashMap<>();
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final Context appContext;
    public final Handler handler;

    AppConfig(Context context) {
        appContext = context;
        handler = new Handler(context.getMainLooper(), this);
    }

    public static AppConfig getInstance(Context context) {
        synchronized (AppConfig.class) {
            if (instance == null) {
                // Only the application context is kept, so the singleton holds no activity.
                instance = new AppConfig(context.getApplicationContext());
            }
            return instance;
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false for other codes lets the Handler run its own handleMessage.
        if (message.what != 1) {
            return false;
        }
        ArrayList records;
        // The copy is taken and cleared under the lock, but delivery runs after the lock is
        // released, so onReceive can queue more records meanwhile.
        synchronized (receivers) {
            records = new ArrayList(pendingBroadcasts);
            pendingBroadcasts.clear();
        }
        for (Object item : records) {
            ConsentManager record = (ConsentManager) item;
            // Every matched record receives the record's intent, with records handled in queue
            // order.
            for (Object target : record.receivers) {
                ((ColorPreferenceListener) target).receiver.onReceive(appContext, record.intent);
            }
        }
        return true;
    }
}
