/*
 * Robolectric tests that share plain text to get_share and follow its hand-off to SplashScreen.
 * The share helper launches get_share with an optional saved state and advances the main looper.
 * It then checks that get_share is finishing and started SplashScreen with exactly the
 * reorder-to-front flag, and builds SplashScreen from that started intent to read the word it
 * shows.
 */
package en.ko.bestdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bestdict.common.code.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class GetShareTest
{
    // Shares text to get_share, checks its hand-off, and returns what the SplashScreen it opens shows.
    private String share(String text, Bundle savedState)
    {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        get_share activity = Robolectric.buildActivity(get_share.class, intent).create(savedState).get();
        // Advances 100 ms of main-looper time so work get_share posted within it runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, started.getFlags());
        ViewGroup content = Robolectric.buildActivity(SplashScreen.class, started).setup().get()
                .findViewById(android.R.id.content);
        // Child 0 is the lone TextView that SplashScreen sets as its content view.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void sharedTextOpensSplashScreenShowingIt()
    {
        assertEquals("apple", share("apple", null));
    }

    @Test
    public void emptyTextOrRecreatedActivityKeepsStoredWord()
    {
        // Stores "apple" first; preferences persist across these calls within one test.
        share("apple", null);
        assertEquals("apple", share("", null));
        // A non-null Bundle creates get_share as if recreated, so "pear" must not replace the
        // word.
        assertEquals("apple", share("pear", new Bundle()));
    }
}
