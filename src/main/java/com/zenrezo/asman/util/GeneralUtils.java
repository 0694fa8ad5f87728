package com.zenrezo.asman.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * GeneralUtils: small helpers the screens share.
 */
public class GeneralUtils {

    private static final String FILE_PROVIDER_AUTHORITY = "com.zenrezo.asman.fileprovider";

    /**
     * Copies the asset fileName into the cache directory and returns a content Uri for it, which
     * another app (e.g. a PDF viewer) can read.
     */
    public static Uri getFileUri(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Asset " + fileName + " can't be copied", e);
        }
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * Draws view into a bitmap, shows it in imageView and writes it as a PNG file in the cache
     * directory. Returns the file's path, or "" when the file can't be written.
     */
    public static String saveBitmap(ImageView imageView, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        imageView.setImageBitmap(bitmap);
        File file = new File(App.getContext().getCacheDir(), "screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.log(App.TAG, e.getMessage());
            return "";
        }
        return file.getAbsolutePath();
    }
}
