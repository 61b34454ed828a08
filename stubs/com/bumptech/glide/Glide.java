// Small working replacement of Glide's with(context).load(url).into(view), which OppoAD uses. The registry's Glide
// (3.7.0, tried) has no drawable:// scheme, which OppoAD uses for the close art, and showed no image under Robolectric:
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

public class Glide {
    private static final String DRAWABLE = "drawable://";
    private String url;

    /**
     * The context is ignored in this stub, unlike Glide, whose with(context) ties the request to
     * that context's lifecycle.
     */
    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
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
                Log.e("Glide", "cannot load " + url, e);
            }
        }).start();
    }
}
