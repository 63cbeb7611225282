// Stand-in for the Aliyun OSS bucket the app uploads to: the served OSS SDK, pointed at the backend stand-in (endpoint
// http://127.0.0.1:<port>, path-style), PUTs objects to /<BUCKET>/<key>; they are kept in memory and served back by GET.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class ObjectStore {
    public static final String BUCKET = "elvatro";

    private static final Map<String, byte[]> objects = new HashMap<>();
    private static final Map<String, String> types = new HashMap<>();

    /** The object stored under this key (without the bucket), or null. */
    public static synchronized byte[] get(String key) {
        return objects.get(key);
    }

    /**
     * Requests here are stored or served without checking an Authorization signature, whereas OSS
     * rejects unsigned writes to a bucket that is not public-write.
     */
    static void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(BUCKET.length() + 2);
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(method)) {
            byte[] body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (ObjectStore.class) {
                objects.put(key, body);
                types.put(key, type != null ? type : "application/octet-stream");
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] body;
        String type;
        synchronized (ObjectStore.class) {
            body = objects.get(key);
            type = types.get(key);
        }
        // Every method other than PUT, GET and HEAD, DELETE included, gets 404 here, while OSS
        // deletes the object and answers 204. A missing key gets an empty 404 here, while OSS
        // sends an XML error body with the code NoSuchKey.
        if (body == null || !("GET".equals(method) || "HEAD".equals(method))) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        if ("HEAD".equals(method)) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
