/*
 * Reads an entire input stream as UTF-8 text and closes the stream before returning it.
 */
package com.kd.jx.utils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileRawUtil {

    public static String readRawFile(InputStream inputStream) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        int i;
        // Reads one char at a time until read returns -1 at end of stream.
        while ((i = inputStreamReader.read()) != -1) {
            sb.append(((char) i));
        }
        inputStream.close();
        inputStreamReader.close();
        return sb.toString();
    }
}
