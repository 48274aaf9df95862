/*
 * Holds one payment request as a set of strings plus a dynamic-QR flag, and carries it between
 * Android components as a Parcelable. Callers fill an instance through the no-argument constructor
 * and the setters, or the Android framework rebuilds one through CREATOR, which calls the Parcel
 * constructor. writeToParcel and the Parcel constructor share one fixed order of thirty-three
 * strings followed by one int. Both must change together whenever a field is added, removed or
 * moved. Several fields have two accessors that differ only in capitalisation or spelling, and
 * each pair reads or writes the same field.
 */
package com.example.mvisamodule;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fields are package-private, so classes in com.example.mvisamodule can read and assign them
 * directly without going through the setters. Values written that way are still carried by
 * writeToParcel, because it reads the fields themselves.
 */
public class MVisaData implements Parcelable {

    /**
     * Starts as an empty string for instances built with the no-argument constructor. The Parcel
     * constructor overwrites it with whatever string was written, which may be null. The same
     * holds for every field given an initializer here.
     */
    String PaymentCardType="";
    /**
     * Defaults to false and travels as the final int of the parcel, after all thirty-three
     * strings.
     */
    boolean isQRDynamic=false;

    String merchantCardType="";
    String tipvalue="";
    String merchantPostalCode="";



    String customer_mnumber="";
    String tipIndicator="";
    String merchantCatogeryCode = "";
    String merchantCountryCode = "";
    String merchantCurrencyCode = "";
    String Merchant_First_Name = "";
    String Merchant_Last_Name = "";
    String merchantCity = "";
    String Postal_Code = "";
    String Bill_Number = "";
    String Mobile_Number = "";
    String StoreLabel = "";
    String Ref_Id = "";
    String ConsumerLabel = "";
    String TerminalLabel = "";
    String purpose = "";
    String additionalInformationRequiredType = "";
    String loyaltyNumber = "";
    String globallyUniqueIdentifier = "";
    String terminalID = "";
    String transactionCurrnecy = "";
    String senderPAN = "";
    String senderDisplayName = "";
    String merchantPaymentType = "";
    String merchantCreditAccount = "";
    /**
     * These three fields have no initializer, so they stay null until a setter runs.
     * Parcel.writeString accepts null and readString hands it back as null, so a missing amount
     * survives a round trip as null.
     */
    String amount;
    String merchantAccountNumber;
    String merchantId;
    String merchantMobileNumber = "";

    /**
     * Reads the fields in exactly the order writeToParcel writes them, which is not their
     * declaration order: amount, for example, is read seventh, right after tipIndicator. Because
     * every slot before the last is a string, a mismatch in order throws no error. It silently
     * puts values into the wrong fields, and the trailing readInt would then consume the wrong
     * slot.
     */
    protected MVisaData(Parcel in) {
        PaymentCardType = in.readString();
        merchantCardType = in.readString();
        tipvalue = in.readString();
        merchantPostalCode = in.readString();
        customer_mnumber = in.readString();
        tipIndicator = in.readString();
        amount = in.readString();
        merchantAccountNumber = in.readString();
        merchantId = in.readString();
        merchantCatogeryCode = in.readString();
        merchantCountryCode = in.readString();
        merchantCurrencyCode = in.readString();
        Merchant_First_Name = in.readString();
        Merchant_Last_Name = in.readString();
        merchantCity = in.readString();
        Postal_Code = in.readString();
        Bill_Number = in.readString();
        Mobile_Number = in.readString();
        StoreLabel = in.readString();
        Ref_Id = in.readString();
        ConsumerLabel = in.readString();
        TerminalLabel = in.readString();
        purpose = in.readString();
        additionalInformationRequiredType = in.readString();
        loyaltyNumber = in.readString();
        globallyUniqueIdentifier = in.readString();
        terminalID = in.readString();
        transactionCurrnecy = in.readString();
        senderPAN = in.readString();
        senderDisplayName = in.readString();
        merchantPaymentType = in.readString();
        merchantCreditAccount = in.readString();
        merchantMobileNumber = in.readString();
        // Only 1 becomes true. writeToParcel writes 1 or 0, so any other int found here would read
        // as false.
        isQRDynamic = in.readInt() == 1;

    }

    public String getPaymentCardType() {
        return PaymentCardType;
    }
    public void setPaymentCardType(String paymentCardType) {
        PaymentCardType = paymentCardType;
    }

    /**
     * Android finds this static field by name when it unparcels a MVisaData. createFromParcel
     * delegates to the Parcel constructor, so the read order lives in one place. newArray returns
     * an array of the requested size with every element null, for use with typed arrays.
     */
    public static final Creator<MVisaData> CREATOR = new Creator<MVisaData>() {
        @Override
        public MVisaData createFromParcel(Parcel in) {
            return new MVisaData(in);
        }

        @Override
        public MVisaData[] newArray(int size) {
            return new MVisaData[size];
        }
    };

