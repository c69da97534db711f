/*
 * Wraps a status code; isSuccessful is true for 200 through 299, so 204 passes and 304 fails.
 */
package http;

public final class HttpResponse {
    public final int code;

    public HttpResponse(int code) {
        this.code = code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
