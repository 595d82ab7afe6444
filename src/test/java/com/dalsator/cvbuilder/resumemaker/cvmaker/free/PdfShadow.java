/*
 * Replaces PdfDocument's native calls through the shared static string pages. nativeCreateDocument
 * clears it, so sizes from an earlier document never carry over. Each nativeStartPage appends "
 * WxH" and returns a handle of 1. nativeWriteTo writes "%PDF" plus the collected sizes, so two
 * pages of 480x640 and 480x100 give "%PDF 480x640 480x100".
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free;

import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;

/** The host's part of PdfDocument, whose natives Robolectric lacks: writes "%PDF" and each page's size. */
@Implements(PdfDocument.class)
public class PdfShadow {
    static String pages = "";

    @Implementation
    protected long nativeCreateDocument() {
        pages = "";
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) {
        pages += " " + w + "x" + h;
        return 1;
    }

    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws Exception {
        out.write(("%PDF" + pages).getBytes());
    }
}
