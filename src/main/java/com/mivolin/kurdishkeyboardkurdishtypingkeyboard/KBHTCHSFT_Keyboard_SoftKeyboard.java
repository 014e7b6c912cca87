/*
 * Runs the keyboard as an input method: it inflates the keyboard layout, picks the key layout from
 * the symbol flag and the language, and sets the background from a stored photo or else from a
 * theme asset. Key presses arrive in onKey, which edits the text through the current
 * InputConnection or flips the shift, symbol and language state and rebuilds the keys with
 * setKeyboard. That state, the views and the decoded photo live in static fields, so they outlast
 * each rebuilt view and can be read by the activities and the tests. onStartInput rebuilds the
 * whole view every time input starts.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import org.apache.commons.io.Charsets;

import java.io.IOException;
import java.io.InputStream;

public class KBHTCHSFT_Keyboard_SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * mcaps is 1 while shift is on and 0 otherwise; it stays on after a letter until shift is
     * tapped again.
     */
    public static int opacity, txt_color, font_size, mcaps;
    public static byte[] array;
    public static ImageView btn_speak, btn_close, btn_emoji, btn_template;
    public static TextView txt_lang;
    public static KBHTCHSFT_Keyboard_LatinKeyboardView mInputView;
    private static final String PREF_NAME = "SharedPreferences_Name";
    private static final String DATA_NAME = "BytesData_Name";

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.kbhtchsft_keyboard, null);
        btn_speak = view.findViewById(R.id.btn_speak);
        btn_close = view.findViewById(R.id.btn_close);
        btn_emoji = view.findViewById(R.id.btn_emoji);
        btn_template = view.findViewById(R.id.btn_template);
        txt_lang = view.findViewById(R.id.txt_lang);
        mInputView = view.findViewById(R.id.keyboard);
        mInputView.setOnKeyboardActionListener(this);
        // the view shows its own key preview popup
        mInputView.setPreviewEnabled(false);
        setKeyboard();

        // the custom photo is stored by KHISFTHB_CropImage.setBytes, one char a byte
        String data = getSharedPreferences(PREF_NAME, MODE_PRIVATE).getString(DATA_NAME, null);
        array = data == null ? null : data.getBytes(Charsets.ISO_8859_1);
        if (array != null) {
            // The decoded photo is cached in the shared field and reused on later rebuilds; it has
            // to be set to null for changed bytes to be decoded again.
            if (KBHTCHSFT_Keyboard_Utils.bmp == null)
                KBHTCHSFT_Keyboard_Utils.bmp = BitmapFactory.decodeByteArray(array, 0, array.length);
            mInputView.setBackground(new BitmapDrawable(getResources(), KBHTCHSFT_Keyboard_Utils.bmp));
        } else {
            int back_post = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE).getInt("back_post", 0);
            try {
                // the themes in the order of the theme screen's grid
                String[] themes = getAssets().list("themes");
                // back_post 0, meaning none stored, and back_post 1 both pick the first file,
                // while 6 picks themes[5]. back_post must not exceed the number of theme files.
                InputStream is = getAssets().open("themes/" + themes[Math.max(back_post, 1) - 1]);
                mInputView.setBackground(Drawable.createFromStream(is, null));
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    // a theme or photo chosen meanwhile shows the next time input starts
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        setInputView(onCreateInputView());
    }

    void setKeyboard() {
        // The symbol flag wins over the language, and the label below still shows the language
        // while the symbol keys are up.
        int xml = R.xml.kbhtchsft_kurdish;
        if (KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc)
            xml = R.xml.kbhtchsft_symbols;
        else if (KBHTCHSFT_Keyboard_Utils.lang == 1)
            xml = R.xml.kbhtchsft_qwerty;
        mInputView.setKeyboard(new KBHTCHSFT_Keyboard_LatinKeyboard(this, xml));
        // A new Keyboard starts unshifted, so the shift state is applied again from mcaps on every
        // rebuild.
        mInputView.setShifted(mcaps == 1);
        txt_lang.setText(KBHTCHSFT_Keyboard_Utils.lang == 1 ? R.string.lang_english : R.string.lang_kurdish);
    }

    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            ic.deleteSurroundingText(1, 0);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            mcaps = mcaps == 1 ? 0 : 1;
            mInputView.setShifted(mcaps == 1);
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc = !KBHTCHSFT_Keyboard_LatinKeyboardView.sym_abc;
            setKeyboard();
        } else if (primaryCode == KBHTCHSFT_Keyboard_LatinKeyboardView.KEYCODE_LANGUAGE_SWITCH) {
            KBHTCHSFT_Keyboard_Utils.lang = KBHTCHSFT_Keyboard_Utils.lang == 1 ? 0 : 1;
            setKeyboard();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            requestHideSelf(0);
        } else if (primaryCode == KBHTCHSFT_Keyboard_LatinKeyboardView.KEYCODE_OPTIONS) {
            Intent intent = new Intent(this, KBHTCHSFT_theme_activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A service isn't an activity, so starting one from here needs the new-task flag.
            startActivity(intent);
        } else if (primaryCode == 10) {
            // sendKeyChar lets the editor run its default action where it has one; a multi-line
            // editor, as in the tests, gets a line break.
            sendKeyChar('\n');
        } else {
            // Any other code is typed as the char of the same value, upper-cased by the default
            // locale while shift is on.
            String text = String.valueOf((char) primaryCode);
            ic.commitText(mcaps == 1 ? text.toUpperCase() : text, 1);
        }
    }

    public void onPress(int primaryCode) {
        mInputView.pressEvent(primaryCode);
    }

    public void onRelease(int primaryCode) {
    }

    public void onText(CharSequence text) {
        getCurrentInputConnection().commitText(text, 1);
    }

    public void swipeLeft() {
    }

    public void swipeRight() {
    }

    public void swipeDown() {
    }

    public void swipeUp() {
    }
}