    /**
     * The flags argument is not consulted. For example, an instance with amount "10" and
     * isQRDynamic true writes thirty-three strings with "10" in the seventh slot, then the int 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PaymentCardType);
        dest.writeString(merchantCardType);
        dest.writeString(tipvalue);
        dest.writeString(merchantPostalCode);
        dest.writeString(customer_mnumber);
        dest.writeString(tipIndicator);
        // The seventh string slot, matching the position where the Parcel constructor reads
        // amount.
        dest.writeString(amount);
        dest.writeString(merchantAccountNumber);
        dest.writeString(merchantId);
        dest.writeString(merchantCatogeryCode);
        dest.writeString(merchantCountryCode);
        dest.writeString(merchantCurrencyCode);
        dest.writeString(Merchant_First_Name);
        dest.writeString(Merchant_Last_Name);
        dest.writeString(merchantCity);
        dest.writeString(Postal_Code);
        dest.writeString(Bill_Number);
        dest.writeString(Mobile_Number);
        dest.writeString(StoreLabel);
        dest.writeString(Ref_Id);
        dest.writeString(ConsumerLabel);
        dest.writeString(TerminalLabel);
        dest.writeString(purpose);
        dest.writeString(additionalInformationRequiredType);
        dest.writeString(loyaltyNumber);
        dest.writeString(globallyUniqueIdentifier);
        dest.writeString(terminalID);
        dest.writeString(transactionCurrnecy);
        dest.writeString(senderPAN);
        dest.writeString(senderDisplayName);
        dest.writeString(merchantPaymentType);
        dest.writeString(merchantCreditAccount);
        dest.writeString(merchantMobileNumber);
        // The boolean is encoded as an int because the constructor decodes it with readInt() == 1.
        dest.writeInt(isQRDynamic?1:0);
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves the field initializers in force: empty strings for most fields, null for amount,
     * merchantAccountNumber and merchantId, and false for isQRDynamic.
     */
    public MVisaData() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * This accessor and the lowercase-prefixed ones that follow, for merchantId and the three
     * merchant code fields, share their fields with the camel-case accessors further down. A value
     * set through either name is seen by both getters.
     */
    public String getmerchantAccountNumber() {
        return merchantAccountNumber;
    }

    public void setmerchantAccountNumber(String merchantAccountNumber) {
        this.merchantAccountNumber = merchantAccountNumber;
    }

    public String getmerchantId() {
        return merchantId;
    }

    public void setmerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getmerchantCatogeryCode() {
        return merchantCatogeryCode;
    }

    public void setmerchantCatogeryCode(String merchantCatogeryCode) {
        this.merchantCatogeryCode = merchantCatogeryCode;
    }

    public String getmerchantCountryCode() {
        return merchantCountryCode;
    }

    public void setmerchantCountryCode(String merchantCountryCode) {
        this.merchantCountryCode = merchantCountryCode;
    }

    public String getmerchantCurrencyCode() {
        return merchantCurrencyCode;
    }

    public void setmerchantCurrencyCode(String merchantCurrencyCode) {
        this.merchantCurrencyCode = merchantCurrencyCode;
    }


    public String getMerchant_First_Name() {
        return Merchant_First_Name;
    }

    public void setMerchant_First_Name(String merchant_First_Name) {
        Merchant_First_Name = merchant_First_Name;
    }

    public String getMerchant_Last_Name() {
        return Merchant_Last_Name;
    }

    /**
     * Assigns the same field as setMerchant_Last_Name at the end of the class, so either name can
     * be used.
     */
    public void setMerchant_Last_Namee(String merchant_Last_Name) {
        Merchant_Last_Name = merchant_Last_Name;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        this.merchantCity = merchantCity;
    }

    public String getPostal_Code() {
        return Postal_Code;
    }

    public void setPostal_Code(String postal_Code) {
        Postal_Code = postal_Code;
    }

    public String getBill_Number() {
        return Bill_Number;
    }

    public void setBill_Number(String bill_Number) {
        Bill_Number = bill_Number;
    }

    public String getMobile_Number() {
        return Mobile_Number;
    }

    public void setMobile_Number(String mobile_Number) {
        Mobile_Number = mobile_Number;
    }

    public String getStoreLabel() {
        return StoreLabel;
    }

    public void setStoreLabel(String storeLabel) {
        StoreLabel = storeLabel;
    }

    public String getRef_Id() {
        return Ref_Id;
    }

