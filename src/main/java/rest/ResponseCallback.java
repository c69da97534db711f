/*
 * Receives either a finished response or the failure of an ApiCall.
 */
package rest;

public interface ResponseCallback {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable t);
}
