/*
 * Draws a custom soft keyboard over the platform KeyboardView and runs the floating preview shown
 * while a key is pressed. The two-argument constructor reads saved theme settings from several
 * preference files into fields and into statics on KBHTCHSFT_Keyboard_SoftKeyboard, loads default
 * nine-patch drawables and prepares the shared preview popup. Each onDraw picks a set of key icons
 * that matches the current text colour, installs it through setKeyBackground on the input view,
 * then paints every key's background, icon or label with the stored opacity and font. pressEvent
 * finds the pressed key, places the preview with showKey and schedules dismissPreviewPopUp 250 ms
 * later. The popup window and its TextView are statics in KBHTCHSFT_Keyboard_Utils, so every
 * instance of this view shares one preview.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

/**
 * Keyboard view whose state is split between instance fields (drawables, layout offsets,
 * preference indices) and statics on this class, KBHTCHSFT_Keyboard_SoftKeyboard and
 * KBHTCHSFT_Keyboard_Utils. onDraw dereferences the toolbar views and mInputView held by
 * KBHTCHSFT_Keyboard_SoftKeyboard whenever the text colour matches one of its cases, so those
 * objects must exist before the first draw.
 */
public class KBHTCHSFT_Keyboard_LatinKeyboardView extends KeyboardView {
    /**
     * Code sent to the action listener when the cancel key is long-pressed; it goes through onKey
     * like any key code, so no keyboard layout may use -100 for a real key.
     */
    static final int KEYCODE_OPTIONS = -100;
    /**
     * Primary code of the language key. onDraw gives it the icon held in npdhind when
     * KBHTCHSFT_Keyboard_Utils.lang is 1 and the one in npdeng otherwise, and pressEvent never
     * shows a preview for it.
     */
    static final int KEYCODE_LANGUAGE_SWITCH = -101;
    /**
     * Shared flag for the icon on the mode-change key: true draws the abc icon, false the 123
     * icon. It is public and static, so it can be flipped from other classes and every instance
     * reads the same value on its next draw.
     */
    public static boolean sym_abc = false;
    /**
     * Position of this view in its window plus the preview offsets, filled by the first showKey
     * call and reused by every later one; null is what triggers that one-time measurement.
     */
    int[] mOffsetInWindow = null;
    /**
     * Screen y of this view, captured together with mOffsetInWindow; showKey adds a preview's y to
     * it to test whether the preview would start above the top of the screen.
     */
    int mWindowY;
    /**
     * Extra x and y shifts folded into mOffsetInWindow once; nothing in this class assigns them,
     * so both stay at their default of 0.
     */
    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;
    /**
     * Vertical adjustment added to every preview's y in showKey; it starts at 0 and this class
     * never changes it.
     */
    int mPreviewOffset = 0;
    /**
     * File names found in the assets folder font_style, listed again by onDraw on each draw.
     * fs_pos indexes this array with 0 meaning the default typeface, so the entry at index 0 is
     * never loaded as a font.
     */
    public static String[] liststyle;
    /**
     * Background for the preview TextView, chosen from prevRes by the two-argument constructor and
     * applied by showPopup.
     */
    Drawable popupDrawable;
    /**
     * Keys of the current keyboard, replaced at every onDraw and searched by pressEvent; it stays
     * null until the first draw.
     */
    List<Keyboard.Key> keys = null;
    Context mContext = null;
    Boolean check_theme;
    /**
     * Label paint, rebuilt at each onDraw with centred alignment, the current text colour, a size
     * of at least 35 and, when fs_pos is not 0, a font from the assets.
     */
    public static Paint paint;
    /**
     * Most recent typeface created from the assets, shared by the label paint and the preview
     * text; onDraw and showPopup each replace it when they load a font.
     */
    public static Typeface typeface;
    /**
     * Fifteen preview backgrounds indexed by back_post - 1 in the constructor; the slots are not
     * in numeric order by name, e.g. index 1 holds p3 and index 2 holds p2.
     */
    int[] prevRes = {R.drawable.p1, R.drawable.p3, R.drawable.p2, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12, R.drawable.p13, R.drawable.p14, R.drawable.p15};
    /**
     * Fifteen unpressed key backgrounds. onDraw takes index 0 whenever bg_pos is not -1 or
     * KBHTCHSFT_Keyboard_SoftKeyboard.array is set, and back_post - 1 otherwise; like prevRes,
     * index 1 holds key_unpress3.
     */
    private int[] generalKeys_unpresed = {R.drawable.key_unpress1,
            R.drawable.key_unpress3, R.drawable.key_unpress2, R.drawable.key_unpress4, R.drawable.key_unpress5, R.drawable.key_unpress6, R.drawable.key_unpress7, R.drawable.key_unpress8, R.drawable.key_unpress9, R.drawable.key_unpress10, R.drawable.key_unpress11, R.drawable.key_unpress12, R.drawable.key_unpress13, R.drawable.key_unpress14, R.drawable.key_unpress15
    };
    /**
     * Fifteen pressed key backgrounds in the same slot order; every colour case of onDraw ends by
     * taking back_post - 1, so back_post must lie between 1 and 15 when one of those cases runs.
     */
    private int[] generalKeys_presed = {R.drawable.key_press1,
            R.drawable.key_press3, R.drawable.key_press2, R.drawable.key_press4, R.drawable.key_press5, R.drawable.key_press6, R.drawable.key_press7, R.drawable.key_press8, R.drawable.key_press9, R.drawable.key_press10, R.drawable.key_press11, R.drawable.key_press12, R.drawable.key_press13, R.drawable.key_press14, R.drawable.key_press15
    };
    private int[] deleteKeys = {
            R.drawable.kbd_ic_delete,
            R.drawable.kbd_ic_delete,
            R.drawable.kbd_ic_delete,
            R.drawable.kbd_ic_delete,
            R.drawable.kbd_ic_delete,
            R.drawable.kbd_ic_delete
    };
    private int[] spaceKeys = {
            R.drawable.kbd_ic_space,
            R.drawable.kbd_ic_space,
            R.drawable.kbd_ic_space,
            R.drawable.kbd_ic_space,
            R.drawable.kbd_ic_space,
            R.drawable.kbd_ic_space
    };
    private int[] shiftKeys = {
            R.drawable.ic_shift,
            R.drawable.ic_shift,
            R.drawable.ic_shift,
            R.drawable.ic_shift,
            R.drawable.ic_shift,
            R.drawable.ic_shift
    };
    private int[] enterKeys = {
            R.drawable.kbd_ic_enter,
            R.drawable.kbd_ic_enter,
            R.drawable.kbd_ic_enter,
            R.drawable.kbd_ic_enter,
            R.drawable.kbd_ic_enter,
            R.drawable.kbd_ic_enter
    };
    private int[] hideKeyboardKeys = {
            R.drawable.kbd_ic_keyboardhide,
            R.drawable.kbd_ic_keyboardhide,
            R.drawable.kbd_ic_keyboardhide,
            R.drawable.kbd_ic_keyboardhide,
            R.drawable.kbd_ic_keyboardhide,
            R.drawable.kbd_ic_keyboardhide
    };
    private int[] Keys123 = {
            R.drawable.ic_123,
            R.drawable.ic_123,
            R.drawable.ic_123,
            R.drawable.ic_123,
            R.drawable.ic_123,
            R.drawable.ic_123
    };
    private int[] abcKeys = {
            R.drawable.ic_abc,
            R.drawable.ic_abc,
            R.drawable.ic_abc,
            R.drawable.ic_abc,
            R.drawable.ic_abc,
            R.drawable.ic_abc
    };
    private int[] engKeys = {
            R.drawable.eng,
            R.drawable.eng,
            R.drawable.eng,
            R.drawable.eng,
            R.drawable.eng,
            R.drawable.eng
    };
    private int[] hindKeys = {
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.hindi,
            R.drawable.hindi
    };
    int[] btn_setting = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4, R.drawable.color5,
            R.drawable.color6, R.drawable.color7, R.drawable.color8, R.drawable.color9, R.drawable.color10,
            R.drawable.color11, R.drawable.color12, R.drawable.color13, R.drawable.color14, R.drawable.color15,
            R.drawable.color16, R.drawable.color17, R.drawable.color18, R.drawable.color19, R.drawable.color20,
            R.drawable.color21, R.drawable.color22, R.drawable.color23, R.drawable.color24};

    /**
     * Default Constructor
     *
     * @param context
     * @param attrs
     */
    public KBHTCHSFT_Keyboard_LatinKeyboardView(Context context, AttributeSet attrs) {
        // Lets KeyboardView read its XML attributes before any custom state is set.
        super(context, attrs);
        mContext = context;
        // Each setting lives in its own preference file. back_post picks the preview and
        // pressed-key style and is stored 1-based, with 0 meaning none chosen; onDraw turns 0 into
        // 1 before using it as an index.
        SharedPreferences sp = context.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        back_post = sp.getInt("back_post", 0);

        // bg_pos decides where the unpressed key background comes from: any value other than -1
        // keeps the first table entry, while -1 lets back_post choose it, unless
        // KBHTCHSFT_Keyboard_SoftKeyboard.array is set.
        SharedPreferences sp1 = context.getSharedPreferences("YOUR_PREF_NAME1", Context.MODE_PRIVATE);
        bg_pos = sp1.getInt("bg_pos", 0);

        SharedPreferences sp2 = context.getSharedPreferences("YOUR_PREF_NAME2", Context.MODE_PRIVATE);
        // Opacity goes into a static on KBHTCHSFT_Keyboard_SoftKeyboard and becomes the alpha of
        // every drawable painted in onDraw; the default 255 draws everything fully opaque.
        KBHTCHSFT_Keyboard_SoftKeyboard.opacity = sp2.getInt("opacity", 255);

        SharedPreferences sp3 = context.getSharedPreferences("YOUR_PREF_NAME3", Context.MODE_PRIVATE);


        // check_theme is read from the default preference file rather than the numbered files used
        // around it.
        check_theme = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("check_theme", false);
        // Text colour defaults to white, which selects the white case of the colour chain in
        // onDraw and its icon set.
        KBHTCHSFT_Keyboard_SoftKeyboard.txt_color = sp3.getInt("txt_color", Color.WHITE);

        SharedPreferences sp4 = context.getSharedPreferences("YOUR_PREF_NAME4", Context.MODE_PRIVATE);
        // Font size defaults to 50; onDraw never draws below 35, so a stored 20 is still drawn at
        // 35.
        KBHTCHSFT_Keyboard_SoftKeyboard.font_size = sp4.getInt("font_size", 50);

        SharedPreferences sp5 = context.getSharedPreferences("YOUR_PREF_NAME5", Context.MODE_PRIVATE);
        // fs_pos indexes liststyle: 0 keeps the default typeface, any other value loads that font
        // file at the next draw.
        fs_pos = sp5.getInt("fs_pos", 0);

        // back_post above 0 selects prevRes[back_post - 1], so a stored 3 gives the third slot
        // (p2); 0 or a negative value gives the first slot (p1).
        if (back_post > 0) {
            this.popupDrawable = getResources().getDrawable(prevRes[back_post - 1]);
        } else {
            this.popupDrawable = getResources().getDrawable(prevRes[0]);
        }
        // Default drawables for each kind of key, painted until setKeyBackground replaces them.
        // Each resource has to be a nine-patch, otherwise the cast throws ClassCastException while
        // the view is being built.
        npdkey_unpress = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_delete);
        npdSpace = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_space);
        npdShiftOn = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_shift);
        npdEnter = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_123);
        npdAbc = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_abc);
        npdeng = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.eng);
        npdhind = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.hindi);
        // npdshift1 is the shift icon drawn while KBHTCHSFT_Keyboard_SoftKeyboard.mcaps is neither
        // 0 nor 2.
        npdshift1 = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.shift1);
        // Must come after popupDrawable is chosen, because showPopup applies that drawable as the
        // preview background.
        showPopup();
    }

    public KBHTCHSFT_Keyboard_LatinKeyboardView(Context context, AttributeSet attrs,
                                                int defStyle) {
        // Constructor used when a default style is supplied. It reads no preferences, so
        // back_post, bg_pos and fs_pos stay 0 and popupDrawable is still null when showPopup runs.
        super(context, attrs, defStyle);
        mContext = context;
        // Loads the default drawables for each kind of key; these casts also need nine-patch
        // resources.
        npdkey_unpress = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.key_unpress1);
        npdkey_presed = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.key_press1);
        npdDelete = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_delete);
        npdSpace = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_space);
        npdShiftOn = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_shift);
        npdEnter = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_enter);
        npdHideKeyboard = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.kbd_ic_keyboardhide);
        npd123 = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_123);
        npdAbc = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.ic_abc);
        npdeng = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.eng);
        npdhind = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.hindi);
        npdshift1 = (NinePatchDrawable) mContext.getResources()
                .getDrawable(R.drawable.hindi);
        // With popupDrawable unset in this constructor, the shared preview TextView is given a
        // null background.
        showPopup();
    }

    /**
     * Drawables painted by onDraw behind unpressed and pressed keys; the constructors load
     * defaults and setKeyBackground swaps in a theme set.
     */
    NinePatchDrawable npdkey_unpress;
    NinePatchDrawable npdkey_presed;
    /**
     * Icons painted on special keys, chosen by each key's first code in onDraw.
     */
    NinePatchDrawable npdDelete, npdSpace, npdShiftOn, npdEnter,
            npdHideKeyboard, npd123, npdAbc, npdeng, npdhind, npdshift1;
    /**
     * Scratch set filled by the colour chain in onDraw and passed to setKeyBackground; npdEmoji1
     * is never assigned in this class and setKeyBackground does not keep its emoji argument.
     */
    NinePatchDrawable npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1,
            npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11;

    /**
     * function to set different background of each key.
     *
     * @param npdHideKeyboard2
     * @param npdEnter2
     * @param npdShiftOn2
     * @param npdSpace2
     * @param npdDelete2
     * @param npdkey_presed2
     * @param npdkey_unpress1
     */

    int back_post, bg_pos, fs_pos;

    /**
     * Replaces the drawables onDraw paints for each kind of key. It only reassigns fields and does
     * not invalidate, so a new set appears at the next draw; when onDraw calls it on this same
     * view, the key loop later in that pass already paints the new set. The npdEmoji argument is
     * accepted but not stored.
     */
    public void setKeyBackground(
            NinePatchDrawable npdkey_unpress1,
            NinePatchDrawable npdkey_presed2,
            NinePatchDrawable npdDelete2,
            NinePatchDrawable npdSpace2,
            NinePatchDrawable npdShiftOn2,
            NinePatchDrawable npdEnter2,
            NinePatchDrawable npdHideKeyboard2, NinePatchDrawable npdEmoji,
            NinePatchDrawable npd123, NinePatchDrawable npdAbc1, NinePatchDrawable npdeng, NinePatchDrawable npdhind, NinePatchDrawable npdshift1) {
        // Arguments are stored without null checks; a null drawable makes the matching setBounds
        // call in onDraw throw NullPointerException.
        npdkey_unpress = npdkey_unpress1;
        npdkey_presed = npdkey_presed2;
        npdDelete = npdDelete2;
        npdSpace = npdSpace2;
        npdShiftOn = npdShiftOn2;
        npdEnter = npdEnter2;
        npdHideKeyboard = npdHideKeyboard2;
        this.npd123 = npd123;
        npdAbc = npdAbc1;
        this.npdeng = npdeng;
        this.npdhind = npdhind;
        this.npdshift1 = npdshift1;
    }

    /**
     * Long-pressing the cancel key sends KEYCODE_OPTIONS to the listener with a null key-code
     * array and consumes the press. Any other key falls back to KeyboardView's own long-press
     * handling, which opens the key's popup keyboard when it has one.
     */
    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            // The listener must cope with a null keyCodes argument for this code.
            getOnKeyboardActionListener().onKey(KBHTCHSFT_Keyboard_LatinKeyboardView.KEYCODE_OPTIONS, null);
            return true;
        } else {
            return super.onLongPress(popupKey);
        }
    }

    /**
     * Ignores the subtype and only marks every key for redraw, so the space key picks up any
     * change in shared state at the next onDraw.
     */
    void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

    /**
     * Default function to handle drawing operation like draw different
     * background to each key and its respective character.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        // The standard KeyboardView rendering runs first; everything below paints on top of it.
        super.onDraw(canvas);
        // A fresh Paint every frame, kept in a static, so size, colour and font changes made
        // elsewhere take effect at the next draw.
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        // Size is font_size but never below 35: a stored 50 draws at 50, a stored 20 at 35.
        if (KBHTCHSFT_Keyboard_SoftKeyboard.font_size >= 35)
            paint.setTextSize(KBHTCHSFT_Keyboard_SoftKeyboard.font_size);
        else
            paint.setTextSize(35);
        paint.setColor(KBHTCHSFT_Keyboard_SoftKeyboard.txt_color);
        // The preview text shares the label colour; KBHTCHSFT_Keyboard_Utils.tt must exist, which
        // showPopup in either constructor ensures.
        KBHTCHSFT_Keyboard_Utils.tt.setTextColor(KBHTCHSFT_Keyboard_SoftKeyboard.txt_color);
        // Colour chain: txt_color is compared exactly with a fixed list of opaque colours, and
        // each case loads its own numbered set of key icons and toolbar images. A colour outside
        // the list, or with an alpha other than 255, matches no case, so the previously installed
        // drawables and toolbar images stay in place.
        if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.WHITE) {
            // White text takes the set whose resource names end in 18.
            paint.setColor(Color.WHITE);
            // back_post 0 means no style stored; it is raised to 1 in the field itself, so
            // back_post - 1 below is 0 instead of -1, and it stays 1 for later draws.
            if (back_post == 0)
                back_post = 1;
            // Unpressed background: any bg_pos other than -1 takes the first entry. With bg_pos -1
            // the first entry is still used when KBHTCHSFT_Keyboard_SoftKeyboard.array is set, and
            // only otherwise does back_post choose, e.g. back_post 4 gives
            // generalKeys_unpresed[3], key_unpress4.
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    // Only path on which back_post chooses the unpressed background; the pressed
                    // one is set right after this block.
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);

                }
            }
            // Runs after the block above and replaces any npd_presed1 it set, so the pressed
            // background always follows back_post: back_post 3 gives generalKeys_presed[2], which
            // is key_press2, and back_post 1 gives key_press1.
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            // Special-key icons whose names end in 18 belong to white text.
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_18);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_18);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_18);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_18);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_18);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_18);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_18);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_18);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_18);
            // The locked-shift icon is the same shift1 drawable in every colour case.
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            // Toolbar images on KBHTCHSFT_Keyboard_SoftKeyboard switch to the matching numbered
            // set; these views must exist by the time the keyboard draws.
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting18);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress18);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press18);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template18);
            // The language label follows the text colour too.
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ffffff"));
            // Installs the new set on the input view held by KBHTCHSFT_Keyboard_SoftKeyboard;
            // setKeyBackground only assigns fields, so nothing is repainted until the key loop
            // below or a later draw reads them.
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#000000")) {
            // Black text (#000000) takes the sets ending in 17; apart from the suffix the steps
            // repeat the white case, including raising back_post from 0 to 1.
            paint.setColor(Color.parseColor("#000000"));
            if (back_post == 0)
                back_post = 1;
            // Example: bg_pos 0 and back_post 5 give key_unpress1 here, then
            // generalKeys_presed[4], which is key_press5, a few steps below.
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            // Again replaces the pressed background chosen just above with
            // generalKeys_presed[back_post - 1].
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_17);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_17);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_17);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_17);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_17);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_17);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_17);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_17);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_17);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting17);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress17);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press17);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template17);
            // Black language label to match the keys.
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#000000"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#ed145b")) {
            // #ed145b uses suffix 1 throughout: kbd_ic_delete_1, ic_space_1 and the rest for keys,
            // plus ic_setting1, close_unpress1, emoji_press1 and template1 on the toolbar.
            paint.setColor(Color.parseColor("#ed145b"));
            if (back_post == 0)
                back_post = 1;
            // Example with bg_pos -1, array null and back_post 2: the unpressed background becomes
            // generalKeys_unpresed[1], key_unpress3, because the first three slots hold 1, 3 and
            // 2.
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            // Pressed background follows back_post here as in every case, regardless of bg_pos.
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_1);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_1);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_1);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_1);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_1);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_1);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_1);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_1);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_1);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template1);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ed145b"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#ec008c")) {
            // #ec008c uses suffix 2 for every key icon and toolbar image.
            paint.setColor(Color.parseColor("#ec008c"));
            if (back_post == 0)
                back_post = 1;
            // With bg_pos -1 and KBHTCHSFT_Keyboard_SoftKeyboard.array set, both backgrounds start
            // from the first slot, yet the pressed one is then reset from back_post.
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            // back_post 15 gives the last slot, key_press15; 16 or more would index past the end
            // of these fifteen-entry tables.
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_2);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_2);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_2);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_2);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_2);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_2);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_2);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_2);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_2);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting2);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress2);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press2);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template2);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ec008c"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#92278f")) {
            // #92278f uses suffix 3 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#92278f"));
            if (back_post == 0)
                back_post = 1;
            // bg_pos values such as 0, 7 or 20 all behave alike here; only -1 changes which
            // unpressed background is used.
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_3);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_3);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_3);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_3);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_3);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_3);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_3);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_3);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_3);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting3);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress3);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press3);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template3);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#92278f"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#662d91")) {
            // #662d91 uses suffix 4 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#662d91"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            // With back_post 1 the pressed and unpressed backgrounds both come from the first slot
            // whatever bg_pos holds.
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_4);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_4);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_4);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_4);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_4);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_4);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_4);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_4);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_4);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting4);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress4);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press4);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template4);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#662d91"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#2e3192")) {
            // #2e3192 uses suffix 5 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#2e3192"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            // The back_post value used here is the one raised from 0 to 1 at the top of this case.
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_5);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_5);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_5);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_5);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_5);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_5);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_5);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_5);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_5);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting5);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress5);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press5);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template5);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#2e3192"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#0054a6")) {
            // #0054a6 uses suffix 6 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#0054a6"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_6);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_6);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_6);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_6);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_6);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_6);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_6);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_6);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_6);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting6);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress6);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press6);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template6);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#0054a6"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#0072bc")) {
            // #0072bc uses suffix 7 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#0072bc"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_7);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_7);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_7);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_7);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_7);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_7);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_7);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_7);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_7);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting7);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress7);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press7);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template7);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#0072bc"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#00aeef")) {
            // #00aeef uses suffix 8 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#00aeef"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_8);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_8);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_8);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_8);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_8);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_8);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_8);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_8);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_8);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting8);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress8);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press8);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template8);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#00aeef"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#00a99d")) {
            // #00a99d uses suffix 9 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#00a99d"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_9);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_9);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_9);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_9);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_9);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_9);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_9);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_9);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_9);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting9);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress9);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press9);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template9);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#00a99d"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#00a651")) {
            // #00a651 uses suffix 10 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#00a651"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_10);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_10);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_10);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_10);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_10);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_10);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_10);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_10);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_10);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting10);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress10);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press10);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template10);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#00a651"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#39b54a")) {
            // #39b54a uses suffix 11 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#39b54a"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_11);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_11);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_11);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_11);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_11);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_11);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_11);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_11);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_11);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting11);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress11);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press11);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template11);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#39b54a"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#8dc63f")) {
            // #8dc63f uses suffix 12 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#8dc63f"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_12);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_12);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_12);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_12);
            // The hide-keyboard icon for this colour is the resource kbd_hide_12, whose name does
            // not follow the kbd_ic_keyboardhide_N pattern of the other cases, so renaming
            // resources must keep this one in step.
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_hide_12);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_12);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_12);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_12);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_12);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting12);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress12);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press12);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template12);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#8dc63f"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#fff200")) {
            // #fff200 uses suffix 13 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#fff200"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_13);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_13);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_13);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_13);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_13);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_13);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_13);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_13);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_13);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting13);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress13);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press13);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template13);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#fff200"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#f7941d")) {
            // #f7941d uses suffix 14 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#f7941d"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_14);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_14);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_14);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_14);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_14);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_14);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_14);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_14);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_14);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting14);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress14);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press14);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template14);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#f7941d"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#f26522")) {
            // #f26522 uses suffix 15 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#f26522"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_15);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_15);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_15);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_15);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_15);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_15);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_15);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_15);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_15);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting15);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress15);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press15);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template15);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#f26522"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#ed1c24")) {
            // #ed1c24 uses suffix 16 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#ed1c24"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_16);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_16);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_16);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_16);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_16);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_16);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_16);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_16);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_16);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting16);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress16);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press16);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template16);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ed1c24"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#311b92")) {
            // #311b92 uses suffix 19, continuing past 17 and 18, which belong to black and white.
            paint.setColor(Color.parseColor("#311b92"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_19);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_19);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_19);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_19);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_19);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_19);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_19);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_19);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_19);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting19);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress19);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press19);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template19);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#311b92"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#827717")) {
            // #827717 uses suffix 20 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#827717"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_20);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_20);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_20);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_20);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_20);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_20);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_20);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_20);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_20);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting20);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress20);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press20);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template20);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#827717"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#1b5e20")) {
            // #1b5e20 uses suffix 21 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#1b5e20"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_21);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_21);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_21);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_21);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_21);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_21);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_21);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_21);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_21);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting21);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress21);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press21);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template21);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#1b5e20"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#ea80fc")) {
            // #ea80fc uses suffix 22 for key icons and toolbar images.
            paint.setColor(Color.parseColor("#ea80fc"));
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_22);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_22);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_22);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_22);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_22);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_22);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_22);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_22);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_22);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting22);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress22);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press22);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template22);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#ea80fc"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#4a148c")) {
            // #4a148c uses suffix 23; there is no paint.setColor in this case because the paint
            // already took txt_color above, which is this colour.
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_23);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_23);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_23);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_23);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_23);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_23);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_23);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_23);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_23);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting23);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress23);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press23);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template23);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#4a148c"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        } else if (KBHTCHSFT_Keyboard_SoftKeyboard.txt_color == Color.parseColor("#f57f17")) {
            // #f57f17 uses suffix 24 and, like the case before it, relies on the paint colour set
            // before the chain.
            if (back_post == 0)
                back_post = 1;
            if (bg_pos != -1) {
                npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
            } else {
                if (KBHTCHSFT_Keyboard_SoftKeyboard.array != null) {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[0]);
                    npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[0]);
                } else {
                    npd1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_unpresed[back_post - 1]);
                }
            }
            npd_presed1 = (NinePatchDrawable) getResources().getDrawable(generalKeys_presed[back_post - 1]);
            npdDelete1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_delete_24);
            npdSpace1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_space_24);
            npdShiftOn1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_shift_24);
            npdEnter1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_enter_24);
            npdHideKeyboard1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.kbd_ic_keyboardhide_24);
            npd1231 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_123_24);
            npdAbc1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_abc_24);
            npbeng1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.eng_24);
            npbhind1 = (NinePatchDrawable) getResources().getDrawable(R.drawable.hindi_24);
            npdshift11 = (NinePatchDrawable) getResources().getDrawable(R.drawable.shift1);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_speak.setImageResource(R.drawable.ic_setting24);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_close.setImageResource(R.drawable.close_unpress24);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_emoji.setImageResource(R.drawable.emoji_press24);
            KBHTCHSFT_Keyboard_SoftKeyboard.btn_template.setImageResource(R.drawable.template24);
            KBHTCHSFT_Keyboard_SoftKeyboard.txt_lang.setTextColor(Color.parseColor("#f57f17"));
            KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.setKeyBackground(npd1, npd_presed1, npdDelete1, npdSpace1, npdShiftOn1, npdEnter1, npdHideKeyboard1, npdEmoji1, npd1231, npdAbc1, npbeng1, npbhind1, npdshift11);
        }

/* code for load fonts lists start */
        try {
            // The font folder is listed again on every draw; if listing fails the exception is
            // only printed and liststyle keeps what it held before, which may be null.
            liststyle = getContext().getAssets().list("font_style");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // fs_pos 0 keeps the default typeface; any other value loads font_style/ plus
        // liststyle[fs_pos], e.g. fs_pos 2 loads the name at index 2, so liststyle must hold more
        // than fs_pos entries.
        if (fs_pos != 0) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "font_style/" + liststyle[fs_pos]);
            // The typeface is created again on each draw and applied to the label paint only; the
            // preview text gets its font in showPopup.
            paint.setTypeface(typeface);
        }
