// Stand-in for the backend's ticket QR images: GET /qrcode/<code>.png answers a PNG whose black/white modules are the bits of the code's SHA-256 (no QR encoder here, so it is not a readable QR symbol).
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.imageio.ImageIO;

class QrImages {

    static final String PATH = "qrcode/";
    private static final int MODULES = 16, SCALE = 10, QUIET = 2;

    /** 参会二维码的地址（服务器自己的地址下） */
    static String url(String code) {
        return StubServer.base + PATH + code + ".png";
    }

    static void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PATH.length() + 1);
        if (!name.endsWith(".png")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest(name.substring(0, name.length() - 4).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        int side = (MODULES + 2 * QUIET) * SCALE;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int mx = x / SCALE - QUIET, my = y / SCALE - QUIET;
                boolean dark = mx >= 0 && my >= 0 && mx < MODULES && my < MODULES
                        && (bits[(my * MODULES + mx) / 8] & (0x80 >> (mx % 8))) != 0;
                image.setRGB(x, y, dark ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }
}
