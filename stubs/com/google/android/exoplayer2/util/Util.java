// Stand-in for com.google.android.exoplayer2.util.Util (ExoPlayer r2): the SDK level, the storage permission request and the content type.
package com.google.android.exoplayer2.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Util {

    /** SDK_INT */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** maybeRequestReadExternalStoragePermission(activity, uris): true when a file URI waits for the permission asked here. */
    public static boolean maybeRequestReadExternalStoragePermission(Activity activity, Uri... uris) {
        if (SDK_INT < 23) {
            return false;
        }
        for (Uri uri : uris) {
            // Only the file scheme counts; ExoPlayer's also treats a URI with no scheme as a local
            // file.
            if ("file".equals(uri.getScheme())) {
                if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                activity.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                return true;
            }
        }
        return false;
    }

    /** inferContentType(fileName): 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml, with /manifest), 2 HLS (.m3u8), 3 other. */
    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return 0;
        } else if (name.matches(".*\\.ism(l)?(/manifest)?")) {
            return 1;
        } else if (name.endsWith(".m3u8")) {
            return 2;
        }
        return 3;
    }
}
