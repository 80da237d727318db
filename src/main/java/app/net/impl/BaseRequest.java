/*
 * Holds the settings of one HTTP request and builds its Volley request lazily through the
 * subclass's createRequest. getRequest creates the success and error handlers first, so the
 * subclass can wire them into the Volley request. Those handlers later report to the
 * RequestListener and then call clearListeners. parseError maps Volley error classes to
 * RequestError codes and messages for the error handler.
 */
package app.net.impl;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.HashMap;

import app.net.api.RequestListener;
import app.net.model.HttpMethod;
import app.net.model.RequestError;

public abstract class BaseRequest {

    public static String LOG_TAG = "XrkRequest";

    protected String url;

    protected HashMap<String, String> headers = new HashMap<String, String>();

    protected HttpMethod method;

    protected int timeoutMs = 10 * 60 * 1000;

    /**
     * Starting timeout for the retry policy built in getRetryPolicy; Volley grows it on each retry
     * by the backoff multiplier of 2.
     */
    protected int initialTimeoutMs = 8 * 1000;

    protected int maxRetries = 3;

    protected String encoding = "UTF-8";

    /**
     * Computed once from encoding when the object is built, so a later change to encoding does not
     * change this string.
     */
    protected String contentType = "application/x-www-form-urlencoded; charset=" + encoding;

    private RetryPolicy retryPolicy = null;

    private boolean shouldCache = false;

    private boolean canceled = false;

    protected RequestListener listener = null;

    protected Request request = null;

    protected Response.Listener<String> successListener = null;

    protected Response.ErrorListener errorListener = null;

    /**
     * When set, SuccessHandler parses the body into this class; when null, the raw string goes to
     * success.
     */
    Class responseClass = null;

    private int requestId = 0;


    public BaseRequest(String url, HttpMethod method, HashMap<String, String> headers, RequestListener listener) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.listener = listener;
    }

    /**
     * NoConnectionError is a subclass of NetworkError in Volley, so it is tested first to keep its
     * own code. Any unmatched error becomes DEFUALT_ERROR, and the message always comes from the
     * chosen type.
     */
    RequestError parseError(VolleyError error) {
        RequestError requestError = new RequestError();

        RequestError.ErrorType type;
        if (error instanceof TimeoutError) {
            requestError.setCode(RequestError.ErrorType.TIMEOUT_ERROR.getCode());
            type = RequestError.ErrorType.TIMEOUT_ERROR;
        } else if (error instanceof NoConnectionError) {
            requestError.setCode(RequestError.ErrorType.NO_CONNECTION_ERROR.getCode());
            type = RequestError.ErrorType.NO_CONNECTION_ERROR;
        } else if (error instanceof AuthFailureError) {
            requestError.setCode(RequestError.ErrorType.AUTH_FAILURE_ERROR.getCode());
            type = RequestError.ErrorType.AUTH_FAILURE_ERROR;
        } else if (error instanceof ServerError) {
            requestError.setCode(RequestError.ErrorType.SERVER_ERROR.getCode());
            type = RequestError.ErrorType.SERVER_ERROR;
        } else if (error instanceof NetworkError) {
            requestError.setCode(RequestError.ErrorType.NETWORK_ERROR.getCode());
            type = RequestError.ErrorType.NETWORK_ERROR;
        } else {
            requestError.setCode(RequestError.ErrorType.DEFUALT_ERROR.getCode());
            type = RequestError.ErrorType.DEFUALT_ERROR;
        }
        requestError.setMessage(type.getMessage());
        return requestError;

    }

    private Response.ErrorListener createErrorListener() {

        return new ErrorHandler(this);
    }

    private Response.Listener<String> createSuccessListener() {

        return new SuccessHandler(this);
    }


    protected abstract Request createRequest();

    /**
     * RequestManager.add calls this before queuing, so the listener learns its id before any other
     * callback; listener must not be null here.
     */
    public void setRequestId(int requestId) {

        this.requestId = requestId;
        listener.setId(requestId);

    }


    public void setResponseClass(Class clazz) {
        this.responseClass = clazz;
    }


    /**
     * With request set to null, a later getRequest builds a new Volley request and new handlers.
     */
    public void clearListeners() {
        successListener = null;
        errorListener = null;
        request = null;
    }


    public String getBodyContentType() {
        return contentType;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getEncoding() {
        return encoding;
    }


    /**
     * Handlers are created before createRequest because subclasses pass successListener and
     * errorListener into the Volley request; the other order would hand it nulls.
     */
    public Request getRequest() {
        if (request == null) {
            successListener = createSuccessListener();
            errorListener = createErrorListener();
            request = createRequest();
        }
        return request;
    }

    public RetryPolicy getRetryPolicy() {

        if (retryPolicy == null) {
            retryPolicy = new DefaultRetryPolicy(initialTimeoutMs, maxRetries, 2f);
        }
        return retryPolicy;
    }


    public String getUrl() {
        return url;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

}
