/*
 * Whole-array gzip: each method takes all bytes at once and returns a new array.
 */
package com.elreno.notify.sms.util;

import com.elreno.notify.io.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip compression of the SMS gateway's bodies.
 */
public class GZIPUtils {

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        // Read after the try, so closing the gzip stream has first written its trailer; reading
        // earlier gives a cut-off stream.
        return out.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The constructor reads the gzip header, so input that is not gzip fails here with an
        // IOException.
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            IoUtils.copy(gzip, out);
        }
        return out.toByteArray();
    }

    private GZIPUtils() {
    }
}
