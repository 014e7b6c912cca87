/*
 * Tests the path from picking a photo to the keyboard background, the crop screen's turn and flip
 * buttons, and the scaling and EXIF turning in KBHTCHSFT_AdjustBitmap. Photos are drawn as blue
 * bitmaps with a red top-left quarter, so where the red quarter lands shows each turn or mirror.
 * Activity results are fed in by hand through Robolectric's shadows, and the crop screen is
 * started from the intent the photo screen sent.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KHISFTHB_CropImageTest {
    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state from earlier tests would otherwise leak in; a leftover selectedImageUri in
        // particular would look like a gallery pick.
        KBHTCHSFT_Keyboard_Utils.bmp = null;
        KBHTCHSFT_Keyboard_Utils.tt = null;
        KBHTCHSFT_Keyboard_Utils.selectedImageUri = null;
    }

    // a blue photo with a red top left quarter
    static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < width / 2; x++)
            for (int y = 0; y < height / 2; y++)
                bitmap.setPixel(x, y, Color.RED);
        return bitmap;
    }

    // JPEG turns pure red into nearly red
    static boolean red(int pixel) {
        // Loose bounds, so a JPEG-shifted red still counts and blue does not.
        return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
    }

    File jpeg(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("photo", ".jpg", app.getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file;
    }

    KBHTCHSFT_my_photo_activity pick(int button, String action, int resultCode, Intent result) {
        KBHTCHSFT_my_photo_activity activity = Robolectric.setupActivity(KBHTCHSFT_my_photo_activity.class);
        activity.findViewById(button).performClick();
        // The same request shows both in the for-result list and in the plain started list, so
        // both can be read.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, shadowOf(activity).getNextStartedActivity().getAction());
        // receiveResult calls onActivityResult with the request's code.
        shadowOf(activity).receiveResult(request, resultCode, result);
        return activity;
    }

    KHISFTHB_CropImage crop(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(KHISFTHB_CropImage.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(KHISFTHB_CropImage.class, intent).setup().get();
    }

    static Bitmap shown(KHISFTHB_CropImage crop) {
        ImageView image = crop.cropimage.findViewById(com.edmodo.cropper.R.id.ImageView_image);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void pickedPhotoIsCroppedAndShowsInTheNextKeyboard() throws Exception {
        KBHTCHSFT_my_photo_activity cancelled = pick(R.id.btn_gallery, Intent.ACTION_PICK, Activity.RESULT_CANCELED, null);
        // A cancelled pick must open no crop screen.
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        Uri uri = Uri.fromFile(jpeg(photo(600, 600)));
        KHISFTHB_CropImage crop = crop(pick(R.id.btn_gallery, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(uri)));
        assertEquals(uri, KBHTCHSFT_Keyboard_Utils.selectedImageUri);
        // The next button saves the crop as the background and stores back_post 1.
        crop.findViewById(R.id.btnnext1).performClick();
        assertEquals("Backgound Photo Set Successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());
        assertEquals(1, app.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("back_post", 0));

        // as after a restart: the photo's bytes come back from the preferences file
        KBHTCHSFT_Keyboard_Utils.bmp = null;
        // Dropping the platform's preferences cache makes the next read go to the file, so the
        // bytes must have been written, not just kept in memory.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        Robolectric.setupService(KBHTCHSFT_Keyboard_SoftKeyboard.class).onCreateInputView();
        assertNotNull(KBHTCHSFT_Keyboard_SoftKeyboard.array);
        Bitmap background = ((BitmapDrawable) KBHTCHSFT_Keyboard_SoftKeyboard.mInputView.getBackground()).getBitmap();
        // The crop must be 3:2, width to height, within 3 pixels: a 600x400 crop gives 1200 on
        // both sides.
        assertEquals(3 * background.getHeight(), 2 * background.getWidth(), 3);
        // Red at the top left and not at the bottom right means the photo was neither turned nor
        // mirrored.
        assertTrue(red(background.getPixel(2, 2)));
        assertFalse(red(background.getPixel(background.getWidth() - 2, background.getHeight() - 2)));
    }

    @Test
    public void capturedPhotoOpensInTheCropScreenToTurnAndMirror() {
        // A 60x40 thumbnail in the "data" extra, as a camera app returns it.
        Intent result = new Intent().putExtra("data", photo(60, 40));
        KBHTCHSFT_my_photo_activity activity = pick(R.id.btn_camera, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, result);
        KHISFTHB_CropImage crop = crop(activity);
        assertNull(KBHTCHSFT_Keyboard_Utils.selectedImageUri);
        Bitmap shown = shown(crop);
        // The picture is shown scaled to the screen's width.
        assertEquals(crop.getResources().getDisplayMetrics().widthPixels, shown.getWidth());
        assertTrue(red(shown.getPixel(1, 1)));

        crop.findViewById(R.id.rotate).performClick();
        // One turn makes it portrait with the red quarter at the bottom left, a quarter turn
        // counter-clockwise.
        assertTrue(shown(crop).getWidth() < shown(crop).getHeight());
        assertTrue(red(shown(crop).getPixel(1, shown(crop).getHeight() - 2)));
        crop.findViewById(R.id.rotate).performClick();
        // A second turn brings the landscape size back with red at the bottom right, so shown's
        // old sizes fit again.
        assertTrue(red(shown(crop).getPixel(shown.getWidth() - 2, shown.getHeight() - 2)));
        // each flip mirrors the photo as shown, turned and flipped before
        crop.findViewById(R.id.hflip).performClick();
        // Traced: red goes from bottom right to bottom left after hflip, top left after vflip, top
        // right after hflip and bottom right after vflip.
        assertTrue(red(shown(crop).getPixel(1, shown.getHeight() - 2)));
        crop.findViewById(R.id.vflip).performClick();
        assertTrue(red(shown(crop).getPixel(1, 1)));
        crop.findViewById(R.id.hflip).performClick();
        assertTrue(red(shown(crop).getPixel(shown.getWidth() - 2, 1)));
        crop.findViewById(R.id.vflip).performClick();
        assertTrue(red(shown(crop).getPixel(shown.getWidth() - 2, shown.getHeight() - 2)));

        crop.findViewById(R.id.btnback).performClick();
        assertTrue(crop.isFinishing());
        // Back finishes the crop screen and returns to the photo screen.
        assertEquals(KBHTCHSFT_my_photo_activity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adjustBitmapScalesDownAndTurnsPhotosUpright() throws IOException {
        File file = jpeg(photo(400, 300));
        // decodeFile takes height first; with 100x100 it picks sample 2, so 400x300 decodes as
        // 200x150.
        Bitmap scaled = KBHTCHSFT_AdjustBitmap.decodeFile(file, 100, 100);
        assertEquals(200, scaled.getWidth());
        assertEquals(150, scaled.getHeight());
        // With no orientation tag, the very same bitmap comes back.
        assertEquals(scaled, KBHTCHSFT_AdjustBitmap.adjustImageOrientation(file, scaled));

        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap upright = KBHTCHSFT_AdjustBitmap.adjustImageOrientation(file, scaled);
        // A 90-degree tag swaps the sides to 150x200.
        assertEquals(150, upright.getWidth());
        assertEquals(200, upright.getHeight());

        upright = KBHTCHSFT_AdjustBitmap.getCorrectlyOrientedImage(app, Uri.fromFile(file), 200);
        assertEquals(150, upright.getWidth());
        assertEquals(200, upright.getHeight());
        // maxSize 200 also gives sample 2, and the turn moves red to the top right, a quarter turn
        // clockwise.
        assertTrue(red(upright.getPixel(148, 1)));
        assertFalse(red(upright.getPixel(1, 1)));
    }
}
