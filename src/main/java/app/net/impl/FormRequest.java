/*
 * Form-encoded request: parameters added with addParam go into the query string for GET, HEAD and
 * DELETE, and into an encoded body for other methods. getUrl, getParams and getBody all consult
 * usesQueryParams, so the same params never appear in both places.
 */
package app.net.impl;

import com.android.volley.Request;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.net.api.RequestListener;
import app.net.model.HttpMethod;
import app.net.util.FormEncoder;

public class FormRequest extends BaseRequest {

    private Map<String, String> params = new HashMap<String, String>();

    public FormRequest(String url, HttpMethod method, HashMap<String, String> headers, RequestListener listener) {
        super(url, method, headers, listener);
    }

    // GET, HEAD and DELETE send their params in the query string
    private boolean usesQueryParams() {
        return (params.size() > 0) &&
                (getMethod() == HttpMethod.GET || getMethod() == HttpMethod.HEAD || getMethod() == HttpMethod.DELETE);
    }

    @Override
    protected Request createRequest() {
        // getUrl is read here, when the Volley request is built, so params must be added before
        // getRequest is first called or they will be missing from the url.
        FormRequestAdapter request = new FormRequestAdapter(this, method.getId(), getUrl(), successListener, errorListener);
        request.setRetryPolicy(getRetryPolicy());
        request.setShouldCache(isShouldCache());
        request.setTag(BaseRequest.LOG_TAG);
        return request;
    }


    public void addParam(String key, String value) {
        params.put(key, value);
    }

    @Override
    public String getUrl() {
        String fullUrl = url;
        if (usesQueryParams()) {
            // Builds on a copy, so each call gives the same url; "/a" with x=1 gives "/a?x=1".
            fullUrl += url.contains("?") ? "&" : "?";
            fullUrl += FormEncoder.encode(params, getEncoding());
        }
        return fullUrl;
    }

    public Map<String, String> getParams() {

        // Query-string methods report no params, so nothing is also sent as a body.
        if (usesQueryParams()) {
            return Collections.emptyMap();
        }
        return params;
    }


    public byte[] getBody() {

        // Returns null when there are no params or they went into the url, so a GET with params
        // sends no body; a POST with params gets FormEncoder's bytes.
        if (getParams() != null && getParams().size() > 0 && !usesQueryParams()) {
            return FormEncoder.encodeToBytes(getParams(), getEncoding());
        }
        return null;
    }


}
