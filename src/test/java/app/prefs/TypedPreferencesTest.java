/*
 * Checks TypedPreferences under Robolectric in two ways. Values written through one instance must
 * read back, in their own types, through a second instance with the same name. Resource defaults
 * must apply only while a key is absent. The put calls chain, so several writes fit in one
 * statement.
 */
package app.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selmenia.android.medoly.plugin.action.tweet.R;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedPreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void valuesReadBackInTheirTypes() {
        TypedPreferences prefs = new TypedPreferences(app, "typed");
        prefs.putDouble("double", 0.1).putBigDecimal("decimal", new BigDecimal("1E+3")).putShort("short", (short) -3)
                .putBytes("bytes", new byte[] {1, 2, 3}).putSerializable("locale", Locale.JAPAN).putObject("object", new int[] {4, 5});

        // A second instance over the same name shows that the values reached the shared store, not
        // just the first object.
        TypedPreferences reread = new TypedPreferences(app, "typed");
        assertEquals(0.1, reread.getDoubleOrNull("double"), 0.0);
        // BigDecimal.equals compares scale too. 1E+3 has scale -3 and 1000 has scale 0, so this
        // passes only if the value reads back with scale 0.
        assertEquals(new BigDecimal("1000"), reread.getBigDecimal("decimal"));
        assertEquals(-3, reread.getShort("short", (short) 0, -1));
        assertArrayEquals(new byte[] {1, 2, 3}, reread.getBytes("bytes"));
        assertEquals(Locale.JAPAN, reread.getSerializable("locale", Locale.class));
        assertArrayEquals(new int[] {4, 5}, reread.getObject("object", int[].class));

        // Clearing through prefs is seen at once through reread, so both instances read one store.
        prefs.putDouble("double", null);
        assertNull(reread.getDoubleOrNull("double"));
    }

    @Test
    public void resourceDefaultsApplyOnlyWhereTheKeyIsAbsent() {
        TypedPreferences prefs = new TypedPreferences(app, null);
        assertEquals(app.getString(R.string.pref_default_event_tweet_operation),
                prefs.getString(R.string.prefkey_event_tweet_operation, "", R.string.pref_default_event_tweet_operation));
        // With the key absent, the resource default false beats the literal true. With -1 as the
        // resource id, on the next line, the literal true is used.
        assertFalse(prefs.getBoolean(R.string.prefkey_previous_media_enabled, true, R.bool.pref_default_previous_media_enabled));
        assertTrue(prefs.getBoolean(R.string.prefkey_previous_media_enabled, true, -1));

        // Once the keys are written, the stored values win over both literal and resource
        // defaults.
        prefs.putStringByRes(R.string.prefkey_event_tweet_operation, "chosen").putBooleanByRes(R.string.prefkey_previous_media_enabled, true);
        assertEquals("chosen", prefs.getString(R.string.prefkey_event_tweet_operation, "", R.string.pref_default_event_tweet_operation));
        assertTrue(prefs.getBoolean(R.string.prefkey_previous_media_enabled, false, R.bool.pref_default_previous_media_enabled));
    }
}
