package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

// Starts the app in Robolectric: the keyboard types -Dtext into an EditText, then the two launcher screens open.
// Writes target/keyboard.png, target/theme_screen.png and target/photo_screen.png, on a phone's screen:
// the keyboard view places its key images by pixels of one.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class KBHTCHSFT_Start {

    /**
     * The path is relative to the working directory, and target/ must already exist.
     */
    static void png(View view, String name) throws IOException {
        FileOutputStream out = new FileOutputStream("target/" + name);
        KBHTCHSFT_Keyboard_SoftKeyboardTest.draw(view).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("wrote target/" + name);
    }

    @Test
    public void start() throws IOException {
        KBHTCHSFT_Keyboard_SoftKeyboard service = Robolectric.setupService(KBHTCHSFT_Keyboard_SoftKeyboard.class);
        EditText editText = KBHTCHSFT_Keyboard_SoftKeyboardTest.startOnEditText(service);
        // Default text when no -Dtext is given.
        String text = System.getProperty("text", "سڵاو hello");
        for (int i = 0; i < text.length(); i++)
            service.onKey(text.charAt(i), null);
        System.out.println("typed: " + editText.getText());
        // The parent holds the toolbar as well as the keys.
        View input = (View) KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getParent();
        KBHTCHSFT_Keyboard_SoftKeyboardTest.draw(input); // the first frame sets the toolbar's images
        png(input, "keyboard.png");

        png(Robolectric.setupActivity(KBHTCHSFT_theme_activity.class).getWindow().getDecorView(), "theme_screen.png");
        png(Robolectric.setupActivity(KBHTCHSFT_my_photo_activity.class).getWindow().getDecorView(), "photo_screen.png");
    }
}
