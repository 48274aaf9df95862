/*
 * Turns a merchant QR payload into one result string for a Function callback. calculateResult
 * hands the payload to a QRScanParser. It then reads top-level tags, the merchant template chosen
 * by getMerchantInfo, and the tag 62 subfields through the parser's lookup methods. The merchant
 * account number is zero-padded to 16 digits with insertString before the fields are joined into
 * mData[0] and passed to the stored callback. The callback and mData are static, so concurrent
 * calls share them.
 */
package com.example.mvisamodule;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.konylabs.vm.Function;

import java.util.ArrayList;

/**
 * calculateResult and insertString are static and need no activity instance; onCreate adds nothing
 * beyond the base activity.
 */
public class MainActivity extends Activity {
	/**
	 * Target digit count for the merchant account number; a 10-digit number gets 16 - 10 = 6 zeros
	 * inserted.
	 */
	final static int totalMerchantPANRequiredLength = 16;
	/**
	 * A null callback here means the result string is only logged and never delivered.
	 */
	public static Function mCallBack;
	static String sample1 = "0002010208405172115204541153035865802PK5912Corner Store6009Islamabad630431DC";
	ArrayList<String> tag_value;
	ArrayList<String> tag_lenght;
	ArrayList<String> tag_number;
	ArrayList<String> samples = new ArrayList<String>();
	/**
	 * Argument array handed to the callback. Only element 0 is written by calculateResult, and
	 * being static it is shared by every call.
	 */
	static String[] mData = new String[2];

