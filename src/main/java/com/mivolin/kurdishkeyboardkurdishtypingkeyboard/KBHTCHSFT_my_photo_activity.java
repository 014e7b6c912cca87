/*
 * Lets the user pick a background photo from the gallery or take one with the camera, then opens
 * the crop screen. A gallery pick is passed on as a Uri in
 * KBHTCHSFT_Keyboard_Utils.selectedImageUri. A camera picture is written as a JPEG to a temp file,
 * and the shared Uri is set to null.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class KBHTCHSFT_my_photo_activity extends Activity {
    /**
     * Package-visible, so other classes in the package can reach the same file name.
     */
    static final String TEMP_FILE_Name = "temp_photo.jpg";
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kbhtchsft_my_photo_activity);
        findViewById(R.id.btn_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
            }
        });
        findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an output Uri the camera app returns only a small thumbnail Bitmap in
                // the "data" extra, which is what gets saved below.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == REQUEST_GALLERY) {
            KBHTCHSFT_Keyboard_Utils.selectedImageUri = data.getData();
        } else {
            // KHISFTHB_CropImage reads the captured picture from the temp file
            File mFileTemp;
            // External storage is used only when it is mounted; otherwise the file goes to the
            // app's private files directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                mFileTemp = new File(Environment.getExternalStorageDirectory(), TEMP_FILE_Name);
            } else {
                mFileTemp = new File(getFilesDir(), TEMP_FILE_Name);
            }
            try {
                FileOutputStream out = new FileOutputStream(mFileTemp);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If the picture can't be written, the crop screen is not opened.
                return;
            }
            KBHTCHSFT_Keyboard_Utils.selectedImageUri = null;
        }
        startActivity(new Intent(this, KHISFTHB_CropImage.class));
    }
}
