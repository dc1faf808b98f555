// Stand-in for the User Messaging Platform's consent requests (consent library); it shows no consent form.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Consent counts as given unless a test asks that the next request fail or be refused. */
public class ConsentInformation {
    private static ConsentError nextError;
    private static boolean refuseNext;
    private static boolean canRequestAds;

    /** Test hook: the next request answers with this error. */
    public static void failNext(int code, String message) {
        nextError = new ConsentError();
        nextError.code = code;
        nextError.message = message;
    }

    /** Test hook: the user refuses at the next request, so ads may not be requested. */
    public static void refuseNext() {
        refuseNext = true;
    }

    /** Answers on the main looper, with the error or null. */
    public static void requestConsent(Consumer<ConsentError> answer) {
        ConsentError error = nextError;
        boolean given = !refuseNext;
        nextError = null;
        refuseNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            canRequestAds = given;
            answer.accept(error);
        });
    }

    /** Whether the last answer lets ads be requested. */
    public static boolean canRequestAds() {
        return canRequestAds;
    }
}
