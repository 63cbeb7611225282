/*
 * Sends one HTTP request built from a method, a URL and an optional body, and returns the response
 * body only when the status is 200. Before connecting, a URL with a hostname may gain an ip query
 * parameter holding the first address from the engine's DNS lookup. The content type and encoding
 * setters must be called before execute; afterwards, getErrorCode and getErrorMessage describe the
 * outcome, with code 0 after a 200 reply.
 */
package com.qiniu.droid.rtc.support;

import com.qiniu.droid.rtc.engine.RtcEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Scanner;
import java.util.zip.GZIPOutputStream;

public class HttpRequest {
    private final String method;
    private final String url;
    private final String body;
    private String errorMessage;
    private int errorCode;
    private String contentType;
    private String contentEncoding;

    public HttpRequest(String method, String url, String body) {
        this.method = method;
        this.url = url;
        this.body = body;
    }

    private String resolveUrlWithIp(String urlPath) {
        try {
            URI uri = new URI(urlPath);
            if (RtcEngine.getBaseConfig() != null && !com.qiniu.android.dns.DnsManager.validIP(uri.getHost())) {
                try {
                    InetAddress[] dnsList = RtcEngine.getBaseConfig().queryInetAdress(new com.qiniu.android.dns.Domain(uri.getHost()));
                    if (dnsList.length > 0) {
                        InetAddress adnsList = dnsList[0];
                        // substring(1) drops the first character of InetAddress.toString(), which
                        // begins with '/' when the address carries no host name.
                        urlPath = urlPath + (uri.getQuery() == null ? "?ip=" : "&ip=") + adnsList.toString().substring(1);
                    }
                } catch (IOException e) {
                    Logger2.warning("HttpConnection", "DnsManager query inet address failed");
                }
            }
        } catch (URISyntaxException e) {
            Logger2.warning("HttpConnection", "DnsManager query inet address failed");
        }
        return urlPath;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public String execute(boolean compressed) {
        StringBuilder sb = null;
        try {
            // A malformed URL throws MalformedURLException, which is an IOException, so it ends up
            // in the 20106 branch.
            URL url = new URL(resolveUrlWithIp(this.url));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();

            boolean hasOutput = false;
            byte[] bytes = new byte[]{};
            if (body != null) {
                bytes = body.getBytes("UTF-8");
            }

            con.setRequestMethod(method);
            con.setUseCaches(false);
            con.setDoInput(true);
            // The connect and read timeouts are each 3000 ms, and hitting either one ends in the
            // SocketTimeoutException branch.
            con.setConnectTimeout(3000);
            con.setReadTimeout(3000);

            if (method.equals("POST")) {
                hasOutput = true;
                con.setDoOutput(true);
                // A fixed length set here would be the uncompressed size, which cannot match a
                // gzipped body, so compressed POSTs stream without one.
                if (!compressed) {
                    con.setFixedLengthStreamingMode(bytes.length);
                }
            }

            if (contentType == null) {
                con.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            } else {
                con.setRequestProperty("Content-Type", contentType);
            }
            // Content-Encoding is sent only when the caller has set it; compressing the body does
            // not add the header.
            if (contentEncoding != null) {
                con.setRequestProperty("Content-Encoding", contentEncoding);
            }

            // Only a POST with a non-empty body writes anything, so a GET or a null body sends no
            // request body.
            if (hasOutput && bytes.length > 0) {
                OutputStream out = con.getOutputStream();
                if (compressed) {
                    ByteArrayOutputStream bios = new ByteArrayOutputStream();
                    GZIPOutputStream gzipStream = new GZIPOutputStream(bios);
                    gzipStream.write(bytes);
                    gzipStream.close();
                    bytes = bios.toByteArray();
                }
                out.write(bytes);
                out.flush();
                out.close();
            }

            int code = con.getResponseCode();
            // Only 200 counts as success; any other status, including other 2xx codes, is handled
            // as an error and returns null.
            if (code == HttpURLConnection.HTTP_OK) {
                errorCode = 0;
                InputStream in = con.getInputStream();
                sb = new StringBuilder(readStream(in));
                in.close();
            } else {
                InputStream errorStream = con.getErrorStream();
                String errorResponse;
                if (errorStream != null) {
                    errorResponse = readStream(errorStream);
                    errorStream.close();
                } else {
                    // getErrorStream can return null, for example when the server sent no body.
                    errorResponse = "NO ERROR RESPONSE FOR " + this.url;
                }

                errorCode = 20107;
                errorMessage = errorResponse;

                Logger2.error("HttpConnection", "sendHttpMessage: response code = " + code + ", response = " + errorResponse);
            }
            con.disconnect();
        } catch (SocketTimeoutException e) {
            // This catch must come before the IOException one because SocketTimeoutException is a
            // subclass of it; the URL is appended to the message.
            errorCode = 20105;
            errorMessage = e.getMessage() + " to " + this.url;
            Logger2.error("HttpConnection", "SocketTimeoutException: " + e.getMessage() + " to " + this.url);
        } catch (IOException e) {
            errorCode = 20106;
            errorMessage = e.getMessage();
            Logger2.error("HttpConnection", "IOException: " + e.getMessage());
        }
        return sb != null ? sb.toString() : null;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    private String readStream(InputStream stream) {
        // The \A delimiter matches only at the start of the input, so the whole stream comes back
        // as a single token, and an empty stream gives an empty string. Scanner decodes with the
        // platform default charset.
        Scanner s = new Scanner(stream).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}
