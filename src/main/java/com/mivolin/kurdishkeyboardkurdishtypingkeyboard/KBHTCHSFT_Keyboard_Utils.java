package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Process-wide state shared by the service, its view and the screens; tests reset it before each
 * case.
 */
public class KBHTCHSFT_Keyboard_Utils {
    // the custom background photo, the photo picked in the gallery
    public static Bitmap bmp;
    public static Uri selectedImageUri;
    // the key preview popup and its text
    public static PopupWindow pw;
    public static TextView tt;
    // 0 Kurdish, 1 English
    public static int lang;
}
