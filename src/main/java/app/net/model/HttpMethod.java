/*
 * Maps each HTTP verb to the int constant Volley's Request.Method uses, so a caller picks a verb
 * by enum and passes getId() to Volley.
 */
package app.net.model;

import com.android.volley.Request;

/**
 * HTTP methods with their Volley Request.Method values.
 */
public enum HttpMethod {
    GET(Request.Method.GET),
    POST(Request.Method.POST),
    PUT(Request.Method.PUT),
    DELETE(Request.Method.DELETE),
    HEAD(Request.Method.HEAD),
    OPTIONS(Request.Method.OPTIONS),
    TRACE(Request.Method.TRACE),
    PATCH(Request.Method.PATCH);

    private final int id;

    HttpMethod(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
