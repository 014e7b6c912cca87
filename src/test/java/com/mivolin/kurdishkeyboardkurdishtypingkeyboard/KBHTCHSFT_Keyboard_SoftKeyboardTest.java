package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

@RunWith(RobolectricTestRunner.class)
public class KBHTCHSFT_Keyboard_SoftKeyboardTest {
    Activity activity;
    EditText editText;
    KBHTCHSFT_Keyboard_SoftKeyboard service;

    @Before
    public void setUp() {
        KBHTCHSFT_Keyboard_Utils.lang = 0;
        KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc = false;
        KBHTCHSFT_Keyboard_SoftKeyboard.mcaps = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        editText = new EditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(editText);
        activity.setContentView(layout);
        editText.requestFocus();
        service = Robolectric.setupService(KBHTCHSFT_Keyboard_SoftKeyboard.class);
        EditorInfo info = new EditorInfo();
        service.onCreateInputMethodInterface().startInput(editText.onCreateInputConnection(info), info);
        // the service's own window can't be shown here: its input view goes into the activity's window
        View input = (View) KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getParent();
        ((ViewGroup) input.getParent()).removeView(input);
        layout.addView(input);
        shadowOf(Looper.getMainLooper()).idle();
    }

    Keyboard.Key key(int code) {
        for (Keyboard.Key key : KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getKeyboard().getKeys())
            if (key.codes[0] == code)
                return key;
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
        tap('ب', 'ە', ' ', -101, 'h', 'i', 10, -1, 'o', 'k', -5);
        assertEquals("بە hi\nO", editText.getText().toString());
    }
}
