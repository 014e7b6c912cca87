/*
 * A platform Keyboard built from the given XML layout, adding nothing of its own.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

public class KBHTCHSFT_Keyboard_LatinKeyboard extends Keyboard {

    public KBHTCHSFT_Keyboard_LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