/* code for load fonts lists end */

        /* code for draw each key start */
        keys = getKeyboard().getKeys();

        // Walks every key of the current keyboard, whose list was just stored in keys for
        // pressEvent, painting a background and then a special icon, nothing at all, or the key's
        // label or icon.
        for (final Keyboard.Key key : keys) {
            // Both backgrounds keep the key's size but are shifted 10px right and down: a key at
            // 0,0 that is 100 wide and 150 high gets bounds 10,10 to 110,160.
            npdkey_unpress.setBounds(key.x + 10, key.y + 10, key.x + 10
                    + key.width, key.y + 10 + key.height);

            npdkey_presed.setBounds(key.x + 10, key.y + 10, key.x + 10
                    + key.width, key.y + 10 + key.height);

            // key.pressed is kept by KeyboardView, so the pressed background shows while the key
            // is held; either drawable takes the stored opacity as alpha.
            if (key.pressed) {

                npdkey_presed.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdkey_presed.draw(canvas);

            } else {
                npdkey_unpress.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdkey_unpress.draw(canvas);

            }
            // Special keys are matched on their first code only. The delete icon is inset 35px
            // left, 25px top and 10px bottom, with the right inset read from the integer resource
            // num_xplus.
            if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                npdDelete.setBounds(key.x + 35, key.y + 25, key.x + key.width
                        - getResources().getInteger(R.integer.num_xplus), key.y + key.height - 10);
                npdDelete.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdDelete.draw(canvas);

            } else if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
                // Cancel key: hide-keyboard icon inset 40px left, 35px top and 10px right and
                // bottom.
                npdHideKeyboard.setBounds(key.x + 40, key.y + 35, key.x
                        + key.width - 10, key.y + key.height - 10);
                npdHideKeyboard.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdHideKeyboard.draw(canvas);

            } else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                // The mode-change key shows abc while sym_abc is true and 123 otherwise; both
                // icons start 18px right and 20px down and reach the key's right and bottom edges.
                if (sym_abc) {

                    npdAbc.setBounds(key.x
                            + 18, key.y + 20, key.x + key.width,
                            key.y
                                    + key.height);
                    npdAbc.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npdAbc.draw(canvas);
                } else {
                    npd123.setBounds(key.x
                            + 18, key.y + 20, key.x + key.width,
                            key.y
                                    + key.height);

                    npd123.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npd123.draw(canvas);
                }

            } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                // mcaps 0 or 2 draws the npdShiftOn icon and any other value the npdshift1 icon,
                // both inset 35 left, 25 top, 25 right and 10 bottom.
                if (KBHTCHSFT_Keyboard_SoftKeyboard.mcaps == 0 || KBHTCHSFT_Keyboard_SoftKeyboard.mcaps == 2) {
                    npdShiftOn.setBounds(key.x + 35, key.y + 25, key.x
                            + key.width - 25, key.y + key.height - 10);
                    npdShiftOn.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npdShiftOn.draw(canvas);

                } else {
                    npdshift1.setBounds(key.x + 35, key.y + 25, key.x + key.width - 25, key.y + key.height - 10);
                    npdshift1.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npdshift1.draw(canvas);
                }

            } else if (key.codes[0] == 32) {
                // Space (code 32) takes all four insets from integer resources, so they can differ
                // per screen configuration.
                npdSpace.setBounds(key.x
                                + getResources().getInteger(R.integer.space_xplus),
                        key.y + getResources().getInteger(R.integer.space_yplus),
                        key.x + key.width
                                - getResources().getInteger(R.integer.space_xminus),
                        key.y + key.height
                                - getResources().getInteger(R.integer.space_yminus));
                npdSpace.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdSpace.draw(canvas);

            } else if (key.codes[0] == 10) {
                // Enter (code 10) is inset 40 left, 25 top and 10 bottom, with num_xplus on the
                // right like delete.
                npdEnter.setBounds(key.x + 40, key.y + 25, key.x + key.width
                        - getResources().getInteger(R.integer.num_xplus), key.y + key.height - 10);
                npdEnter.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdEnter.draw(canvas);

            } else if (key.codes[0] == 900000) {
                // Code 900000 draws the abc icon, inset by num_xplus on both sides, num_yplus at
                // the top and num_yminus at the bottom.
                npdAbc.setBounds(key.x
                                + getResources().getInteger(R.integer.num_xplus),
                        key.y + getResources().getInteger(R.integer.num_yplus), key.x + key.width
                                - getResources().getInteger(R.integer.num_xplus), key.y + key.height
                                - getResources().getInteger(R.integer.num_yminus)
                );
                npdAbc.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdAbc.draw(canvas);


            } else if (key.codes[0] == 100000) {
                // Code 100000 gets the same abc icon and insets as 900000.
                npdAbc.setBounds(key.x
                                + getResources().getInteger(R.integer.num_xplus),
                        key.y + getResources().getInteger(R.integer.num_yplus), key.x + key.width
                                - getResources().getInteger(R.integer.num_xplus), key.y + key.height
                                - getResources().getInteger(R.integer.num_yminus)
                );
                npdAbc.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                npdAbc.draw(canvas);


            } else if (key.codes[0] == KEYCODE_LANGUAGE_SWITCH) {
                // lang 1 shows the icon held in npdhind and any other value the one in npdeng,
                // with the same 18px and 20px insets as the mode-change key.
                if (KBHTCHSFT_Keyboard_Utils.lang == 1) {
                    npdhind.setBounds(key.x
                                    + 18, key.y + 20, key.x + key.width,
                            key.y
                                    + key.height);
                    npdhind.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npdhind.draw(canvas);
                } else {
                    npdeng.setBounds(key.x
                                    + 18, key.y + 20, key.x + key.width,
                            key.y
                                    + key.height);
                    npdeng.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                    npdeng.draw(canvas);
                }
            } else if (key.codes[0] == -1011) {
                // nothing drawn for this key
            } else if (key.codes[0] == -22) {

            } else if (key.codes[0] == 1563) {

            } else if (key.codes[0] == 1567) {

            } else if (key.codes[0] == 400000) {

            } else if (key.codes[0] == 800000) {

            } else if (key.codes[0] == 8230) {

            } else if (KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.isShifted()) {
                // Shift state comes from the shared input view, not necessarily this instance.
                // Labels are upper-cased with the default locale, and both lang cases run
                // identical code.
                if (KBHTCHSFT_Keyboard_Utils.lang == 1) {
                    if (key.label != null) {

                        // With centred alignment the label's centre sits at key.x + key.width -
                        // xpos1 and its baseline at key.y + ypos; a key at x 200 that is 100 wide
                        // with an xpos1 of 50px gets its centre at 250.
                        canvas.drawText(
                                key.label.toString().toUpperCase(),
                                key.x
                                        + (key.width - (int) getResources()
                                        .getDimension(R.dimen.xpos1)),
                                key.y
                                        + (int) getResources().getDimension(
                                        R.dimen.ypos), paint);
                    } else {
                        // A key with no label shows its icon inset 24px on every side: a 100 by
                        // 150 key at 0,0 gets bounds 24,24 to 76,126.
                        key.icon.setBounds(key.x + 24, key.y + 24, key.x
                                + key.width - 24, key.y + key.height - 24);
                        key.icon.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                        key.icon.draw(canvas);
                    }
                } else {
                    if (key.label != null) {

                        canvas.drawText(
                                key.label.toString().toUpperCase(),
                                key.x
                                        + (key.width - (int) getResources()
                                        .getDimension(R.dimen.xpos1)),
                                key.y
                                        + (int) getResources().getDimension(
                                        R.dimen.ypos), paint);
                    } else {
                        key.icon.setBounds(key.x + 24, key.y + 24, key.x
                                + key.width - 24, key.y + key.height - 24);
                        key.icon.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                        key.icon.draw(canvas);
                    }
                }
            } else {
                // Unshifted: labels are drawn as written, and again both lang cases are identical.
                if (KBHTCHSFT_Keyboard_Utils.lang == 1) {
                    if (key.label != null) {
                        // Same placement as the shifted case, without upper-casing.
                        canvas.drawText(
                                key.label.toString(),
                                key.x
                                        + (key.width - (int) getResources()
                                        .getDimension(R.dimen.xpos1)),
                                key.y
                                        + (int) getResources().getDimension(
                                        R.dimen.ypos), paint);

                    } else {
                        key.icon.setBounds(key.x + 24, key.y + 24, key.x
                                + key.width - 24, key.y + key.height - 24);
                        key.icon.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                        key.icon.draw(canvas);

                    }
                } else {
                    if (key.label != null) {
                        canvas.drawText(
                                key.label.toString(),
                                key.x
                                        + (key.width - (int) getResources()
                                        .getDimension(R.dimen.xpos1)),
                                key.y
                                        + (int) getResources().getDimension(
                                        R.dimen.ypos), paint);

                    } else {
                        key.icon.setBounds(key.x + 24, key.y + 24, key.x
                                + key.width - 24, key.y + key.height - 24);
                        key.icon.setAlpha(KBHTCHSFT_Keyboard_SoftKeyboard.opacity);
                        key.icon.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * These routines and variables are for Key Preview Popup. We can apply
     * different background according to user choice.
     */
    void showPopup() {
        // Creates the shared preview once and restyles it on every call: the PopupWindow and
        // TextView are built only while the statics in KBHTCHSFT_Keyboard_Utils are null, so a
        // later instance reuses them and only replaces background, padding and font.
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The window is tied to the context of the first view that got here; later instances reuse
        // it.
        if (KBHTCHSFT_Keyboard_Utils.pw == null) {
            KBHTCHSFT_Keyboard_Utils.pw = new PopupWindow(mContext);
        }
        // Inflated without a parent, so its size comes only from the measure call in showKey.
        if (KBHTCHSFT_Keyboard_Utils.tt == null) {
            KBHTCHSFT_Keyboard_Utils.tt = (TextView) mInflater.inflate(R.layout.kbhtchsft_key_preview, null);

        }
        // setBackground exists from API 16; older releases use the deprecated
        // setBackgroundDrawable with the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            KBHTCHSFT_Keyboard_Utils.tt.setBackground(popupDrawable);
        } else {
            KBHTCHSFT_Keyboard_Utils.tt.setBackgroundDrawable(popupDrawable);
        }
        // A 13px top padding pushes the text down inside its background; left and right padding
        // are 0, so showKey's width comes from the key width or the text width alone.
        KBHTCHSFT_Keyboard_Utils.tt.setPadding(0, 13, 0, 0);
        KBHTCHSFT_Keyboard_Utils.pw.setContentView(KBHTCHSFT_Keyboard_Utils.tt);

        // Uses fs_pos from KBHTCHSFT_font_style_activity, not this view's field, and indexes
        // liststyle, which only onDraw fills; when no view has drawn yet, liststyle can still be
        // null here.
        if (KBHTCHSFT_font_style_activity.fs_pos != 0) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "font_style/" + liststyle[KBHTCHSFT_font_style_activity.fs_pos]);
            KBHTCHSFT_Keyboard_Utils.tt.setTypeface(typeface);
        }

        // Starting height only; showKey sets width and height for each key before showing.
        KBHTCHSFT_Keyboard_Utils.pw.setHeight(300);

        // A null window background leaves only the TextView's own background visible.
        KBHTCHSFT_Keyboard_Utils.pw.setBackgroundDrawable(null);

        // Not touchable, so the preview takes no touch events.
        KBHTCHSFT_Keyboard_Utils.pw.setTouchable(false);

        // Animation used when the preview appears and disappears.
        KBHTCHSFT_Keyboard_Utils.pw.setAnimationStyle(R.style.PreviewPopupAnimation);

    }

    /**
     * Sizes the shared preview for one key and places it centred above the key, or beside it near
     * the top of the screen. Width is the larger of the text width and the key width plus side
     * padding, plus wd; height is the key height plus xh. pressEvent passes xh 40 and wd 10.
     */
    private void showKey(TextView tt, final Keyboard.Key key, int xh, int wd) {
        if (key == null) {
            return;
        }
        // Sets the text on the shared TextView; the tt parameter measured next is that same view
        // when called from pressEvent. A key whose label is null throws here, and pressEvent's
        // catch absorbs it.
        KBHTCHSFT_Keyboard_Utils.tt.setText(key.label.toString());
        // UNSPECIFIED specs let the TextView report its natural size for the new text.
        tt.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Worked example with xh 40 and wd 10: a key at x 100, y 200, 90 wide and 150 high, with
        // text 60 wide and no side padding, gives width max(60, 90) + 10 = 100 and height 190.
        int popupWidth = Math.max( tt.getMeasuredWidth(),
                (key.width + tt.getPaddingLeft() + tt.getPaddingRight())) + wd;
        final int popupHeight = key.height + xh;
        // Centres the popup over the key: 100 - (100 - 90) / 2 = 95 in the example.
        int popupPreviewX = key.x - (popupWidth - key.width) / 2;
        // Puts the popup's bottom 50px below the key's top: 200 - 190 + 0 + 50 = 60 in the
        // example, before window offsets are added.
        int popupPreviewY = key.y - popupHeight + mPreviewOffset + 50;

        // First call only: stores the view's position in its window plus the preview offsets, and
        // its screen y. Later calls reuse these, so a view that moves after its first preview
        // keeps its old offsets.
        if (mOffsetInWindow == null) {
            mOffsetInWindow = new int[2];
            getLocationInWindow(mOffsetInWindow);
            mOffsetInWindow[0] += mPopupPreviewOffsetX; // Offset may be zero
            mOffsetInWindow[1] += mPopupPreviewOffsetY; // Offset may be zero
            int[] windowLocation = new int[2];
            // Screen y is kept apart because the test for a preview above the screen needs
            // absolute coordinates.
            getLocationOnScreen(windowLocation);
            mWindowY = windowLocation[1];

        }
        // Turns view-relative coordinates into window coordinates for showAtLocation and update.
        popupPreviewX += mOffsetInWindow[0];
        popupPreviewY += mOffsetInWindow[1];

        // If the popup cannot be shown above the key, put it on the side
        if (mWindowY + popupPreviewY < 0) {
            // If the key you're pressing is on the left side of the keyboard,
            // show the popup on
            // the right, offset by enough to see at least one key to the
            // left/right.
            if (key.x + key.width <= getWidth() / 2) {
                // Key in the left half: move the preview 2.5 key widths right, 225px for a 90px
                // key, so it does not hide the key.
                popupPreviewX += (int) (key.width * 2.5);

            } else {

                // Key in the right half: move it the same distance left.
                popupPreviewX -= (int) (key.width * 2.5);
            }

            // Moves it down by its own height, so its top sits 50px below the key's top instead of
            // its bottom.
            popupPreviewY += popupHeight;
        }

        // A preview already on screen is moved and resized in place, nudged 5px left and 20px up;
        // a new one is sized and shown nudged 18px up only, so the two paths land 5px apart
        // horizontally and 2px vertically.
        if (KBHTCHSFT_Keyboard_Utils.pw.isShowing()) {
            KBHTCHSFT_Keyboard_Utils.pw.update(popupPreviewX - 5, popupPreviewY - 20, popupWidth,
                    popupHeight);
        } else {
            KBHTCHSFT_Keyboard_Utils.pw.setWidth(popupWidth);
            KBHTCHSFT_Keyboard_Utils.pw.setHeight(popupHeight);
            // Anchored to this view with no gravity, so the coordinates are used as given.
            KBHTCHSFT_Keyboard_Utils.pw.showAtLocation(this, Gravity.NO_GRAVITY, popupPreviewX,
                    popupPreviewY - 18);
        }

    }

    /**
     * Shows the preview for a key code and always schedules its removal. Mode change, cancel,
     * language, shift, space, delete and enter get no preview; for other codes every key whose
     * first code matches is shown in turn, so with duplicates the last match stays. Any exception
     * in the lookup, for example keys still null before the first draw, is swallowed. Whether or
     * not a preview appeared, a runnable dismisses it and redraws 250 ms later.
     */
    public void pressEvent(int key_id) {
        if (key_id != Keyboard.KEYCODE_MODE_CHANGE && key_id != Keyboard.KEYCODE_CANCEL
                && key_id != KEYCODE_LANGUAGE_SWITCH && key_id != Keyboard.KEYCODE_SHIFT) {
            // ' ' is code 32, the same value onDraw treats as the space key.
            if (key_id != ' ' && key_id != Keyboard.KEYCODE_DELETE && key_id != 10) {
                try {
                    // keys holds the list stored by the last onDraw, so after a keyboard switch
                    // the search runs over that draw's keys.
                    for (final Keyboard.Key key : keys) {
                        // Only the first code of each key is compared.
                        if (key.codes[0] == key_id) {
                            showKey(KBHTCHSFT_Keyboard_Utils.tt, key, 40, 10);
                        }
                    }
                } catch (Exception e) {
                }

            }

        }
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the UI thread.
        Handler mHandler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                // Closes the preview only if it is showing; the invalidate after it forces a full
                // onDraw in every case, so each press costs one extra redraw.
                dismissPreviewPopUp();
                invalidate();

            }
        };
        // Each press posts its own runnable and none is cancelled, so with presses less than 250
        // ms apart an earlier runnable can close the preview of a later key before that key's own
        // delay ends.
        mHandler.postDelayed(r, 250);

    }

    /**
     * Closes the shared preview if it is open and then redraws every key; when it is already
     * closed nothing happens and no redraw is requested. It needs the popup to exist, which
     * showPopup ensures in both constructors.
     */
    public void dismissPreviewPopUp() {
        if (KBHTCHSFT_Keyboard_Utils.pw.isShowing()) {
            KBHTCHSFT_Keyboard_Utils.pw.dismiss();
            this.invalidateAllKeys();
        }

    }
}
