package b.a.a.v;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Volley's request queue (Volley.newRequestQueue) under the shortened name the code
 * uses. Each request is sent with HttpURLConnection off the main thread; the body, or the error,
 * reaches its listener on the main thread.
 */
public class m {
    private final Handler main = new Handler(Looper.getMainLooper());

    public static m a(Context context) {
        return new m();
    }

    public void a(final l request) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                try {
                    if (connection.getResponseCode() >= 400) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " from " + request.url);
                    }
                    try (InputStream in = connection.getInputStream()) {
                        final String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                        main.post(() -> request.listener.onResponse(body));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (final IOException e) {
                main.post(() -> request.errorListener.onErrorResponse(e));
            }
        }).start();
    }
}
