// Stand-in for the UAE PASS sign-in SDK (ae.sdg.libraryuaepass), a sign-in service that is not rebuilt: no
// identity provider is contacted. getAccessToken answers on the main thread with the access token
// "uaepass:<uuid>", which the backend stand-in maps to one of its seeded UAE PASS identities. The uuid is a
// setting (setIdentity); with none set, the sign-in reports an error, as a cancelled sign-in does.
package ae.sdg.libraryuaepass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ae.sdg.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel;

public final class UAEPassController {

    public static final String TOKEN_PREFIX = "uaepass:";

    private static volatile String identity = System.getProperty("uaepass.identity");

    private UAEPassController() {
    }

    /** The uuid of the UAE PASS identity that the next sign-in answers for; null makes sign-in fail. */
    public static void setIdentity(String uuid) {
        identity = uuid;
    }

    public static String getIdentity() {
        return identity;
    }

    public static void getAccessToken(Context context, UAEPassAccessTokenRequestModel model,
                                      final UAEPassAccessTokenCallback callback) {
        final String state = model != null && model.getState() != null ? model.getState() : "";
        final String uuid = identity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (uuid == null || uuid.isEmpty()) {
                callback.getToken(null, state, "UAE PASS sign-in is not available");
            } else {
                callback.getToken(TOKEN_PREFIX + uuid, state, null);
            }
        });
    }

    /** Resumes a sign-in that went out to the UAE PASS app; this stand-in never leaves the app, so nothing waits. */
    public static void resume(String url) {
    }
}
