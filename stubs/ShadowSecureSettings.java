// Stand-in for a phone's settings: every phone has an ANDROID_ID, Robolectric's device has none.
// This shadow of Settings.Secure makes one as a phone does, a random 64-bit hex number, and leaves
// the other settings to Robolectric.
package vip.kosar.android;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.Random;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

@Implements(Settings.Secure.class)
public class ShadowSecureSettings extends ShadowSettings.ShadowSecure {

    private static final String ANDROID_ID = Long.toHexString(new Random().nextLong());

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        return Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : ShadowSettings.ShadowSecure.getString(cr, name);
    }
}
