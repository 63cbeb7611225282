/*
 * Pairs a response body, or exception text on failure, with a status code.
 */
package net.jalvovia;

public class HttpResult {
    public String body;
    public int code;//0表示成功

    public HttpResult(String body, int code) {
        this.body = body;
        this.code = code;
    }
}
