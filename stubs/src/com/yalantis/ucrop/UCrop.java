// Stand-in for the UCrop library (com.yalantis.ucrop.UCrop): crops an image to an aspect ratio, without a crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * of(source, destination, ...).withAspectRatio(x, y).start(context, fragment, requestCode): writes
 * the centre of the source image at that aspect ratio to destination as JPEG, then hands the
 * fragment onActivityResult(requestCode, RESULT_OK, data) with the output Uri and size, or
 * RESULT_ERROR with the error.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_SIDE = 2048;

    private final Uri source;
    private final Uri destination;
    private float ratioX = 1f;
    private float ratioY = 1f;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        if (x > 0 && y > 0) {
            ratioX = x;
            ratioY = y;
        }
        return this;
    }

    /**
     * This stub crops the centre of the image at once, with no screen, and posts the result
     * straight to fragment.onActivityResult on the main thread. UCrop itself starts its crop
     * activity for a result, so the user picks the area before any result comes back.
     */
    public void start(@NonNull Context context, @NonNull Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            crop(context, data);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    private void crop(Context context, Intent data) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("Cannot read image " + source);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(context)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Cannot decode image " + source);
        float ratio = ratioX / ratioY;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int cropWidth = width, cropHeight = height;
        if ((float) width / height > ratio) cropWidth = Math.max(1, Math.round(height * ratio));
        else cropHeight = Math.max(1, Math.round(width / ratio));
        int x = (width - cropWidth) / 2, y = (height - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
        try (OutputStream out = "file".equals(destination.getScheme()) || destination.getScheme() == null
                ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            if (out == null) throw new IOException("Cannot write " + destination);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        data.putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, x * sample)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, y * sample);
    }

    private InputStream open(Context context) throws IOException {
        if (source.getScheme() == null) return new FileInputStream(source.getPath());
        InputStream in = context.getContentResolver().openInputStream(source);
        if (in == null) throw new IOException("Cannot open " + source);
        return in;
    }
}
