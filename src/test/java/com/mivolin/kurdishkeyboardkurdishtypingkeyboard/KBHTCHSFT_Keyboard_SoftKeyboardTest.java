/*
 * Drives the real keyboard service under Robolectric. Input is started on an EditText in a plain
 * activity, and the service's input view is moved into that activity's window so it can be laid
 * out, drawn and touched. Taps are sent as down and up touch events at the centre of the key with
 * the given code, and the main looper is idled after each so posted work runs in order. The tests
 * check typed text, the shift, symbol and language keys, the hide key and its long press, the key
 * images picked by theme, text colour and photo, and the key preview timing.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.text.InputType;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KBHTCHSFT_Keyboard_SoftKeyboardTest {
    Activity activity;
    EditText editText;
    HidingKeyboard service;

    // the service as the app runs it; it counts the requests to hide it, which no window answers here
    public static class HidingKeyboard extends KBHTCHSFT_Keyboard_SoftKeyboard {
        int hidden;

        @Override
        public void requestHideSelf(int flags) {
            hidden++;
            // super still runs, so the count adds to what the service does rather than replacing
            // it.
            super.requestHideSelf(flags);
        }
    }

    @Before
    public void setUp() {
        // These fields are static and survive from test to test, so each test is reset to Kurdish
        // letters with shift off.
        KBHTCHSFT_Keyboard_Utils.lang = 0;
        KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc = false;
        KBHTCHSFT_Keyboard_SoftKeyboard.mcaps = 0;
        service = Robolectric.setupService(HidingKeyboard.class);
        editText = startOnEditText(service);
        activity = (Activity) editText.getContext();
    }

    // a focused EditText in an activity; the service's input starts on it
    static EditText startOnEditText(KBHTCHSFT_Keyboard_SoftKeyboard service) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText editText = new EditText(activity);
        // Multi-line, so the Enter key's sendKeyChar('\n') inserts a line break instead of running
        // an editor action.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);
        activity.setContentView(layout);
        editText.requestFocus();
        EditorInfo info = new EditorInfo();
        // startInput reaches onStartInput, which inflates the input view and sets mInputView
        // before host moves it.
        service.onCreateInputMethodInterface().startInput(editText.onCreateInputConnection(info), info);
        host(layout);
        return editText;
    }

    // the service's own window can't be shown here: its input view goes into the activity's window
    static void host(ViewGroup layout) {
        View input = (View) KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getParent();
        ((ViewGroup) input.getParent()).removeView(input);
        layout.addView(input);
        // Idling runs the layout pass, so the keys have positions and the view a size before
        // anything is touched or drawn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap draw(View view) {
        // The view must be laid out first: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    Keyboard.Key key(int code) {
        for (Keyboard.Key key : KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getKeyboard().getKeys())
            if (key.codes[0] == code)
                return key;
        // A missing code fails the test, so calling key alone checks which layout is shown.
        throw new AssertionError("no key " + code);
    }

    void touch(int code, int action) {
        Keyboard.Key key = key(code);
        long now = SystemClock.uptimeMillis();
        KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.onTouchEvent(MotionEvent.obtain(now, now, action,
                key.x + key.width / 2f, key.y + key.height / 2f, 0));
    }

    void tap(int... codes) {
        for (int code : codes) {
            touch(code, MotionEvent.ACTION_DOWN);
            touch(code, MotionEvent.ACTION_UP);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void typesKurdishAndEnglishIntoTheEditor() {
        // Trace: two Kurdish letters and a space, then -101 to English and "hi", then 10 for a new
        // line. Next, -1 turns shift on, so "OK" is typed upper-case, and -5 deletes the K,
        // leaving "O".
        tap('ب', 'ە', ' ', -101, 'h', 'i', 10, -1, 'o', 'k', -5);
        assertEquals("بە hi\nO", editText.getText().toString());
    }

    @Test
    public void shiftSymbolsAndLanguageKeysSwitchTheKeyboard() {
        KBHTCHSFT_Keyboard_LatinKeyboardView view = KBHTCHSFT_Keyboard_SoftKeyboard.mInputView;
        assertEquals("کوردی", KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.getText().toString());
        tap(-101);
        assertEquals(1, KBHTCHSFT_Keyboard_Utils.lang);
        assertEquals("English", KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.getText().toString());
        // Throws unless the English qwerty keys are now shown.
        key('q');
        tap(-1);
        assertEquals(1, KBHTCHSFT_Keyboard_SoftKeyboard.mcaps);
        assertTrue(view.isShifted());
        tap(-1);
        assertEquals(0, KBHTCHSFT_Keyboard_SoftKeyboard.mcaps);
        assertFalse(view.isShifted());
        tap(-2);
        assertTrue(KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc);
        // The sequence is '1' from the symbols, then -2 back to the letters, which are English
        // since the language is still 1, then 'q'. Last, -101 goes back to Kurdish, where the
        // Kurdish key exists.
        tap('1', -2, 'q', -101, 'ق');
        assertFalse(KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc);
        assertEquals(0, KBHTCHSFT_Keyboard_Utils.lang);
        assertEquals("1qق", editText.getText().toString());
    }

    @Test
    public void hideKeyHidesAndItsLongPressOpensTheThemes() {
        tap(-3);
        assertEquals(1, service.hidden);
        // Holding for a second without release is long enough for the long press, which must start
        // the theme screen with the new-task flag.
        touch(-3, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KBHTCHSFT_theme_activity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Stores a theme number, a bg_pos of -1 and a text colour, then restarts input so onStartInput
     * builds a new view that reads them. The previous input view sits at index 1, after the
     * EditText, and is swapped for the new one.
     */
    void restartWith(int back_post, int txt_color) {
        activity.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).edit().putInt("back_post", back_post).commit();
        activity.getSharedPreferences("YOUR_PREF_NAME1", Context.MODE_PRIVATE).edit().putInt("bg_pos", -1).commit();
        activity.getSharedPreferences("YOUR_PREF_NAME3", Context.MODE_PRIVATE).edit().putInt("txt_color", txt_color).commit();
        EditorInfo info = new EditorInfo();
        service.onCreateInputMethodInterface().restartInput(editText.onCreateInputConnection(info), info);
        ViewGroup layout = (ViewGroup) editText.getParent();
        layout.removeViewAt(1);
        host(layout);
        // The keys go to another language, shift, symbols, letters and the language again; each
        // layout is drawn before its key is tapped, and the colour checks must hold after all
        // five.
        for (int code : new int[]{-101, -1, -2, -2, -101}) {
            draw(KBHTCHSFT_Keyboard_SoftKeyboard.mInputView);
            tap(code);
        }
        assertEquals(txt_color, KBHTCHSFT_Keyboard_LatinKeyboardView.paint.getColor());
        assertEquals(txt_color, KBHTCHSFT_Keyboard_Utils.tt.getCurrentTextColor());
        assertEquals(txt_color, KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.getCurrentTextColor());
    }

    static int resource(Drawable drawable) {
        // Robolectric's shadow records the resource id a drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void drawsTheKeysInTheStoredThemeOrPhoto() {
        KBHTCHSFT_Keyboard_LatinKeyboardView view;
        // The expected key and button images depend on both back_post and the text colour.
        restartWith(3, Color.WHITE);
        view = KBHTCHSFT_Keyboard_SoftKeyboard.mInputView;
        assertEquals(R.drawable.key_unpress2, resource(view.npdkey_unpress));
        assertEquals(R.drawable.key_press2, resource(view.npdkey_presed));
        assertEquals(R.drawable.ic_setting18, resource(KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.getDrawable()));

        restartWith(6, Color.BLACK);
        view = KBHTCHSFT_Keyboard_SoftKeyboard.mInputView;
        assertEquals(R.drawable.key_unpress6, resource(view.npdkey_unpress));
        assertEquals(R.drawable.template17, resource(KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.getDrawable()));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // With a photo stored, the key images no longer follow back_post 6.
        KHISFTHB_CropImage.setBytes(activity, png.toByteArray());
        restartWith(6, Color.WHITE);
        view = KBHTCHSFT_Keyboard_SoftKeyboard.mInputView;
        assertEquals(R.drawable.key_unpress1, resource(view.npdkey_unpress));
        assertEquals(R.drawable.close_unpress18, resource(KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.getDrawable()));
    }

    @Test
    public void pressedKeyShowsItsPreviewFor250ms() {
        draw(KBHTCHSFT_Keyboard_SoftKeyboard.mInputView);
        touch('ب', MotionEvent.ACTION_DOWN);
        assertTrue(KBHTCHSFT_Keyboard_Utils.pw.isShowing());
        assertEquals("ب", KBHTCHSFT_Keyboard_Utils.tt.getText().toString());
        // The popup must still show at 200 ms and be gone 50 ms later, so the hide delay lies
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(KBHTCHSFT_Keyboard_Utils.pw.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(KBHTCHSFT_Keyboard_Utils.pw.isShowing());
    }
}
