/*
 * Draws a one-page receipt into a PdfDocument and writes it to one of three places: the public
 * Documents folder, a "pdf" folder in app-internal files, or a "pdf" cache folder from which it is
 * shared. generateReceipt builds the page top to bottom: a centred logo, a centred bold heading,
 * one row per JSON key/value pair, then an "Amount" row between black rules. The save and share
 * methods take that document and write it with writeTo.
 */
package net.fendara.pdfutils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFUtils {
    /**
     * Adds up per-character advance widths for this paint's size and typeface; for example, widths
     * 9 and 10 for "ab" give 19. Callers use the sum to centre or right-align text.
     */
    private float getTextWidth(Paint p, String txt) {
        int size = txt.length();
        float[] widths = new float[size];
        p.getTextWidths(txt, 0, txt.length(), widths);
        float width = 0;

        for (int i = 0; i < size; i++) {
            width += widths[i];
        }

        return width;
    }

    public PdfDocument generateReceipt(int width, int height, String base64EncodedLogo,
                                       String color,
                                       String poweredBy, String itemDetails, String totalAmount) {
        PdfDocument pdfDocument = new PdfDocument();
        Paint paint = new Paint();
        Paint textPaint = new Paint();
        Paint linePaint = new Paint();

        // The page is width by height, with page number 1.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        byte[] logoBytes = Base64.decode(base64EncodedLogo, Base64.DEFAULT);
        // If the bytes don't decode as an image, decodeByteArray yields null and no logo is drawn;
        // a decoded logo is stretched to exactly 180x25, ignoring its aspect ratio.
        Bitmap logo = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.length);
        if(logo != null) {
            logo = Bitmap.createScaledBitmap(logo, 180, 25, false);
        }

        if(logo != null) {
            // Centred horizontally, with its top 8.9% of the way down the page.
            canvas.drawBitmap(logo, width / 2f - logo.getWidth() / 2f, height * 0.089f, paint);
        }

        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
        textPaint.setTextSize(28f);
        textPaint.setColor(Color.BLACK);

        float poweredByTxtOffset = getTextWidth(textPaint, poweredBy) / 2f;
        // Centring: a page width of 600 and a text width of 200 give x = 300 - 100 = 200.
        canvas.drawText(poweredBy, width / 2f - poweredByTxtOffset, height * 0.22f, textPaint);

        float offsetXPercent = 0.8f;

        textPaint.setTextSize(18f);

        // Content spans the middle 80% of the page; a width of 600 gives startX 60 and endX 540.
        float startX = (width - (width * offsetXPercent)) / 2f;
        float endX = startX + (width * offsetXPercent);
        float startY = height * 0.33f;

        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        Paint keyPaint = new Paint();
        keyPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        keyPaint.setTextSize(18f);
        // Keys use the caller's colour; Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        keyPaint.setColor(Color.parseColor(color));

        try {
            JSONObject object = new JSONObject(itemDetails);

            for(Iterator<String> iter = object.keys(); iter.hasNext(); ) {
                String key = iter.next();
                // Each row uses 50 units of height: a light-grey rule at the current y, the text
                // 30 below it, then 20 more before the next rule.
                canvas.drawLine(startX, startY, endX, startY, linePaint);
                startY += 30;

                canvas.drawText(key, startX, startY, keyPaint);

                try {
                    String value = object.getString(key);
                    // The width is measured with keyPaint but drawn with textPaint; both are set
                    // to size 18 with the default normal typeface, so the right edge lands on
                    // endX.
                    canvas.drawText(value, endX - getTextWidth(keyPaint, value), startY, textPaint);
                } catch(JSONException ignored) {
                }

                startY += 20;
            }
        } catch (JSONException ex) {
            // If itemDetails is not a valid JSON object, no rows are drawn and the amount section
            // starts at 33% of the height.
            ex.printStackTrace();
        }

        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);

        canvas.drawLine(startX, startY, endX, startY, linePaint);
        startY += 30;
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        canvas.drawText("Amount", startX, startY, textPaint);
        canvas.drawText(totalAmount, endX - getTextWidth(textPaint, totalAmount), startY, textPaint);
        startY += 20;
        canvas.drawLine(startX, startY, endX, startY, linePaint);

        // The page must be finished before writeTo; the returned document is not closed here.
        pdfDocument.finishPage(page);

        return pdfDocument;
    }

    public String saveToExternalStorage(PdfDocument pdfDocument, String fileName) {
        String filePath = null;
        // mkdirs' result is not checked; if the directory is missing, opening the stream fails and
        // the method returns null.
        File pdfFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

        File file = new File(pdfFileDir, fileName + ".pdf");
        try {
            pdfFileDir.mkdirs();
            try (FileOutputStream pdfFileOutputStream = new FileOutputStream(file)) {
                pdfDocument.writeTo(pdfFileOutputStream);
            }
            // Set only after a complete write, so null means the write failed.
            filePath = file.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return filePath;
    }

    public String saveToInternalStorage(Context context, PdfDocument pdfDocument, String fileName) {
        String filePath = null;
        File internalStorage = new File(context.getFilesDir(), "pdf");
        boolean canProceed = true;

        if(!internalStorage.exists()) {
            // mkdir creates only this one level; if it fails, nothing is written and the result is
            // null.
            canProceed = internalStorage.mkdir();
        }

        if(canProceed) {
            File file = new File(internalStorage, fileName + ".pdf");

            try {
                try (FileOutputStream pdfFileOutputStream = new FileOutputStream(file)) {
                    pdfDocument.writeTo(pdfFileOutputStream);
                }
                filePath = file.toString();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return filePath;
    }

    public void share(Context context, PdfDocument pdfDocument, String fileName) {
        File receipts = new File(context.getCacheDir(), "pdf");
        boolean canProceed = true;

        if(!receipts.exists()) {
            canProceed = receipts.mkdir();
        }

        if(canProceed) {
            File file = new File(receipts, fileName + ".pdf");

            try {
                try (FileOutputStream pdfFileOutputStream = new FileOutputStream(file)) {
                    pdfDocument.writeTo(pdfFileOutputStream);
                }
                // The authority must match the FileProvider registered for this app; a mismatch
                // throws IllegalArgumentException, which the catch below only logs.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

                Intent shareReceiptIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK lets the chooser start even when context is not an Activity.
                shareReceiptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareReceiptIntent.setDataAndType(uri, "application/pdf");
                shareReceiptIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Gives the app the user picks read access to the content URI.
                shareReceiptIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(Intent.createChooser(shareReceiptIntent, "Share via.."));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
