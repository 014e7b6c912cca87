package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

/**
 * Only a static holder for the chosen background colour index.
 */
public class KBHTCHSFT_keybord_background {
    // the chosen background colour; -1 when a theme or a photo is the background
    public static int bg_pos;
}
