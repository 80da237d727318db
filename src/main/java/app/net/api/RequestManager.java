/*
 * Keeps one lazily created instance holding a single Volley queue, and gives each submitted
 * request a rising id before queuing it. The id is returned so callers can match it with the
 * listener's setId.
 */
package app.net.api;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.net.impl.BaseRequest;

public class RequestManager {

    private String tag = RequestManager.class.getName();

    private Context context = null;

    private static RequestManager instance;

    private RequestQueue requestQueue = null;

    // request ids are handed out counting up from here
    private int sequence = 256;

    private RequestManager(Context context) {
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(this.context);

    }

    /**
     * Only the context from the first call is kept; later calls ignore their argument.
     */
    public static RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }


    public int add(BaseRequest request) {
        if (request == null) {
            return -1;
        }
        // Pre-increment, so the first id handed out is 257.
        int id = ++sequence;
        request.setRequestId(id);
        requestQueue.add(request.getRequest());
        return id;
    }
}
