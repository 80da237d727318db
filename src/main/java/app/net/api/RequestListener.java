/*
 * Receives a request's assigned id, its response headers, and its final success or failure.
 */
package app.net.api;

import app.net.model.RequestError;

import java.util.Map;

public interface RequestListener {
    void setId(int id);

    void success(Object object);

    void header(Map<String, String> headers);

    void fail(RequestError error);


}
