/*
 * Delivers a successful response string to the request's listener. An empty body becomes a
 * RESPONSE_NULL failure; otherwise the body is parsed into responseClass when one is set, or
 * passed through raw. Every path, including early returns and exceptions, ends by clearing the
 * request's handlers.
 */
package app.net.impl;

import com.android.volley.Response;
import app.net.model.RequestError;
import app.net.util.JsonParser;
import app.net.util.Logger;
import app.net.util.Strings;

class SuccessHandler implements Response.Listener<String> {

    final BaseRequest request;

    SuccessHandler(BaseRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(final String response) {
        try {
            // An empty body is reported through fail, never through success.
            if (Strings.isEmpty(response)) {
                RequestError error = new RequestError(RequestError.ErrorType.RESPONSE_NULL.getCode(), RequestError.ErrorType.RESPONSE_NULL.getMessage());
                request.listener.fail(error);
                return;
            }
            Logger.log(BaseRequest.LOG_TAG, "response success " + response);
            Object object = null;
            if (request.responseClass != null) {
                // A body that does not parse is reported through fail(), as DEFUALT_ERROR.
                try {
                    object = JsonParser.fromJson(response, request.responseClass);
                } catch (RuntimeException e) {
                    request.listener.fail(new RequestError(RequestError.ErrorType.DEFUALT_ERROR.getCode(), RequestError.ErrorType.DEFUALT_ERROR.getMessage()));
                    return;
                }
                // success runs outside the parse try, so an exception thrown by the listener is
                // not turned into a failure callback.
                request.listener.success(object);
            } else {
                request.listener.success(response);
            }
        } finally {
            request.clearListeners();
        }
    }
}
