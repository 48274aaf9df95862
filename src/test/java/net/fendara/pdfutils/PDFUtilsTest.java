/*
 * Builds a receipt with PDFUtils, saves or shares it, and checks the result by reading its pixels
 * back. Under the registered ShadowPdfDocument each finished page is written as PNG, so the saved
 * file is decoded as a bitmap and sampled in horizontal bands where the logo, text, item rows and
 * amount are expected. Every test gets its receipt from receipt(), count() measures a band with a
 * predicate, and the share test also checks the chooser intent and the bytes behind the content
 * URI.
 */
package net.fendara.pdfutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.telrinia.silkbankretail.Silkmobile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class PDFUtilsTest {
    private final PDFUtils utils = new PDFUtils();

    private PdfDocument receipt(String itemDetails) {
        // The 36×5 logo has only 180 pixels, so the later check for more than 1000 green pixels in
        // rows 53–78 passes only if the receipt draws it scaled up.
        Bitmap logo = Bitmap.createBitmap(36, 5, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.rgb(0, 160, 0));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The colour #1565C0 has red 0x15 (21) and blue 0xC0 (192), which is what blue() matches.
        return utils.generateReceipt(400, 600, Base64.encodeToString(png.toByteArray(), Base64.DEFAULT),
                "#1565C0", "Paid via the app", itemDetails, "PKR 1,250");
    }

    // Pixels of the band of rows [top, bottom) that match the test.
    private static int count(Bitmap page, int top, int bottom, java.util.function.IntPredicate test) {
        int found = 0;
        // Every pixel of each row is tested, so a band with top >= bottom counts 0.
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < page.getWidth(); x++) {
                if (test.test(page.getPixel(x, y))) {
                    found++;
                }
            }
        }
        return found;
    }

    private static Bitmap page(String path) {
        try {
            // The file holds the renderer's PNG bytes, which is why BitmapFactory can decode it; a
            // read failure becomes an AssertionError so the test fails without declaring
            // IOException.
            byte[] png = Files.readAllBytes(new File(path).toPath());
            return BitmapFactory.decodeByteArray(png, 0, png.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean dark(int pixel) {
        // Requiring all three channels under 90 excludes the logo green (green 160) and the blue
        // rows (blue 192), leaving near-black text.
        return Color.red(pixel) < 90 && Color.green(pixel) < 90 && Color.blue(pixel) < 90;
    }

    private static boolean blue(int pixel) {
        // Red below 90 keeps out the white background, and the logo green (blue 0) fails blue >
        // 150.
        return Color.blue(pixel) > 150 && Color.red(pixel) < 90;
    }

    @Test
    public void generatedReceiptIsSavedToTheAppFilesWithLogoTextRowsAndAmount() {
        String path = utils.saveToInternalStorage(RuntimeEnvironment.getApplication(),
                receipt("{\"Bill\":\"Electricity\",\"Consumer\":\"0423\"}"), "receipt");

        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf/receipt.pdf").getPath(), path);
        Bitmap page = page(path);
        assertEquals(400, page.getWidth());
        assertTrue(count(page, 53, 78, pixel -> Color.green(pixel) > 120 && Color.red(pixel) < 60) > 1000);
        assertTrue(count(page, 105, 135, PDFUtilsTest::dark) > 100);
        assertTrue(count(page, 210, 280, PDFUtilsTest::blue) > 50);
        assertTrue(count(page, 210, 280, PDFUtilsTest::dark) > 50);
        assertTrue(count(page, 300, 320, PDFUtilsTest::dark) > 50);

        // With details that are not JSON, no blue pixels appear in rows 210–280, yet dark pixels
        // still appear in rows 200–220.
        Bitmap withoutRows = page(utils.saveToInternalStorage(
                RuntimeEnvironment.getApplication(), receipt("not json"), "plain"));
        assertEquals(0, count(withoutRows, 210, 280, PDFUtilsTest::blue));
        assertTrue(count(withoutRows, 200, 220, PDFUtilsTest::dark) > 50);
    }

    @Test
    public void receiptIsSavedToPublicDocuments() {
        String path = utils.saveToExternalStorage(receipt("{}"), "receipt");

        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "receipt.pdf");
        assertEquals(expected.getPath(), path);
        assertNotNull(page(path));
    }

    @Test
    public void shareStartsAChooserWithTheReceiptsContentUri() throws IOException {
        Silkmobile activity = Robolectric.buildActivity(Silkmobile.class).setup().get();
        utils.share(activity, receipt("{}"), "receipt");

        // Robolectric records started activities instead of launching them, so the chooser can be
        // inspected here.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File file = new File(activity.getCacheDir(), "pdf/receipt.pdf");
        Uri uri = Uri.parse("content://com.telrinia.silkbankretail.provider/pdf/receipt.pdf");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getData());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("application/pdf", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Matching the bytes read through the resolver against the cache file shows the provider
        // maps pdf/receipt.pdf to that file.
        try (InputStream shared = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), shared.readAllBytes());
        }
        assertNotNull(page(file.getPath()));
    }
}
