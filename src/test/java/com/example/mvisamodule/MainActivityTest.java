/*
 * Feeds QR payload strings to the static MainActivity.calculateResult and compares the summary
 * line it hands its callback as args[0], a run of space-separated key:value pairs. The samples
 * come from the static sample1 and from the activity's own sample and sample2 fields, which is why
 * an activity is built first.
 */
package com.example.mvisamodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Relies on the callback running before calculateResult returns; otherwise the answer would
     * stay null. The one-element array lets the lambda store the value.
     */
    private static String calculate(String qr) {
        String[] answer = new String[1];
        MainActivity.calculateResult(qr, args -> {
            answer[0] = (String) args[0];
            return null;
        });
        return answer[0];
    }

    @Test
    public void startsAndAnswersItsStaticSamples() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("isQRDynamic:false merchantAccountNumber:4051720000000011 merchantCountryCode:PK"
                + " merchantCardType:Visa globallyUniqueIdentifier: merchantCatogeryCode:5411 Amount: tipvalue:"
                + " FullName:Corner-Store merchantCity:Islamabad merchantPostalCode: TerminalCode:"
                + " merchantCurrencyCode:586 transactionCurrnecy:586 senderPAN: Bill_Number: Ref_Id:"
                + " additionalInformationRequiredType: TerminalLabel:", calculate(MainActivity.sample1));
        // Tags 02 and 04 both present: the higher one, Mastercard, is taken.
        assertEquals("isQRDynamic:false merchantAccountNumber:5326060101716074 merchantCountryCode:ML"
                + " merchantCardType:Mastercard globallyUniqueIdentifier: merchantCatogeryCode:7399 Amount: tipvalue:"
                + " FullName:BAMAKO-BAMAKO merchantCity:BAMAKO merchantPostalCode: TerminalCode:67183024"
                + " merchantCurrencyCode:952 transactionCurrnecy:952 senderPAN: Bill_Number: Ref_Id:"
                + " additionalInformationRequiredType: TerminalLabel:67183024", calculate(activity.sample));
        assertEquals("isQRDynamic:false merchantAccountNumber:4131830004433243 merchantCountryCode:NG"
                + " merchantCardType:Visa globallyUniqueIdentifier: merchantCatogeryCode:7399 Amount: tipvalue:"
                + " FullName:JANE-JANE merchantCity:ETI OSA merchantPostalCode: TerminalCode:"
                + " merchantCurrencyCode:566 transactionCurrnecy:566 senderPAN: Bill_Number: Ref_Id:"
                + " additionalInformationRequiredType: TerminalLabel:", calculate(activity.sample2));
    }

    @Test
    public void merchantTemplateTagReadsGuidAccountAmountTipAndAdditionalData() {
        // Each field is an id, a two-digit length and a value. "5303586" is id 53 with length 03
        // and value 586, which the expected line shows as both merchantCurrencyCode and
        // transactionCurrnecy. "2630" opens a 30-character template whose 12-character 00 entry
        // becomes the globallyUniqueIdentifier. "6225" opens a 25-character template whose 01, 05
        // and 09 entries become Bill_Number, Ref_Id and additionalInformationRequiredType.
        String qr = "000201" + "010212"
                + "2630" + "0012D15600000000" + "01101234567890"
                + "52045812" + "5303586" + "540512.50" + "550202" + "56045.00" + "5802PK"
                + "5913Silk Bank Ltd" + "6006Lahore" + "610554000"
                + "6225" + "0106INV-42" + "0504R-77" + "0903AME" + "6304ABCD";

        // The name "Silk Bank Ltd" is expected as FullName Silk-Ltd, its first and last words
        // joined by a hyphen, and "010212" turns isQRDynamic true.
        assertEquals("isQRDynamic:true merchantAccountNumber:1234560000007890 merchantCountryCode:PK"
                + " merchantCardType:Other Payments globallyUniqueIdentifier:D15600000000 merchantCatogeryCode:5812"
                + " Amount:12.50 tipvalue:5.00 FullName:Silk-Ltd merchantCity:Lahore merchantPostalCode:54000"
                + " TerminalCode: merchantCurrencyCode:586 transactionCurrnecy:586 senderPAN: Bill_Number:INV-42"
                + " Ref_Id:R-77 additionalInformationRequiredType:AME TerminalLabel:", calculate(qr));
    }

    @Test
    public void brokenFieldStopsParsingAndAThrowingCallbackIsOnlyLogged() {
        String[] answer = new String[1];
        // "59AB" is not a numeric length, so parsing stops at the merchant name: fields read
        // before it survive, the name and city come back empty, and the exception thrown from the
        // callback must not escape calculateResult.
        MainActivity.calculateResult("0002010208405172115204541153035865802PK59ABCorner Store6009Islamabad", args -> {
            answer[0] = (String) args[0];
            throw new IllegalStateException("script failed");
        });

        assertTrue(answer[0], answer[0].startsWith("isQRDynamic:false merchantAccountNumber:4051720000000011"
                + " merchantCountryCode:PK merchantCardType:Visa"));
        assertTrue(answer[0], answer[0].contains(" FullName:- merchantCity: "));
        // This payload ends right after id 58 with no length, so the country is expected empty.
        assertTrue(calculate("00020102084051721152045411530358658").contains(" merchantCountryCode: "));
        // No merchant account tag from 02 to 51: the card type falls to "Other Payments".
        assertTrue(calculate("0002015303586").contains(" merchantCardType:Other Payments "));
    }
}
