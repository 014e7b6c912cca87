/*
 * Decodes photos from a content Uri or a file at a reduced size and turns them upright by their
 * EXIF orientation tag. Both decode paths first read only the image bounds, pick a power-of-two
 * sample size from them, then decode again with that size. getCorrectlyOrientedImage also turns
 * the picture in the same call, while decodeFile leaves turning to a separate
 * adjustImageOrientation call. All turning goes through rotate, which acts only on the three plain
 * turn tags.
 */
package com.mivolin.kurdishkeyboardkurdishtypingkeyboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class KBHTCHSFT_AdjustBitmap {

    // decodes the photo behind the uri, its longer side at most maxSize, and turns it upright
    public static Bitmap getCorrectlyOrientedImage(Context context, Uri photoUri, int maxSize) throws IOException {
        // The Uri is opened three times because each stream is read through once: first for the
        // bounds, then for the pixels, then for the EXIF data.
        InputStream is = context.getContentResolver().openInputStream(photoUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        is.close();
        options.inSampleSize = 1;
        // Doubles the sample until the longer side fits: a 400x300 photo with maxSize 200 gives
        // 400/1 > 200, so the sample becomes 2, and 400/2 = 200 stops the loop, decoding 200x150.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize)
            options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        is = context.getContentResolver().openInputStream(photoUri);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        is.close();
        is = context.getContentResolver().openInputStream(photoUri);
        int orientation = new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        is.close();
        return rotate(bitmap, orientation);
    }

    // decodes the file scaled down by a power of two, no smaller than reqWidth x reqHeight
    public static Bitmap decodeFile(File f, int reqHeight, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), options);
        options.inSampleSize = sampleSize(options, reqHeight, reqWidth);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(f.getAbsolutePath(), options);
    }

    // turns the bitmap decoded from the file upright by the file's EXIF orientation
    public static Bitmap adjustImageOrientation(File f, Bitmap image) {
        try {
            ExifInterface exif = new ExifInterface(f.getAbsolutePath());
            return rotate(image, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            e.printStackTrace();
            // A file whose EXIF can't be read keeps the bitmap exactly as given.
            return image;
        }
    }

    private static int sampleSize(BitmapFactory.Options options, int reqHeight, int reqWidth) {
        int inSampleSize = 1;
        // Doubles while halving once more keeps both sides at or above the request. For 400x300
        // with 100x100 it tries 200x150 (yes, sample 2), then 100x75 (no), so it returns 2.
        // reqHeight and reqWidth must be positive: with 0 the check never fails for a decoded
        // image, the doubling overflows and the next division is by zero.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth)
            inSampleSize *= 2;
        return inSampleSize;
    }

    private static Bitmap rotate(Bitmap bitmap, int orientation) {
        int angle = 0;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
            angle = 90;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
            angle = 180;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
            angle = 270;
        // Any other tag returns the very same bitmap object.
        if (angle == 0)
            return bitmap;
        return KHISFTHB_CropImage.rotate(bitmap, angle);
    }
}
