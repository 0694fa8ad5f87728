package com.zenrezo.asman.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.zenrezo.asman.App;
import com.zenrezo.asman.logger.AsmanAlert;
import com.zenrezo.asman.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.joda.time.format.DateTimeFormat;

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
            copy(in, out);
        } catch (IOException e) {
            throw new IllegalStateException("Asset " + fileName + " can't be copied", e);
        }
        return getFileUri(context, file);
    }

    /**
     * A content Uri for a file of the cache directory, which another app can read.
     */
    public static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * Opens the PDF file of the cache directory in a PDF viewer, or alerts that there is none.
     */
    public static void openPdf(Activity activity, File file) {
        try {
            Intent target = new Intent(Intent.ACTION_VIEW);
            target.setDataAndType(getFileUri(activity, file), "application/pdf");
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(target);
        } catch (ActivityNotFoundException e) {
            AsmanAlert.showAlertDialog(activity, "No PDF Viewer Installed");
        }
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

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Unpacks the zip at zipPath into its own folder and returns the path of the last file it held
     * (the downloaded assets hold one). Entries keep only their file name.
     */
    public static String unZip(String zipPath) {
        File folder = new File(zipPath).getParentFile();
        File file = null;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                file = new File(folder, new File(entry.getName()).getName());
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zip, out);
                }
            }
        } catch (IOException e) {
            Logger.log(App.TAG, e.getMessage());
        }
        return file != null ? file.getAbsolutePath() : null;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The date of a stored "yyyy-MM-dd HH:mm:ss" value as "dd/MM/yyyy", or "-" (an empty table
     * cell) when the value is not such a date time.
     */
    public static String getDisplayDate(String dateTime) {
        return formatDateTime(dateTime, "dd/MM/yyyy");
    }

    /**
     * The time of a stored "yyyy-MM-dd HH:mm:ss" value as "hh:mm a" in English, e.g. "02:30 PM", or
     * "-" when the value is not such a date time.
     */
    public static String getDisplayTime(String dateTime) {
        return formatDateTime(dateTime, "hh:mm a");
    }

    private static String formatDateTime(String dateTime, String pattern) {
        try {
            return DateTimeFormat.forPattern(pattern).withLocale(Locale.ENGLISH)
                    .print(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseLocalDateTime(dateTime));
        } catch (IllegalArgumentException e) {
            return "-";
        }
    }
}
