/*
 * Copies an input stream into a new temporary file with prefix "tmp" and the given suffix, marks
 * the file for deletion when the JVM exits, and returns it.
 */
package com.jaltetix.designElements.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MediaFileHelper {
    private static final int BUFFER_SIZE = 8192;

    public static File writeStreamOnTempFile(InputStream in, String extension) throws IOException {
        int available;
        byte[] buffer = new byte[BUFFER_SIZE];
        File tempFile = File.createTempFile("tmp",extension);
        tempFile.deleteOnExit();
        try (OutputStream out = new FileOutputStream(tempFile)) {
            // read returns -1 at the end of the stream; only the bytes actually read, up to 8192
            // per pass, are written.
            while ((available = in.read(buffer)) != -1) {
                out.write(buffer, 0, available);
            }
        }
        in.close();
        return tempFile;
    }
}
