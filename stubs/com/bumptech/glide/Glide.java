package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Glide's image loading: Glide.with(activity).load(address).into(view). The image at
 * an http(s), file: or plain path address is read and decoded off the main thread and set on the
 * view on the main thread; an address that fails to load leaves the view as it was.
 */
public class Glide {
    private final String address;

    private Glide(String address) {
        this.address = address;
    }

    /**
     * The activity is ignored here; real Glide ties loads to its lifecycle.
     */
    public static Glide with(Activity activity) {
        return new Glide(null);
    }

    public Glide load(String address) {
        return new Glide(address);
    }

    public void into(final ImageView view) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Bitmap bitmap = decode(address);
            if (bitmap != null) {
                main.post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    private static Bitmap decode(String address) {
        boolean web = address.startsWith("http://") || address.startsWith("https://");
        try (InputStream in = web ? new URL(address).openStream()
                : new FileInputStream(address.startsWith("file:") ? Uri.parse(address).getPath() : address)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
