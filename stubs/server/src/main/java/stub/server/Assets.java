// Stand-in for the file hosts behind the data's addresses ({base}static/, media/, files/, app/, pages/): GET answers a small file of the kind the name's extension says, made from the name; /index.php?type=N answers text N of the data as a page.
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import static stub.server.Store.str;

class Assets {

    static final String[] DIRS = {"static/", "media/", "files/", "app/", "pages/"};

    static void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        byte[] body;
        String type;
        switch (ext) {
            case "png": {
                // 64×64 的纯色图，颜色取自文件名
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < 64; y++) {
                    for (int x = 0; x < 64; x++) {
                        image.setRGB(x, y, name.hashCode() & 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                body = png.toByteArray();
                type = "image/png";
                break;
            }
            case "mp4":
                // ftyp 盒子，再接一个装着文件名的 mdat 盒子
                body = concat(box("ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.ISO_8859_1)),
                        box("mdat", name.getBytes(StandardCharsets.UTF_8)));
                type = "video/mp4";
                break;
            case "mp3":
                // 空的 ID3v2.3 标签，再接一帧静音的 MPEG-1 Layer III（128 kbps、44.1 kHz，417 字节）
                body = new byte[10 + 417];
                System.arraycopy(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64}, 0, body, 0, 14);
                type = "audio/mpeg";
                break;
            case "pdf":
                body = pdf();
                type = "application/pdf";
                break;
            case "html":
                body = page(name, "<p>" + name + "</p>");
                type = "text/html; charset=utf-8";
                break;
            case "apk":
                // 空的 zip（只有目录结束记录）
                body = new byte[22];
                System.arraycopy(new byte[]{'P', 'K', 5, 6}, 0, body, 0, 4);
                type = "application/vnd.android.package-archive";
                break;
            default:
                body = null;
                type = null;
        }
        send(ex, body, type);
    }

    /** 用户协议（type=1）、隐私政策（type=2）等页面：取数据里该编号的文本 */
    static void text(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String id = query == null ? "" : query.replaceFirst("^.*\\btype=([^&]*).*$", "$1");
        byte[] body;
        synchronized (StubServer.class) {
            JsonObject t = StubServer.store.first("texts", "id", id);
            body = t == null ? null : page(str(t, "title"), str(t, "content"));
        }
        send(ex, body, "text/html; charset=utf-8");
    }

    private static byte[] page(String title, String content) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + content + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** 一页空白的 PDF，交叉引用表按各对象的位置算出 */
    private static byte[] pdf() {
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] box(String kind, byte[] data) {
        int size = 8 + data.length;
        return concat(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size},
                kind.getBytes(StandardCharsets.ISO_8859_1), data);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, byte[] body, String type) throws IOException {
        if (body == null || !"GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
