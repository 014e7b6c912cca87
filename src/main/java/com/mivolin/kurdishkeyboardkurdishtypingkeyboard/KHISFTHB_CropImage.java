/*
 * Lets the user rotate, flip and crop a photo inside a fixed 3:2 frame and saves the crop as the
 * keyboard background. The photo comes from KBHTCHSFT_Keyboard_Utils.selectedImageUri when that is
 * set. Otherwise it comes from the temp file named by KBHTCHSFT_my_photo_activity.TEMP_FILE_Name.
 * The loaded bitmap is scaled to the screen by bitmapResize, and each edit replaces bmp. Next
 * crops and rescales through bitmapResize1, stores the PNG bytes as a string and writes the same
 * theme keys the theme screen writes. Back and the back button both finish and reopen the photo
 * screen.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.Charsets;

public class KHISFTHB_CropImage extends Activity {

    ImageButton btnnext1, btnback;
    CropImageView cropimage;
    Bitmap bmp, bmp1;
    int screenWidth, screenHeight;
    private File mFileTemp;
    Uri selectedImageUri;
    ImageView rotate, vflip, hflip;
    /**
     * The flip flags toggle between 0 and 1 on each tap. Both branches apply the same mirror, so a
     * flag only records whether an odd number of flips is in effect.
     */
    int vflipped = 0;
    int hflipped = 0;
    /**
     * Same preference name and key as the theme screen, so both setBytes methods write one shared
     * slot.
     */
    private static final String PREF_NAME = "SharedPreferences_Name";
    private static final String DATA_NAME = "BytesData_Name";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.khisfthb_activity_cropimage);
        btnnext1 = findViewById(R.id.btnnext1);
        cropimage = findViewById(R.id.cropimage);
        btnback = findViewById(R.id.btnback);
        rotate = findViewById(R.id.rotate);
        vflip = findViewById(R.id.vflip);
        hflip = findViewById(R.id.hflip);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(KHISFTHB_CropImage.this, KBHTCHSFT_my_photo_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                KHISFTHB_CropImage.this.finish();
                startActivity(intent);
            }
        });

        // The screen size caps the decoded bitmap so a large photo is not loaded at full
        // resolution.
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;

        screenHeight = metrics.heightPixels;

        cropimage.setFixedAspectRatio(true);

        // The crop window is locked to width:height 3:2, so a 900-pixel-wide crop is 600 pixels
        // high.
        cropimage.setAspectRatio(3,2);

        if(KBHTCHSFT_Keyboard_Utils.selectedImageUri != null)

        {

            selectedImageUri =
                    KBHTCHSFT_Keyboard_Utils.selectedImageUri;


            try {
                bmp = KBHTCHSFT_AdjustBitmap.getCorrectlyOrientedImage(getApplicationContext(),
                        selectedImageUri, screenHeight);
                // Copying to mutable ARGB_8888 gives the later matrix transforms a known pixel
                // format.
                bmp=bmp.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }else{
            // The temp file lives on external storage when it is mounted and in the app's files
            // directory otherwise.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(Environment.getExternalStorageDirectory(), KBHTCHSFT_my_photo_activity.TEMP_FILE_Name);
            } else {
                mFileTemp = new File(getFilesDir(), KBHTCHSFT_my_photo_activity.TEMP_FILE_Name);
            }

            bmp = KBHTCHSFT_AdjustBitmap.decodeFile(mFileTemp, screenHeight, screenWidth);

            bmp = KBHTCHSFT_AdjustBitmap.adjustImageOrientation(mFileTemp ,bmp);
            bmp=bmp.copy(Bitmap.Config.ARGB_8888, true);
        }

        // Scaling before display means the crop, rotate and flip actions all work on a
        // screen-sized bitmap.
        bmp = bitmapResize();


        cropimage.setImageBitmap(bmp);



        btnnext1.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {
                KBHTCHSFT_theme_activity.check_theme=true;
                KBHTCHSFT_theme_activity.back_post=1;
                KBHTCHSFT_Keyboard_Utils.bmp = null;
                KBHTCHSFT_keybord_background.bg_pos=-1;
                // The crop is taken from the currently displayed bitmap, so it includes any
                // rotations and flips.
                bmp1 = cropimage.getCroppedImage();
                bmp1 = bitmapResize1();
                KBHTCHSFT_Keyboard_Utils.bmp = bmp1;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality argument of 100.
                KBHTCHSFT_Keyboard_Utils.bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                setBytes(KHISFTHB_CropImage.this, byteArray);
                PreferenceManager.getDefaultSharedPreferences(KHISFTHB_CropImage.this).edit().putBoolean("check_theme",KBHTCHSFT_theme_activity.check_theme).apply();
                SharedPreferences mPrefs1 = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor1 = mPrefs1.edit();
                prefsEditor1.putInt("back_post", KBHTCHSFT_theme_activity.back_post);
                prefsEditor1.commit();
                SharedPreferences mPrefs3 = getSharedPreferences("YOUR_PREF_NAME1", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor3 = mPrefs3.edit();
                prefsEditor3.putInt("bg_pos", KBHTCHSFT_keybord_background.bg_pos);
                prefsEditor3.commit();
                Toast.makeText(getApplicationContext(), "Backgound Photo Set Successfully...", Toast.LENGTH_LONG).show();
                finish();
            }
        });





        rotate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A -90 degree turn rotates counterclockwise and swaps the dimensions, so 1080x810
                // becomes 810x1080. The crop view is reset with the new bitmap each time.
                bmp = rotate( bmp,  -90);
                cropimage.setImageBitmap(bmp);

            }
        });
        vflip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(vflipped==0){
                    Matrix m = new Matrix();
                    // preScale(1,-1) mirrors top to bottom. Applying it twice restores the
                    // original orientation.
                    m.preScale(1,-1);

                    bmp= Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    cropimage.setImageBitmap(bmp);
                    vflipped=1;
                }else{
                    Matrix m = new Matrix();
                    m.preScale(1,-1);

                    bmp= Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    cropimage.setImageBitmap(bmp);
                    vflipped=0;
                }

            }
        });
        hflip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(hflipped==0){
                    Matrix m = new Matrix();
                    // preScale(-1,1) mirrors left to right.
                    m.preScale(-1,1);

                    bmp= Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    cropimage.setImageBitmap(bmp);
                    hflipped=1;
                }else{
                    Matrix m = new Matrix();
                    m.preScale(-1,1);

                    bmp= Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                    cropimage.setImageBitmap(bmp);
                    hflipped=0;
                }

            }
        });
    }

    /**
     * Returns a new bitmap and leaves the input untouched. Filtering is on, so the result is
     * smoothed.
     */
    public static Bitmap rotate(Bitmap bitmap, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    /**
     * ISO-8859-1 turns each byte into exactly one char, so a reader can decode the string with the
     * same charset to get the PNG bytes back.
     */
    public static void setBytes(Context context, byte[] byteData) {

        // open the preferences
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        // ISO-8859-1 maps every byte to one char, so the image bytes survive as a string
        editor.putString(DATA_NAME,new String(byteData, Charsets.ISO_8859_1));

        editor.commit();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it finishes and opens the photo screen with clear-top
        // and clear-task flags, matching the back button.
        super.onBackPressed();
        Intent intent = new Intent(KHISFTHB_CropImage.this, KBHTCHSFT_my_photo_activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        KHISFTHB_CropImage.this.finish();
        startActivity(intent);
    }

    /**
     * Fits bmp inside the screen width and the screen height minus 200 pixels, keeping its aspect
     * ratio. On a 1080x1920 screen (limit 1720), a 4000x3000 image gives height
     * 3000*1080/4000=810, which fits, so the result is 1080x810. A 3000x4000 image gives width
     * 3000*1720/4000=1290, which is over 1080, so the height becomes 1720*1080/1290=1440 and the
     * result is 1080x1440.
     */
    public Bitmap bitmapResize() {

        int displayHeight = 0, displayWidth = 0;
        int newHeight, newWidth;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        displayHeight = dm.heightPixels;
        displayWidth = dm.widthPixels;

        displayHeight = displayHeight - 200;

        int w = bmp.getWidth();
        int h = bmp.getHeight();

        // Images at least as wide as tall, squares included, are fitted to the width first. Taller
        // images are fitted to the height first.
        if (w >= h) {
            newHeight = (h * displayWidth) / w;

            if (newHeight > displayHeight) {

                newWidth = (displayWidth * displayHeight) / newHeight;
                newHeight = displayHeight;

            } else {

                newWidth = displayWidth;
            }

        } else {

            newWidth = (w * displayHeight) / h;

            if (newWidth > displayWidth) {

                newHeight = (displayHeight * displayWidth) / newWidth;
                newWidth = displayWidth;


            } else {

                newHeight = displayHeight;

            }

        }

        // Overwrites the bmp field and also returns it, so callers assigning the result to bmp get
        // the same object.
        bmp = Bitmap.createScaledBitmap(bmp, newWidth,
                newHeight, true);

        return bmp;
    }

    /**
     * Uses the same fitting arithmetic as bitmapResize, applied to the cropped bitmap in bmp1. It
     * replaces that field and returns it.
     */
    public Bitmap bitmapResize1() {

        int displayHeight = 0, displayWidth = 0;
        int newHeight, newWidth;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        displayHeight = dm.heightPixels;
        displayWidth = dm.widthPixels;

        displayHeight = displayHeight - 200;

        int w = bmp1.getWidth();
        int h = bmp1.getHeight();

        if (w >= h) {
            // Integer division truncates, so a dimension can be one pixel short of exact
            // proportion.
            newHeight = (h * displayWidth) / w;

            if (newHeight > displayHeight) {

                newWidth = (displayWidth * displayHeight) / newHeight;
                newHeight = displayHeight;

            } else {

                newWidth = displayWidth;
            }

        } else {

            newWidth = (w * displayHeight) / h;

            if (newWidth > displayWidth) {

                newHeight = (displayHeight * displayWidth) / newWidth;
                newWidth = displayWidth;


            } else {

                newHeight = displayHeight;

            }

        }

        bmp1 = Bitmap.createScaledBitmap(bmp1, newWidth,
                newHeight, true);

        return bmp1;
    }

}
