/*
 * Robolectric tests that drive ProfileActivity through clicks and check what each row starts,
 * toasts or shows. setUp builds a fresh, laid-out activity for every test. tap() clicks a view,
 * runs queued main-looper work and returns the next started intent that isn't a permission
 * request. Granted permissions, installed apps and network state are all set through Robolectric
 * shadows. Toasts, snackbar words and dialogs are read back the same way.
 */
package com.example.zekattransit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.zekattransit.verification.EnterNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Ids of every row the screen must lay out; each is a LinearLayout whose first child is a
     * TextView holding its word.
     */
    private static final int[] ROWS = {R.id.phone1, R.id.phone2, R.id.phone3, R.id.phone4,
            R.id.telegram, R.id.viber, R.id.whatsup, R.id.facebook, R.id.location, R.id.messenger,
            R.id.wechat, R.id.skype, R.id.gmail, R.id.outlok, R.id.microsoft, R.id.snapchat,
            R.id.instagram, R.id.twitter, R.id.plystor};

    private ProfileActivity activity;
    /**
     * Reads started intents and permission requests; it is rebuilt with the activity before each
     * test.
     */
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out and get real heights.
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /** Taps a view and returns the activity it started, past any permission request. */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work, so the main looper is drained before started intents are
        // read.
        ShadowLooper.idleMainLooper();
        Intent started;
        // A permission request shows up as a started activity with the REQUEST_PERMISSIONS action,
        // so these are consumed and skipped; null means nothing else was started.
        do {
            started = shadow.getNextStartedActivity();
        } while (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()));
        return started;
    }

    /**
     * Depth-first search for a TextView whose text matches exactly; a match counts only if
     * isShown() holds for it, and a hidden match doesn't stop the search in later siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void screenShowsTheLogoutIconAndEveryRowWithItsWord() {
        assertNotNull(activity.findViewById(R.id.profileactivity));
        // A height above zero shows the icon was laid out at a real size, not merely inflated.
        assertTrue(activity.findViewById(R.id.logout).getHeight() > 0);
        for (int id : ROWS) {
            LinearLayout row = activity.findViewById(id);
            assertTrue(row.getHeight() > 0);
            assertFalse(((TextView) row.getChildAt(0)).getText().toString().isEmpty());
        }
    }

    @Test
    public void phoneRowsCallTheirNumbersOnlyWhenCallPhoneIsHeld() {
        // Without CALL_PHONE the first call row starts nothing and instead requests that
        // permission with request code 1.
        assertNull(tap(R.id.phone1));
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Parallel arrays: the i-th row must toast names[i] and dial numbers[i], e.g. phone2
        // toasts names[1] and dials numbers[1].
        int[] rows = {R.id.phone1, R.id.phone2, R.id.phone3, R.id.phone4};
        String[] names = {"Zekat Office", "Samir", "Dawit", "Hana"};
        String[] numbers = {"tel:0250000000", "tel:+251900000002", "tel:+251900000003", "tel:+251900000004"};
        for (int i = 0; i < rows.length; i++) {
            Intent call = tap(rows[i]);
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals(numbers[i], call.getDataString());
        }
    }

    @Test
    public void locationRowOpensTheOfficeOnAMapUnderACommaLocale() {
        Locale saved = Locale.getDefault();
        // The German locale writes decimals with a comma, so expecting dots checks that the
        // coordinates don't follow the default locale; the finally block restores the locale for
        // later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            Intent map = tap(R.id.location);
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            assertEquals("geo:9.593600,41.861832", map.getDataString());
            // The same tap both opens the map and requests ACCESS_FINE_LOCATION.
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                    shadow.getLastRequestedPermission().requestedPermissions[0]);
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void mapAndViberRowsToastWhenNoAppCanOpenThem() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents
        // nothing resolves, so these asserts pass only if both rows handle that by toasting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(R.id.location));
        assertEquals("No map app installed", ShadowToast.getTextOfLatestToast());
        assertNull(tap(R.id.viber));
        assertEquals("Viber is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playStoreRowStartsTheStoreOnlyWhenItIsInstalled() {
        // No launcher activity is known for the store package yet, so the row starts nothing.
        assertNull(tap(R.id.plystor));

        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        // Registering a MAIN/LAUNCHER activity for the store package lets the package manager
        // produce a launch intent, and the tap then starts that exact component.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, launcher);
        assertEquals(store, tap(R.id.plystor).getComponent());
    }

    @Test
    public void linkRowsViewTheirUris() {
        // Activity checking is off here, so intents start without a matching app, and the viber
        // row views its URI instead of toasting.
        int[] rows = {R.id.skype, R.id.twitter, R.id.instagram, R.id.snapchat, R.id.telegram,
                R.id.viber, R.id.whatsup, R.id.facebook, R.id.messenger, R.id.wechat};
        // Parallel to rows; facebook and messenger expect the same URI.
        String[] uris = {"https://join.skype.com/invite/EXAMPLE_INVITE", "https://twitter.com/example_user",
                "https://instagram.com/example_user", "https://www.snapchat.com/add/example_user",
                "https://t.me/example_user", "viber://add?number=251900000003", "https://wa.me/251900000003",
                "https://www.facebook.com/example_user/", "https://www.facebook.com/example_user/",
                "https://www.wechat.com/"};
        for (int i = 0; i < rows.length; i++) {
            Intent link = tap(rows[i]);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(uris[i], link.getDataString());
        }
    }

    @Test
    public void mailRowsSendPlainText() {
        // Only the action and MIME type are checked, not recipients or body.
        for (int id : new int[] {R.id.gmail, R.id.outlok, R.id.microsoft}) {
            Intent mail = tap(id);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals("text/plain", mail.getType());
        }
    }

    @Test
    public void logoutOfflineShowsASnackbarAndNoDialog() {
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that exists but reports DISCONNECTED; together with null, it covers both cases
        // where the connectivity check returns false.
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        for (NetworkInfo network : new NetworkInfo[] {null, down}) {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            assertNull(tap(R.id.logout));
            View root = activity.getWindow().getDecorView();
            // Offline logout starts nothing, and the snackbar text and its CLOSE action must be
            // visible in the window's view tree.
            assertTrue(shows(root, "No Internet Connection"));
            assertTrue(shows(root, "CLOSE"));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void logoutOnlineAsksThenSignsOutOrStays() {
        // Robolectric reports a connected network by default, so logout opens the confirmation
        // dialog.
        tap(R.id.logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Confirmation"));
        // The negative button only dismisses: nothing starts and the screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivity());
        assertFalse(activity.isFinishing());

        tap(R.id.logout);
        // The second tap builds a new dialog, which getLatestDialog now returns.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Successfully logged out", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(EnterNameActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionAnswersToastGrantedOrDenied() {
        String[] call = {Manifest.permission.CALL_PHONE};
        // Called directly with request code 1, without tap, to check the toast for each answer.
        activity.onRequestPermissionsResult(1, call, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, call, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // An empty results array, as when a request is interrupted, is treated as denied.
        activity.onRequestPermissionsResult(1, call, new int[0]);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
