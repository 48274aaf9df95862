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
        Paint paint1 = new Paint();
        Paint linePaint = new Paint();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();

        byte[] decodedString = Base64.decode(base64EncodedLogo, Base64.DEFAULT);
        Bitmap logo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if(logo != null) {
            logo = Bitmap.createScaledBitmap(logo, 180, 25, false);
        }

        if(logo != null) {
            canvas.drawBitmap(logo, width / 2f - logo.getWidth() / 2f, height * 0.089f, paint);
        }

        paint1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL));
        paint1.setTextSize(28f);
        paint1.setColor(Color.BLACK);

        float poweredByTxtOffset = getTextWidth(paint1, poweredBy) / 2f;
        canvas.drawText(poweredBy, width / 2f - poweredByTxtOffset, height * 0.22f, paint1);

        float offsetXPercent = 0.8f;

        paint1.setTextSize(18f);

        float startX = (width - (width * offsetXPercent)) / 2f;
        float endX = startX + (width * offsetXPercent);
        float startY = height * 0.33f;

        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);
        paint1.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        Paint paint2 = new Paint();
        paint2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        paint2.setTextSize(18f);
        paint2.setColor(Color.parseColor(color));

        try {
            JSONObject object = new JSONObject(itemDetails);

            for(Iterator<String> iter = object.keys(); iter.hasNext(); ) {
                String key = iter.next();
                canvas.drawLine(startX, startY, endX, startY, linePaint);
                startY += 30;

                canvas.drawText(key, startX, startY, paint2);

                try {
                    String value = object.getString(key);
                    canvas.drawText(value, endX - getTextWidth(paint2, value), startY, paint1);
                } catch(JSONException ignored) {
                }

                startY += 20;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2);

        canvas.drawLine(startX, startY, endX, startY, linePaint);
        startY += 30;
        paint1.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));

        canvas.drawText("Amount", startX, startY, paint1);
        canvas.drawText(totalAmount, endX - getTextWidth(paint1, totalAmount), startY, paint1);
        startY += 20;
        canvas.drawLine(startX, startY, endX, startY, linePaint);

        pdfDocument.finishPage(page);

        return pdfDocument;
    }

    public String saveToExternalStorage(PdfDocument pdfDocument, String fileName) {
        String filePath = null;
        File pdfFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

        File file = new File(pdfFileDir, fileName + ".pdf");
        try {
            pdfFileDir.mkdirs();
            try (FileOutputStream pdfFileOutputStream = new FileOutputStream(file)) {
                pdfDocument.writeTo(pdfFileOutputStream);
            }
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
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

                Intent shareReceiptIntent = new Intent(Intent.ACTION_SEND);
                shareReceiptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareReceiptIntent.setDataAndType(uri, "application/pdf");
                shareReceiptIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareReceiptIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(Intent.createChooser(shareReceiptIntent, "Share via.."));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
