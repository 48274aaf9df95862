/*
 * Drives the app under Robolectric with native graphics and the PdfDocument shadow, and prints
 * what it sees instead of asserting. startApp resolves the manifest's launch intent and brings
 * Silkmobile up to resumed. It then reports whether the static activity context points at that
 * instance. scriptCalls builds the activity first, then runs a QR parse, a PDF receipt and
 * CompatLibrary method 1 in turn.
 */
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;

import com.example.mvisamodule.MainActivity;
import com.telrinia.silkbankretail.Silkmobile;

import ixronex.CompatLibrary;

import net.fendara.pdfutils.PDFUtils;
import net.fendara.pdfutils.ShadowPdfDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host runtime's part, run under Robolectric (the Android host): startApp launches the app
 * from its manifest; scriptCalls makes the calls that the app's script makes. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class HostExample {

    @Test
    public void startApp() {
        Context app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity; the print below would then fail on
        // getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Silkmobile activity = Robolectric.buildActivity(Silkmobile.class, launch).setup().get();
        System.out.println("started " + launch.getComponent().flattenToShortString()
                + ", resumed: " + (Silkmobile.getActivityContext() == activity)
                + ", font scale: " + activity.getResources().getConfiguration().fontScale);
    }

    @Test
    public void scriptCalls() throws Exception {
        // Built first because the receipt save below takes it as its Context.
        Silkmobile activity = Robolectric.buildActivity(Silkmobile.class).setup().get();

        MainActivity.calculateResult("0002010208405172115204541153035865802PK5912Corner Store6009Islamabad630431DC",
                args -> {
                    System.out.println("QR answer: " + args[0]);
                    return null;
                });

        PDFUtils receipts = new PDFUtils();
        PdfDocument receipt = receipts.generateReceipt(400, 600, "", "#1565C0", "Paid via the app",
                "{\"Bill\":\"Electricity\",\"Consumer\":\"0423\"}", "PKR 1,250");
        System.out.println("receipt saved to " + receipts.saveToInternalStorage(activity, receipt, "receipt"));

        // Per LibrariesTest, indexes 1 to 3 answer a LuaTable holding the arguments under keys 1.0
        // and 2.0.
        Object[] answer = new CompatLibrary().execute(1, new Object[]{"bill", 1250.0});
        System.out.println("library method 1 answered " + answer[0]);
    }
}
