/*
 * JSON-bodied request: setBody serialises a JSONObject to bytes in the request's encoding.
 * JsonRequestAdapter then sends those bytes with an application/json content type.
 */
package app.net.impl;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

import app.net.api.RequestListener;
import app.net.model.HttpMethod;

public class JsonRequest extends BaseRequest {

    private byte[] body = null;

    public JsonRequest(String url, HttpMethod method, HashMap<String, String> headers, RequestListener listener) {
        super(url, method, headers, listener);
    }

    @Override
    protected Request createRequest() {
        JsonRequestAdapter request = new JsonRequestAdapter(this, method.getId(), getUrl(), successListener, errorListener);
        request.setRetryPolicy(getRetryPolicy());
        request.setShouldCache(isShouldCache());
        request.setTag(BaseRequest.LOG_TAG);
        return request;
    }


    /**
     * Call this before the request is sent; without it getBody returns null and no body is sent. A
     * null object throws NullPointerException.
     */
    public void setBody(JSONObject object) {

        try {
            body = object.toString().getBytes(getEncoding());

        } catch (UnsupportedEncodingException uee) {
            // Rethrown unchecked so setBody keeps a plain signature.
            throw new RuntimeException("Encoding not supported: " + getEncoding(), uee);
        }
    }


    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + getEncoding();
    }


    public byte[] getBody() {
        return body;
    }


}
