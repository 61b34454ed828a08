// Small working replacement of the image loader that OppoAD uses (no registry serves it under this name):
// "drawable://<id>" sets that resource; another URL is read and decoded off the main thread and set on it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    private static final String DRAWABLE = "drawable://";
    private String url;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView view) {
        if (url.startsWith(DRAWABLE)) {
            view.setImageResource(Integer.parseInt(url.substring(DRAWABLE.length())));
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                Log.e("ImageLoader", "cannot load " + url, e);
            }
        }).start();
    }
}
