/*
 * Gives the installation a persistent random UUID. The first call writes it to a file named
 * INSTALLATION in app-private storage, and later reads get it back from there. The value is cached
 * in a static field. getInstallationId is synchronized, so concurrent first calls do not both
 * create the file.
 */
package app.ui.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationManager {
    public static String installationId;

    public synchronized static String getInstallationId(Context context) {
        if (null == installationId) {
            File installation = new File(context.getFilesDir(),
                    "INSTALLATION");
            try {
                if (!installation.exists()) {
                    writeInstallationId(installation);
                }
                installationId = readFile(installation);
            } catch (Exception e) {
                // Any I/O failure becomes an unchecked RuntimeException, so callers are not forced
                // to declare it.
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    public static String readFile(File file) throws IOException {

        RandomAccessFile f = new RandomAccessFile(file, "r");
        // Reads the whole file into one buffer sized to the file length.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Decodes with the platform default charset, the same charset getBytes() uses when
        // writing.
        return new String(bytes);
    }

    public static void writeInstallationId(File installation)
            throws IOException {

        // Creates the file, or overwrites it if it exists.
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
