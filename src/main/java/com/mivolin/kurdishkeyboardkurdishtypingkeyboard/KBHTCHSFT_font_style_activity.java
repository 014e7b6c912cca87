package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

/**
 * Only a static holder for the chosen font index.
 */
public class KBHTCHSFT_font_style_activity {
    // the chosen font in assets/font_style; 0 is the default font
    public static int fs_pos;
}
