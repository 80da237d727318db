/*
 * Turns a Volley failure into a RequestError and delivers it to the request's listener. It then
 * clears the request's handlers, even if fail throws.
 */
package app.net.impl;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.net.model.RequestError;
import app.net.util.Logger;
import app.net.util.Strings;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONObject;

class ErrorHandler implements Response.ErrorListener {

    final BaseRequest request;

    ErrorHandler(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestError requestError = request.parseError(error);
        NetworkResponse networkResponse = error.networkResponse;
        // When the server sent a body, its status code replaces the type-based code. The message
        // is the JSON "message" field if it has text, else the raw body.
        if (networkResponse != null && networkResponse.data != null) {
            String dataString = new String(networkResponse.data);
            int code = networkResponse.statusCode;
            Logger.log(BaseRequest.LOG_TAG, dataString);
            String msg = null;
            try {
                JSONObject jsonObject = new JSONObject(dataString);
                msg = jsonObject.optString("message");
            } catch (Exception e) {
                // body is not JSON; the raw text is used below
            }
            if (Strings.hasText(msg)) {
                requestError = new RequestError(code, msg);
            } else {
                requestError = new RequestError(code, dataString);
            }
        }
        // An IOException whose message mentions missing authentication challenges is reported as
        // HTTP 401 with Volley's message, overriding any code set above.
        if (error.getCause() instanceof IOException && error.getMessage().indexOf("No authentication challenges found") > -1) {
            requestError.setCode(HttpURLConnection.HTTP_UNAUTHORIZED);
            requestError.setMessage(error.getMessage());
        }

        try {
            request.listener.fail(requestError);
        } finally {
            request.clearListeners();
        }

    }
}
