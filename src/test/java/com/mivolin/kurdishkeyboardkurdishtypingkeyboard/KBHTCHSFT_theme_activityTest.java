/*
 * Tests the theme screen: a tapped grid item is stored as back_post, any stored photo is removed,
 * and the next keyboard view shows that theme, its key images and a black text colour. The other
 * tests cover the ad consent dialog. In a German locale the dialog is shown before the banner
 * loads, while stored consent, no network or a US locale each load the banner with no dialog.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KBHTCHSFT_theme_activityTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A photo bitmap or preview text view left by an earlier test would otherwise be reused;
        // onCreateInputView, for one, decodes the photo only while bmp is null.
        KBHTCHSFT_Keyboard_Utils.bmp = null;
        KBHTCHSFT_Keyboard_Utils.tt = null;
        KBHTCHSFT_Keyboard_SoftKeyboard.array = null;
    }

    boolean bannerLoaded(KBHTCHSFT_theme_activity activity) {
        // A banner counts as loaded once its AdView has been given an ad request.
        return ((AdView) activity.findViewById(R.id.adView)).getAdRequest() != null;
    }

    @Test
    public void tappedThemeShowsInTheNextKeyboard() {
        // Three bytes are stored as a photo first, so the test can see the theme tap remove them.
        KHISFTHB_CropImage.setBytes(app, new byte[]{1, 2, 3});
        KBHTCHSFT_theme_activity activity = Robolectric.setupActivity(KBHTCHSFT_theme_activity.class);
        GridView grid = activity.findViewById(R.id.gv_theme);
        assertEquals(15, grid.getAdapter().getCount());
        // Item 5 is the sixth cell; its back_post is the position plus one, 6, which the keyboard
        // turns back into themes[5].
        shadowOf(grid).performItemClick(5);
        assertEquals("Theme Set Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(6, app.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("back_post", 0));

        KBHTCHSFT_Keyboard_SoftKeyboard service = Robolectric.setupService(KBHTCHSFT_Keyboard_SoftKeyboard.class);
        View input = service.onCreateInputView();
        // Null here means the tap removed the stored photo bytes.
        assertNull(KBHTCHSFT_Keyboard_SoftKeyboard.array);
        KBHTCHSFT_Keyboard_LatinKeyboardView view = KBHTCHSFT_Keyboard_SoftKeyboard.mInputView;
        // The corner pixel must match the sixth theme image, showing which asset became the
        // background.
        assertEquals(0xfffff9c4, ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(0, 0));
        // A 480-pixel width and free height let the view lay out and draw, which the checks below
        // rely on.
        input.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Color.BLACK, KBHTCHSFT_Keyboard_LatinKeyboardView.paint.getColor());
        assertEquals(R.drawable.key_unpress6, shadowOf(view.npdkey_unpress).getCreatedFromResId());
        assertEquals(R.drawable.p6, shadowOf(KBHTCHSFT_Keyboard_Utils.tt.getBackground()).getCreatedFromResId());

        activity = Robolectric.setupActivity(KBHTCHSFT_theme_activity.class);
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentDialogInTheEeaStoresConsentAndLoadsTheBanner() {
        KBHTCHSFT_theme_activity activity = Robolectric.setupActivity(KBHTCHSFT_theme_activity.class);
        // The German locale puts the device in the EEA, where the dialog must be up and the banner
        // not yet loaded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(bannerLoaded(activity));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));
        assertTrue(bannerLoaded(activity));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void noDialogOnceConsentedOfflineOrOutsideTheEea() {
        // Stored consent loads the banner without asking.
        app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit().putBoolean("isDone", true).commit();
        assertTrue(bannerLoaded(Robolectric.setupActivity(KBHTCHSFT_theme_activity.class)));

        app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).edit().clear().commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the dialog is skipped and the banner still loads.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(bannerLoaded(Robolectric.setupActivity(KBHTCHSFT_theme_activity.class)));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertTrue(bannerLoaded(Robolectric.setupActivity(KBHTCHSFT_theme_activity.class)));
        // None of the three activities above showed a dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
