/*
 * Pairs a raw status with a parsed body; ApiCall leaves the body null for statuses that are not
 * successful.
 */
package rest;

import http.HttpResponse;

public final class ApiResponse {
    public final HttpResponse raw;
    public final Object body;

    public ApiResponse(HttpResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
