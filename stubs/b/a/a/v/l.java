package b.a.a.v;

/**
 * Stand-in for Volley's StringRequest under the shortened name the code uses: a request for a URL
 * whose body comes back as a string. Only GET (method 0), the one the app sends, is made.
 */
public class l {
    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    final String url;
    final Listener listener;
    final ErrorListener errorListener;

    public l(int method, String url, Listener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
