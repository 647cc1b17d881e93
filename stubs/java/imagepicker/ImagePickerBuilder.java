// Stand-in for the image picker library's ImagePicker.Builder (com.github.dhaval2404.imagepicker), which no registry serves: it hands back an image file, as a device picker would.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import pickerprovider.ImageProvider;

/**
 * Builds the picture the way the picker would after the user chose one: a JPEG of at most
 * maxWidth x maxHeight in the crop ratio, compressed until it fits maxSize bytes, written to the
 * cache directory; its file URI reaches the fragment's onActivityResult with RESULT_OK (or
 * resultCode 64, the picker's error code, when it cannot be written).
 */
public final class ImagePickerBuilder {
    /** The picker library's request code. */
    public static final int REQUEST_CODE = 2404;

    public final Fragment fragment;
    public final FragmentActivity activity;
    public String[] mimeTypes = new String[0];
    public float cropX;
    public float cropY;
    public boolean crop;
    public long maxSize;
    public int maxWidth;
    public int maxHeight;
    public ImageProvider provider = ImageProvider.BOTH;

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
    }

    public final void start() {
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        Intent data = new Intent();
        int resultCode;
        try {
            File file = writeImage();
            data.setData(Uri.fromFile(file));
            resultCode = Activity.RESULT_OK;
        } catch (IOException e) {
            data.putExtra("extra.error", e.getMessage());
            resultCode = 64;
        }
        this.fragment.onActivityResult(REQUEST_CODE, resultCode, data);
    }

    private File writeImage() throws IOException {
        int width = this.maxWidth > 0 ? this.maxWidth : 768;
        int height = this.maxHeight > 0 ? this.maxHeight : 1024;
        if (this.crop && this.cropX > 0 && this.cropY > 0) {
            // Largest size in the crop ratio that fits the maximum.
            int byWidth = Math.round(width * this.cropY / this.cropX);
            if (byWidth <= height) {
                height = byWidth;
            } else {
                width = Math.round(height * this.cropX / this.cropY);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(120, 144, 156));
        byte[] bytes = null;
        for (int quality = 95; quality >= 5; quality -= 10) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            if (this.maxSize <= 0 || bytes.length <= this.maxSize) {
                break;
            }
        }
        bitmap.recycle();
        File dir = new File(this.activity.getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
