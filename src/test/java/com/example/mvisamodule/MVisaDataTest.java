/*
 * Checks MVisaData as a Parcelable: a filled object and an empty one are written to a Parcel, read
 * back through CREATOR and compared field by field. A second test puts an instance whose hashCode
 * is always 1 into an Intent extra and expects the Intent to report no file descriptors.
 */
package com.example.mvisamodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MVisaDataTest {

    private static MVisaData roundTrip(MVisaData data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; without the rewind createFromParcel would start
        // reading past the written data.
        parcel.setDataPosition(0);
        MVisaData copy = MVisaData.CREATOR.createFromParcel(parcel);
        // The copy is fully built before the parcel goes back to the pool, so nothing reads the
        // parcel after recycle.
        parcel.recycle();
        return copy;
    }

    @Test
    public void everyFieldSurvivesAParcelAndUnsetOnesStayNull() {
        MVisaData data = new MVisaData();
        data.setPaymentCardType("debit");
        data.setMerchantCardType("Visa");
        data.setTipvalue("5.00");
        data.setMerchantPostalCode("54000");
        data.setCustomer_mnumber("03001234567");
        data.setTipIndicator("02");
        data.setAmount("12.50");
        data.setMerchantAccountNumber("4051720000000011");
        data.setMerchantId("M-1");
        data.setMerchantCatogeryCode("5411");
        data.setMerchantCountryCode("PK");
        data.setMerchantCurrencyCode("586");
        data.setMerchant_First_Name("Corner");
        data.setMerchant_Last_Name("Store");
        data.setMerchantCity("Islamabad");
        data.setPostal_Code("44000");
        data.setBill_Number("INV-42");
        data.setMobile_Number("03007654321");
        data.setStoreLabel("S-1");
        data.setRef_Id("R-77");
        data.setConsumerLabel("C-9");
        data.setTerminalLabel("T-3");
        data.setPurpose("groceries");
        data.setAdditionalInformationRequiredType("AME");
        data.setLoyaltyNumber("L-5");
        data.setGloballyUniqueIdentifier("D15600000000");
        data.setTerminalID("TID-8");
        data.setTransactionCurrnecy("586");
        data.setSenderPAN("4111111111111111");
        data.setSenderDisplayName("A. Khan");
        data.setMerchantPaymentType("P2M");
        data.setMerchantCreditAccount("CA-2");
        data.setMerchantMobileNumber("03110000000");
        // The boolean flag is checked on its own further down because it cannot join the string
        // chain.
        data.setIsQRDynamic(true);

        MVisaData copy = roundTrip(data);
        // Every string getter is joined with "|" in a fixed order, so a failure shows which
        // position differs; for example the seventh value is the amount, "12.50".
        assertEquals("debit|Visa|5.00|54000|03001234567|02|12.50|4051720000000011|M-1|5411|PK|586|Corner|Store"
                + "|Islamabad|44000|INV-42|03007654321|S-1|R-77|C-9|T-3|groceries|AME|L-5|D15600000000|TID-8|586"
                + "|4111111111111111|A. Khan|P2M|CA-2|03110000000", String.join("|", copy.getPaymentCardType(),
                copy.getMerchantCardType(), copy.getTipvalue(), copy.getMerchantPostalCode(), copy.getCustomer_mnumber(),
                copy.getTipIndicator(), copy.getAmount(), copy.getMerchantAccountNumber(), copy.getMerchantId(),
                copy.getMerchantCatogeryCode(), copy.getMerchantCountryCode(), copy.getMerchantCurrencyCode(),
                copy.getMerchant_First_Name(), copy.getMerchant_Last_Name(), copy.getMerchantCity(), copy.getPostal_Code(),
                copy.getBill_Number(), copy.getMobile_Number(), copy.getStoreLabel(), copy.getRef_Id(),
                copy.getConsumerLabel(), copy.getTerminalLabel(), copy.getPurpose(),
                copy.getAdditionalInformationRequiredType(), copy.getLoyaltyNumber(), copy.getGloballyUniqueIdentifier(),
                copy.getTerminalID(), copy.getTransactionCurrnecy(), copy.getSenderPAN(), copy.getSenderDisplayName(),
                copy.getMerchantPaymentType(), copy.getMerchantCreditAccount(), copy.getMerchantMobileNumber()));
        assertTrue(copy.getIsQRDynamic());

        // A fresh object sets no fields, which pins what each getter answers by default after a
        // round trip.
        MVisaData unset = roundTrip(new MVisaData());
        assertNull(unset.getAmount());
        assertNull(unset.getMerchantAccountNumber());
        assertNull(unset.getMerchantId());
        // Unlike the three fields above, the city is expected back as an empty string, not null.
        assertEquals("", unset.getMerchantCity());
    }

    @Test
    public void anIntentCarryingItReportsNoFileDescriptors() {
        // Overrides only hashCode, so its parcel contents still come from MVisaData's own
        // writeToParcel.
        MVisaData oddHash = new MVisaData() {
            @Override
            public int hashCode() {
                return 1;
            }
        };
        assertFalse(new Intent().putExtra("payment", oddHash).hasFileDescriptors());
    }
}
