/*
 * Volley StringRequest that takes its body, content type and headers from its owning FormRequest.
 * It reports response headers to the owner's listener before Volley turns the body into the string
 * given to the success handler.
 */
package app.net.impl;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.net.HttpURLConnection;
import java.util.Map;

class FormRequestAdapter extends StringRequest {

    final FormRequest owner;


    FormRequestAdapter(FormRequest owner, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;

    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {

        // hand the response headers to the listener on success or not-modified
        if (owner.listener != null) {
            int code = response.statusCode;
            // Headers are reported only for 200, 201 or a not-modified response; other codes are
            // parsed without a header callback.
            if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_CREATED || response.notModified) {
                owner.listener.header(response.headers);
            }
        }

        return super.parseNetworkResponse(response);
    }


    @Override
    public byte[] getBody() throws AuthFailureError {
        return owner.getBody();
    }

    @Override
    public String getBodyContentType() {
        return owner.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the owner's map itself rather than a copy, so changes made to it before sending
        // affect what is sent.
        return owner.headers;
    }
}
