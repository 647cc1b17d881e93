// Stand-in for the image picker library's ImagePicker.Builder (com.github.dhaval2404.imagepicker), which no registry serves: it hands back an image file, as a device picker would.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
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
 * cache directory (see writeImage); its file URI reaches the fragment's onActivityResult with RESULT_OK (or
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

    /**
     * The photo the user took or chose (a landscape 4:3 camera picture, drawn here), cropped around
     * its centre to cropX:cropY, scaled down to fit maxWidth x maxHeight, and written as a JPEG whose
     * quality is lowered until it fits maxSize bytes, as the picker library does. Pure JVM imaging
     * (javax.imageio), so the file is a real JPEG on the host too.
     */
    private File writeImage() throws IOException {
        java.awt.image.BufferedImage photo = new java.awt.image.BufferedImage(1600, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = photo.createGraphics();
        g.setPaint(new java.awt.GradientPaint(0, 0, new java.awt.Color(70, 110, 160), 1600, 1200, new java.awt.Color(230, 200, 150)));
        g.fillRect(0, 0, 1600, 1200);
        g.setColor(new java.awt.Color(240, 210, 180));
        g.fillOval(600, 250, 400, 520);
        g.dispose();
        int srcW = photo.getWidth();
        int srcH = photo.getHeight();
        if (this.crop && this.cropX > 0 && this.cropY > 0) {
            int byHeight = Math.round(srcH * this.cropX / this.cropY);
            if (byHeight <= srcW) {
                photo = photo.getSubimage((srcW - byHeight) / 2, 0, byHeight, srcH);
            } else {
                int byWidth = Math.round(srcW * this.cropY / this.cropX);
                photo = photo.getSubimage(0, (srcH - byWidth) / 2, srcW, byWidth);
            }
        }
        double scale = 1.0;
        if (this.maxWidth > 0) scale = Math.min(scale, (double) this.maxWidth / photo.getWidth());
        if (this.maxHeight > 0) scale = Math.min(scale, (double) this.maxHeight / photo.getHeight());
        int width = (int) Math.round(photo.getWidth() * scale);
        int height = (int) Math.round(photo.getHeight() * scale);
        java.awt.image.BufferedImage scaled = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D sg = scaled.createGraphics();
        sg.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        sg.drawImage(photo, 0, 0, width, height, null);
        sg.dispose();
        byte[] bytes = null;
        for (float quality = 0.95f; quality > 0.04f; quality -= 0.1f) {
            bytes = jpeg(scaled, quality);
            if (this.maxSize <= 0 || bytes.length <= this.maxSize) {
                break;
            }
        }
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

    private static byte[] jpeg(java.awt.image.BufferedImage image, float quality) throws IOException {
        javax.imageio.ImageWriter writer = javax.imageio.ImageIO.getImageWritersByFormatName("jpeg").next();
        javax.imageio.ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(javax.imageio.ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (javax.imageio.stream.ImageOutputStream stream = javax.imageio.ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            writer.write(null, new javax.imageio.IIOImage(image, null, null), param);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }
}
