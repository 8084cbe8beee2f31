/*
 * Checks that the Wellcome splash shows its layout and later starts EnterNameActivity and finishes
 * itself. It then opens the name screen with the intent the splash started, to check that screen's
 * layout.
 */
package com.example.zekattransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.zekattransit.verification.EnterNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class WellcomeTest {

    @Test
    public void splashShowsItsLayoutThenOpensTheNameScreen() throws InterruptedException {
        Wellcome splash = Robolectric.buildActivity(Wellcome.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content view's first child is the layout root, read as a TextView.
        assertEquals("Zekat Transit", ((TextView) content.getChildAt(0)).getText().toString());

        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Nothing is started right after setup, so the start comes later from the splash thread.
        assertNull(application.getNextStartedActivity());
        Intent next = null;
        // The splash thread calls finish() just after startActivity, so both are awaited.
        for (int i = 0; i < 60 && (next == null || !splash.isFinishing()); i++) {
            // Polls at most 60 times at 100 ms, about six seconds, before the asserts fail.
            Thread.sleep(100);
            // getNextStartedActivity consumes the intent, so it is kept once found rather than
            // read again.
            if (next == null) next = application.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(EnterNameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building with the captured intent opens the name screen just as the splash launched it.
        EnterNameActivity name = Robolectric.buildActivity(EnterNameActivity.class, next).setup().get();
        assertNotNull(name.findViewById(R.id.verify_name_activity));
    }
}
