package app.net.model;

/**
 * A failed request: an HTTP status code or one of the ErrorType codes, and a message.
 */
public class RequestError {

    /**
     * Failures without an HTTP status; negative codes so they never clash with one.
     */
    public enum ErrorType {
        /**
         * Codes run from -1 to -7. A RequestError holding one of these also carries its message.
         */
        TIMEOUT_ERROR(-1, "Request timed out"),
        NO_CONNECTION_ERROR(-2, "No connection"),
        AUTH_FAILURE_ERROR(-3, "Authentication failed"),
        SERVER_ERROR(-4, "Server error"),
        NETWORK_ERROR(-5, "Network error"),
        DEFUALT_ERROR(-6, "Request failed"),
        RESPONSE_NULL(-7, "Empty response");

        private final int code;
        private final String message;

        ErrorType(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds either an HTTP status or an ErrorType code. It is 0 when the no-argument constructor
     * is used and setCode is never called.
     */
    private int code;
    private String message;

    public RequestError() {
    }

    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