    public void setRef_Id(String ref_Id) {
        Ref_Id = ref_Id;
    }

    public String getConsumerLabel() {
        return ConsumerLabel;
    }

    public void setConsumerLabel(String consumerLabel) {
        ConsumerLabel = consumerLabel;
    }

    public String getTerminalLabel() {
        return TerminalLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        TerminalLabel = terminalLabel;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getAdditionalInformationRequiredType() {
        return additionalInformationRequiredType;
    }

    public void setAdditionalInformationRequiredType(String additionalInformationRequiredType) {
        this.additionalInformationRequiredType = additionalInformationRequiredType;
    }

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public String getGloballyUniqueIdentifier() {
        return globallyUniqueIdentifier;
    }

    public void setGloballyUniqueIdentifier(String globallyUniqueIdentifier) {
        this.globallyUniqueIdentifier = globallyUniqueIdentifier;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTransactionCurrnecy() {
        return transactionCurrnecy;
    }

    public void setTransactionCurrnecy(String transactionCurrnecy) {
        this.transactionCurrnecy = transactionCurrnecy;
    }

    public String getSenderPAN() {
        return senderPAN;
    }

    public void setSenderPAN(String senderPAN) {
        this.senderPAN = senderPAN;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public void setSenderDisplayName(String senderDisplayName) {
        this.senderDisplayName = senderDisplayName;
    }

    public String getMerchantPaymentType() {
        return merchantPaymentType;
    }

    public void setMerchantPaymentType(String merchantPaymentType) {
        this.merchantPaymentType = merchantPaymentType;
    }

    public String getMerchantCreditAccount() {
        return merchantCreditAccount;
    }

    public void setMerchantCreditAccount(String merchantCreditAccount) {
        this.merchantCreditAccount = merchantCreditAccount;
    }

    public String getMerchantMobileNumber() {
        return merchantMobileNumber;
    }

    public void setMerchantMobileNumber(String merchantMobileNumber) {
        this.merchantMobileNumber = merchantMobileNumber;
    }

    /**
     * Returns the flag restored from the trailing parcel int, or false if it was never set.
     */
    public boolean getIsQRDynamic() {
        return isQRDynamic;
    }

    /**
     * The value set here is what writeToParcel encodes as 1 or 0.
     */
    public void setIsQRDynamic(boolean QRDynamic) {
        isQRDynamic = QRDynamic;
    }

    public String getMerchantCardType() {
        return merchantCardType;
    }

    public void setMerchantCardType(String merchantCardType) {
        this.merchantCardType = merchantCardType;
    }

    public String getTipvalue() {
        return tipvalue;
    }

    public void setTipvalue(String tipvalue) {
        this.tipvalue = tipvalue;
    }

    public String getMerchantPostalCode() {
        return merchantPostalCode;
    }

    public void setMerchantPostalCode(String merchantPostalCode) {
        this.merchantPostalCode = merchantPostalCode;
    }

    public String getCustomer_mnumber() {
        return customer_mnumber;
    }

    public void setCustomer_mnumber(String customer_mnumber) {
        this.customer_mnumber = customer_mnumber;
    }

    public String getTipIndicator() {
        return tipIndicator;
    }

    public void setTipIndicator(String tipIndicator) {
        this.tipIndicator = tipIndicator;
    }

    /**
     * Reads the same field as getmerchantAccountNumber. Until a setter or the Parcel constructor
     * assigns it, the result is null rather than an empty string.
     */
    public String getMerchantAccountNumber() {
        return merchantAccountNumber;
    }

    public void setMerchantAccountNumber(String merchantAccountNumber) {
        this.merchantAccountNumber = merchantAccountNumber;
    }

    /**
     * Returns the field shared with getmerchantId, null on a freshly built instance.
     */
    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCatogeryCode() {
        return merchantCatogeryCode;
    }

    public void setMerchantCatogeryCode(String merchantCatogeryCode) {
        this.merchantCatogeryCode = merchantCatogeryCode;
    }

    public String getMerchantCountryCode() {
        return merchantCountryCode;
    }

    public void setMerchantCountryCode(String merchantCountryCode) {
        this.merchantCountryCode = merchantCountryCode;
    }
    public String getMerchantCurrencyCode() {
        return merchantCurrencyCode;
    }

    public void setMerchantCurrencyCode(String merchantCurrencyCode) {
        this.merchantCurrencyCode = merchantCurrencyCode;
    }

    /**
     * Performs the same assignment as setMerchant_Last_Namee. The value is written as the
     * fourteenth string in the parcel.
     */
    public void setMerchant_Last_Name(String merchant_Last_Name) {
        Merchant_Last_Name = merchant_Last_Name;
    }
}
