/*
 * Stand-in for PdfDocument's native renderer, which Robolectric lacks (test class path only,
 * registered with @Config(shadows = ShadowPdfDocument.class) under @GraphicsMode(NATIVE)): each
 * page is drawn on a white bitmap and written out as PNG.
 */
package net.fendara.pdfutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private static final Map<Long, List<Bitmap>> finishedPages = new HashMap<Long, List<Bitmap>>();
    private static final Map<Long, Bitmap> openPages = new HashMap<Long, Bitmap>();
    // The page canvas shares each native canvas and frees it on finishPage: these are kept so
    // that they are never freed a second time.
    private static final List<Canvas> pageCanvases = new ArrayList<Canvas>();
    private static long nextDocument = 1;

    @Implementation
    protected synchronized long nativeCreateDocument() {
        long document = nextDocument++;
        finishedPages.put(document, new ArrayList<Bitmap>());
        return document;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height,
            int left, int top, int right, int bottom) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(page);
        pageCanvases.add(canvas);
        openPages.put(document, page);
        return canvas.getNativeCanvasWrapper();
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        finishedPages.get(document).add(openPages.remove(document));
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) {
        for (Bitmap page : finishedPages.get(document)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Implementation
    protected void nativeClose(long document) {
        finishedPages.remove(document);
    }
}
