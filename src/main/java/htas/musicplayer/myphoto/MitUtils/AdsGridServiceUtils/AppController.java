/*
 * Application subclass that holds a process-wide Volley RequestQueue and ImageLoader. Both are
 * created lazily on first use and are reached through the static instance set in onCreate.
 */
package htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class AppController extends Application{

    public static final String CLASS_TAG = AppController.class
            .getSimpleName();

    private RequestQueue requestQueue;

    private ImageLoader imageLoader;

    private static AppController instance;

    /**
     * Returns null until onCreate has run, and is set only when the app starts with this
     * Application class.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;


    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built from the application context, so the queue holds no Activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called first so that requestQueue is non-null when the ImageLoader is built from the
        // field.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(requestQueue, new BitmapLruCache());
        }
        return imageLoader;
    }

    /**
     * Null or empty tags fall back to CLASS_TAG, so cancelPendingRequests(CLASS_TAG) also cancels
     * those requests.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? CLASS_TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Always tags with CLASS_TAG, replacing any tag the request already had.
        req.setTag(CLASS_TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If no queue exists yet, nothing is pending and the call does nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
