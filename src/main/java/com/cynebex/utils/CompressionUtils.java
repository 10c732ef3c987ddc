/*
 * Gzip-compresses and decompresses whole byte arrays in memory. ungzip drains the gzip stream
 * through FileUtils.copyFile, and gzip reads its result only after closing the stream.
 */
package com.cynebex.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip compression of byte arrays.
 */
public class CompressionUtils {

    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(bytes);
        try {
            out.write(data);
        } finally {
            // Closing finishes the gzip stream and writes its trailer, so reading the bytes before
            // this would give a cut-off archive.
            out.close();
        }
        return bytes.toByteArray();
    }

    /**
     * Throws IOException when the data is not gzip.
     */
    public static byte[] ungzip(byte[] data) throws IOException {
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            FileUtils.copyFile(in, out);
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