	String sample = "0002010102110213408087388879004155326061017160745204739953039525802ML5906BAMAKO6006BAMAKO622407086718302403086718302463048A4E";
	String sample2 = "000201010211021341318344332435204739953035665802NG5922JANE DOE SAMPLE STORES6007ETI OSA62070603***6304146E";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	/**
	 * Parses qrPayload, reduces it to display fields and passes one space-separated key:value
	 * string to callBack. The callback is kept in a static field, so the latest caller replaces any
	 * earlier one.
	 */
	public static void calculateResult(String qrPayload, Function callBack) {

        String transactionCurrnecy = "";
        String merchantCurrencyCode = "";
        String senderPAN = "";
        String merchantCountryCode = "";
        String globallyUniqueIdentifier = "";
        String merchantAccountNumber = "";
        String merchantCatogeryCode = "";
        String Amount = "";
        String MHF = "";
        String tipvalue = "";
        String merchantCountryName = "";
        String merchantCity = "";
        String merchantPostalCode = "";
        String TerminalCode = "";
        String Bill_Number = "";
        String Mobile_Number = "";
        String StoreLabel = "";
        String loyaltyNumber = "";
        String Ref_Id = "";
        String ConsumerLabel = "";
        String TerminalLabel = "";
        String purpose = "";
        String additionalInformationRequiredType = "";
        String merchantCardType = "";
        Boolean isQRDynamic = false;
		mCallBack = callBack;
		// parser_qr must run first because it builds the top-level tag lists and the tag 62
		// subfield lists that every later lookup reads.
		QRScanParser qr = new QRScanParser();
		qr.parser_qr(qrPayload);
		// A tag 01 value of "12" marks the code as dynamic; a missing tag 01 reads as "" and so
		// gives false.
		isQRDynamic = qr.get_desired_value("01").equals("12");

		// Its return value is unused, but the call is required: it sets getMerchantCardType and
		// creates the lists that getMerchantData reads.
		qr.getMerchantInfo();
		if (qr.getMerchantCardType() != null) {
            merchantCardType = qr.getMerchantCardType();
		}
		// The card type is the highest template tag from 02 to 51 present in the payload, or ""
		// when none is. Each pair of tags maps to one label, and the account number comes from the
		// first tag of the pair, falling back to the second when that is empty. For example, type
		// "03" with tag 02 absent gives the tag 03 value and the label Visa. Unlisted values,
		// including every value from 17 up, get Other Payments with an empty account number at
		// this point.
		switch (merchantCardType) {
			case "02":
			case "03":
				merchantAccountNumber = qr.get_desired_value("02");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("03");
				}
				merchantCardType = "Visa";
				break;
			case "04":
			case "05":
				merchantAccountNumber = qr.get_desired_value("04");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("05");
				}
				merchantCardType = "Mastercard";
				break;
			case "06":
			case "08":
				merchantAccountNumber = qr.get_desired_value("06");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("08");
				}
				merchantCardType = "EMVCo";
				break;
			case "09":
			case "10":
				merchantAccountNumber = qr.get_desired_value("09");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("10");
				}
				merchantCardType = "Discover";
				break;
			case "11":
			case "12":
				merchantAccountNumber = qr.get_desired_value("11");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("12");
				}
				merchantCardType = "Amex";
				break;
			case "13":
			case "14":
				merchantAccountNumber = qr.get_desired_value("13");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("14");
				}
				merchantCardType = "JCB";
				break;
			case "15":
			case "16":
				merchantAccountNumber = qr.get_desired_value("15");
				if (merchantAccountNumber == null || merchantAccountNumber.isEmpty()) {
					merchantAccountNumber = qr.get_desired_value("16");
				}
				merchantCardType = "UnionPay";
				break;
			default:
				merchantCardType = "Other Payments";
		}
		// Templates 17 and above carry nested subfields: 00 supplies the identifier, and 01 or 03
		// supplies the account number, with 03 winning when both exist. parseInt cannot fail here
		// because the type is always one of the two-digit strings 02 to 51.
		if (qr.getMerchantCardType() != null && Integer.parseInt(qr.getMerchantCardType()) >= 17) {
			if (qr.getMerchantData("00") != null
					&& !qr.getMerchantData("00").isEmpty()) {
				globallyUniqueIdentifier = qr.getMerchantData("00");
			}
			if (qr.getMerchantData("01") != null
					&& !qr.getMerchantData("01").isEmpty()) {
				merchantAccountNumber = qr.getMerchantData("01");
			}
			if (qr.getMerchantData("03") != null
					&& !qr.getMerchantData("03").isEmpty()) {
				merchantAccountNumber = qr.getMerchantData("03");
			}
			if (qr.getMerchantData("02") != null
					&& !qr.getMerchantData("02").isEmpty()) {
				qr.getMerchantData("02");
			}
			if (qr.getMerchantData("04") != null
					&& !qr.getMerchantData("04").isEmpty()) {
				qr.getMerchantData("04");
			}
			if (qr.getMerchantData("05") != null
					&& !qr.getMerchantData("05").isEmpty()) {
				qr.getMerchantData("05");
			}

		}
		// Missing top-level tags read as "", so these fields stay empty rather than null.
		merchantCatogeryCode = qr.get_desired_value("52");
		merchantCurrencyCode = qr.get_desired_value("53");
		if (!qr.get_desired_value("54").isEmpty()) {
			Amount = qr.get_desired_value("54");
		} else if (qr.get_desired_value("54").isEmpty()) {

		}
		// Tag 55 selects the tip source: "01" stores the indicator itself, "02" reads tag 56 and
		// "03" reads tag 57. Any other value leaves tipvalue empty.
		if (!qr.get_desired_value("55").isEmpty()) {
			MHF = qr.get_desired_value("55");

			if (MHF.equals("01")) {
				tipvalue = "01";
			} else if (MHF.equals("02")) {
				tipvalue = qr.get_desired_value("56");
			} else if (MHF.equals("03")) {
				tipvalue = qr.get_desired_value("57");
			}
		}
		merchantCountryCode = qr.get_desired_value("58");

		if (!qr.getTerminalCode().isEmpty()) {
			TerminalCode = qr.getTerminalCode();
		}
		// Tag 53 is also the source of merchantCurrencyCode, so both fields carry the same value.
		if (!qr.getTransactionCurrency().isEmpty()) {
			transactionCurrnecy = qr.getTransactionCurrency();
		}
		// The tag 59 text is split on single spaces. Three words give the first and third, two
		// words give both, and any other count uses the first word for both parts. For example, "A
		// B C D" gives A and A, and an absent tag gives two empty strings.
		String[] fullName = qr.get_desired_value("59").split(" ");
		String firstName = "";
		String lastname = "";
		if (fullName.length == 3) {
			firstName = fullName[0];
			lastname = fullName[2];
		} else if (fullName.length == 2) {
			firstName = fullName[0];
			lastname = fullName[1];

		} else {
			firstName = fullName[0];
			lastname = fullName[0];
		}
		merchantCity = qr.get_desired_value("60");
		merchantPostalCode = qr.get_desired_value("61");

		merchantCountryName = qr.get_desired_value("63");

		// Subfields 01 to 09 come from the tag 62 template parsed in parser_qr. When that template
		// has parsed subfields, an absent one reads as "" and leaves its variable empty.
		if (!qr.getAdditionData("01").isEmpty()) {
			Bill_Number = qr.getAdditionData("01");
			Log.e("StandardLib", "Bill Number " + Bill_Number);
		}
		if (!qr.getAdditionData("02").isEmpty()) {
			Mobile_Number = qr.getAdditionData("02");
			Log.e("StandardLib", "Mobile_Number " + Mobile_Number);
		}
		if (!qr.getAdditionData("03").isEmpty()) {
			StoreLabel = qr.getAdditionData("03");
			Log.e("StandardLib", "StoreLabel " + StoreLabel);
		}
		if (!qr.getAdditionData("04").isEmpty()) {
			loyaltyNumber = qr.getAdditionData("04");

			Log.e("StandardLib", "loyaltyNumber " + loyaltyNumber);
		}
		if (!qr.getAdditionData("05").isEmpty()) {
			Ref_Id = qr.getAdditionData("05");
			Log.e("StandardLib", "Ref_Id " + Ref_Id);
		}
		if (!qr.getAdditionData("06").isEmpty()) {
			ConsumerLabel = qr.getAdditionData("06");
			Log.e("StandardLib", "ConsumerLabel " + ConsumerLabel);
		}
		if (!qr.getAdditionData("07").isEmpty()) {
			TerminalLabel = qr.getAdditionData("07");
			Log.e("StandardLib", "TerminalLabel " + TerminalLabel);
		}
		if (!qr.getAdditionData("08").isEmpty()) {
			purpose = qr.getAdditionData("08");
			Log.e("StandardLib", "purpose " + purpose);
		}
		if (!qr.getAdditionData("09").isEmpty()) {
			additionalInformationRequiredType = qr.getAdditionData("09");
			Log.e("StandardLib", "additionalInformationRequiredType "
					+ additionalInformationRequiredType);
		}


		// Pad the merchant PAN with zeros up to 16 digits, inserted after the sixth digit
		int noOfTimes = totalMerchantPANRequiredLength - merchantAccountNumber.length();
		// The zero string has 16 minus the account length characters. When the number is 16 digits
		// or longer, the count is zero or negative and the loop adds nothing; an 11-digit number
		// gets 5 zeros.
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < noOfTimes; i++) {
			Log.e("StandardLib", " " + sb);
			sb.append("0");

		}
		// Index 5 places the zeros after the sixth character, so "12345678901" becomes "123456" +
		// "00000" + "78901", which is 16 digits. A number shorter than six characters gets no
		// zeros at all.
		merchantAccountNumber = insertString(merchantAccountNumber, sb.toString(), 5);
		Log.e("StandardLib", "appended Merchant PAN " + merchantAccountNumber);

		Log.e("QRCode_Debug", "isQRDynamic " + isQRDynamic);
		Log.e("QRCode_Debug", "merchantCardType " + merchantCardType);
		Log.e("QRCode_Debug", "globallyUniqueIdentifier " + globallyUniqueIdentifier);
		Log.e("QRCode_Debug", "merchantAccountNumber " + merchantAccountNumber);

		Log.e("QRCode_Debug", "merchantCatogeryCode " + merchantCatogeryCode);
		Log.e("QRCode_Debug", "Amount " + Amount);
		Log.e("QRCode_Debug", "tipvalue " + tipvalue);
		Log.e("QRCode_Debug", "merchantCountryCode " + merchantCountryCode);
		Log.e("QRCode_Debug", "FullName " + firstName + " " + lastname);
		Log.e("QRCode_Debug", "merchantCity " + merchantCity);
		Log.e("QRCode_Debug", "merchantPostalCode " + merchantPostalCode);
		// The terminal code reported is the terminal label from the additional data
		Log.e("QRCode_Debug", "TerminalCode " + TerminalLabel);
		Log.e("QRCode_Debug", "merchantCountryCode " + merchantCountryCode);
		Log.e("QRCode_Debug", "merchantCurrencyCode " + merchantCurrencyCode);
		Log.e("QRCode_Debug", "transactionCurrnecy " + transactionCurrnecy);
		Log.e("QRCode_Debug", "senderPAN " + senderPAN);
		// FullName joins the two name parts with a hyphen instead of a space.
		if (mCallBack != null) {
			mData[0] = "isQRDynamic:" + isQRDynamic + " merchantAccountNumber:" + merchantAccountNumber
                    + " merchantCountryCode:" + merchantCountryCode
					+ " merchantCardType:" + merchantCardType
					+ " globallyUniqueIdentifier:"+ globallyUniqueIdentifier
					+ " merchantCatogeryCode:"+ merchantCatogeryCode
					+ " Amount:" + Amount
					+ " tipvalue:" + tipvalue
					+ " FullName:" + firstName + "-" + lastname
					+ " merchantCity:" + merchantCity
					+ " merchantPostalCode:" + merchantPostalCode
					+ " TerminalCode:" + TerminalLabel
					+ " merchantCurrencyCode:" + merchantCurrencyCode
					+ " transactionCurrnecy:" + transactionCurrnecy
                    + " senderPAN:" + senderPAN
					+ " Bill_Number:" + Bill_Number
                    + " Ref_Id:" + Ref_Id + " additionalInformationRequiredType:" + additionalInformationRequiredType
					+ " TerminalLabel:" + TerminalLabel;

			// A failure inside the callback is logged and swallowed, so calculateResult returns
			// normally once it gets this far.
			try {
				mCallBack.execute(mData);

			} catch (Exception e) {
				Log.d("StandardLib", "Error sending data back to Kony app of if"
						+ e.getMessage());
				e.printStackTrace();
			}
		}

	}

	/**
	 * Copies originalString one character at a time and appends stringToBeInserted right after the
	 * character at index. A negative index, or one not below the length, returns the original text
	 * unchanged.
	 */
	public static String insertString(String originalString,
			String stringToBeInserted, int index) {
		String newString = new String();

		for (int i = 0; i < originalString.length(); i++) {

			// Insert the original string character
			// into the new string
			newString += originalString.charAt(i);

			if (i == index) {

				// Insert the string to be inserted
				// into the new string
				newString += stringToBeInserted;
			}
		}

		// return the modified String
		return newString;
	}

}
