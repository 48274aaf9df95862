/*
 * Splits a tag-length-value payload with two-character tags and two-digit decimal lengths.
 * parser_qr fills parallel lists for the top-level fields and for the subfields of tag 62.
 * getMerchantInfo then picks the highest tag from 02 to 51 and, when that tag is 17 or more,
 * splits its value the same way. The lookup methods scan those lists and return the last matching
 * value. All state, including scratch indices and desired_value, lives in shared instance fields,
 * so one parser serves one payload and the methods must be called in that order.
 */
package com.example.mvisamodule;

import android.util.Log;

import java.util.ArrayList;

public class QRScanParser {
	/**
	 * Scratch cursors reused by every parsing loop; each loop sets them from its own position.
	 */
	int start_index = 0;
	int end_index = 0;
	/**
	 * Shared by get_desired_value and getMerchantInfo, so a call to either overwrites it.
	 */
	String desired_value;
	String return_value = "";
	String merchantCardType;
	String merchant_data;

	public String getMerchantCardType() {
		return merchantCardType;
	}

	/**
	 * Parallel lists: entry i of each holds the tag, the length text and the value of the same
	 * top-level field.
	 */
	ArrayList<String> tag_value;
	ArrayList<String> tag_lenght;
	ArrayList<String> tag_desc;

	ArrayList<String> merchantId_tag;
	ArrayList<String> merchantInformatin_tag_value;
	ArrayList<String> merchantInformatin_tag_lenght;
	ArrayList<String> merchantInformatin_tag_desc;

	public String parser_qr(String aQr) {
		tag_value = new ArrayList<String>();
		tag_lenght = new ArrayList<String>();
		tag_desc = new ArrayList<String>();

		int counter = 0;
		// Each step reads a two-character tag at i, a length at i+2 and that many value
		// characters, then jumps past them; "5802PK" yields tag 58, length 02 and value PK. The
		// loop stops at the first field whose length is not two digits or runs past the end, and
		// it keeps the fields read before it.
		for (int i = 0; i < aQr.length();) {
			if (fieldLength(aQr, i + 2) < 0) {
				break;
			}
			tag_value.add(aQr.substring(i, i + 2));
			start_index = i + 2;
			end_index = start_index + 2;

			tag_lenght.add(aQr.substring(start_index, end_index));

			start_index = end_index;
			end_index = end_index
					+ Integer.parseInt(tag_lenght.get(counter));
			tag_desc.add(aQr.substring(start_index, end_index));
			counter++;
			i = end_index;
		}

		// Tag 62 is split the same way into its own lists. An absent tag gives an empty string and
		// empty lists, and any exception is only logged.
		try {
			// Getting Additional Data
			start_index = 0;
			end_index = 0;
			additional_data = get_desired_value("62");
			Log.e("StandardLib", "Additional data " + additional_data);
			additional_tag_desc = new ArrayList<String>();
			additional_tag_value = new ArrayList<String>();
			additional_tag_lenght = new ArrayList<String>();

			int inttagCounter = 0;
			for (int i = 0; i < additional_data.length();) {
				if (fieldLength(additional_data, i + 2) < 0) {
					break;
				}
				additional_tag_value.add(additional_data.substring(i, i + 2));
				start_index = i + 2;
				end_index = start_index + 2;

				Log.e("QR_debug", "Additional Tag  "
						+ additional_data.substring(start_index, end_index));

				additional_tag_lenght.add(additional_data.substring(
						start_index, end_index));

				start_index = end_index;
				end_index = end_index
						+ Integer.valueOf(additional_tag_lenght.get(
								inttagCounter));

				Log.e("QR_debug", "Additional Tag desc start " + start_index
						+ " end Index" + end_index + "  desce "
						+ additional_data.substring(start_index, end_index));

				additional_tag_desc.add(additional_data.substring(start_index,
						end_index));

				inttagCounter++;
				i = end_index;
			}
			Log.e("QR_debug",
					"Additional Tag values " + additional_tag_value.toString());
		} catch (Exception e) {
			Log.e("QR_debug", "" + e.getMessage());
		}

		// return_value is never assigned after its declaration, so the result is always "".
		return return_value;
	}

	public String getMerchantInfo() {
		start_index = 0;
		end_index = 0;
		int ms_counter = 0;
		merchantInformatin_tag_desc = new ArrayList<String>();
		merchantInformatin_tag_value = new ArrayList<String>();
		merchantInformatin_tag_lenght = new ArrayList<String>();
		merchantId_tag = new ArrayList<String>();

		for (int i = 2; i < 52; i++) {
			if (i < 10) {
				merchantId_tag.add("0" + i);
			} else {
				merchantId_tag.add(String.valueOf(i));
			}

		}
		desired_value = "";
		merchantCardType = null;
		// Tags are tried in ascending order and each match overwrites the previous one, so the
		// highest tag wins. A payload holding tags 02 and 26 gives card type 26 and tag 26's
		// value.
		for (int i = 0; i < merchantId_tag.size(); i++) {
			for (int j = 0; j < tag_value.size(); j++) {
				if (tag_value.get(j).contains(merchantId_tag.get(i))) {
					desired_value = tag_desc.get(j);
					merchantCardType = merchantId_tag.get(i);
				}
			}
		}

		// With no tag from 02 to 51, merchantCardType stays null and no subfields are read.
		int merchantCardtypeTag = merchantCardType == null ? 0 : Integer.valueOf(merchantCardType);

		// Only templates 17 and above are split into subfields; lower ones leave the merchant
		// lists empty.
		if (merchantCardtypeTag >= 17) {

			start_index = 0;
			end_index = 0;

			int inttagCounter = 0;
			if (desired_value != null) {

				for (int i = 0; i < desired_value.length();) {
					if (fieldLength(desired_value, i + 2) < 0) {
						break;
					}
					merchantInformatin_tag_value.add(desired_value.substring(i,
							i + 2));
					start_index = i + 2;
					end_index = start_index + 2;

					merchantInformatin_tag_lenght.add(desired_value.substring(
							start_index, end_index));

					start_index = end_index;
					end_index = end_index
							+ Integer.valueOf(merchantInformatin_tag_lenght
									.get(inttagCounter));

					merchantInformatin_tag_desc.add(desired_value.substring(
							start_index, end_index));
					inttagCounter++;
					i = end_index;
				}
			}

		}

		return desired_value;

	}

	/**
	 * Returns the decimal length stored at lengthIndex, or -1 when the two characters are missing
	 * or not digits, or when the value would run past the end. With "5805PK" and index 2, the
	 * length 5 needs 9 characters but only 6 exist, so the result is -1.
	 */
	private static int fieldLength(String data, int lengthIndex) {
		if (lengthIndex < 0 || lengthIndex + 2 > data.length()) {
			return -1;
		}
		char high = data.charAt(lengthIndex);
		char low = data.charAt(lengthIndex + 1);
		if (high < '0' || high > '9' || low < '0' || low > '9') {
			return -1;
		}
		int length = (high - '0') * 10 + (low - '0');
		if (lengthIndex + 2 + length > data.length()) {
			return -1;
		}
		return length;
	}

    /**
     * Returns the value of the last top-level field with this tag, or "" when nothing matches.
     * With two-character tags, contains acts as equality.
     */
    public String get_desired_value(String tag_name) {
		desired_value = "";

		for (int i = 0; i < tag_value.size(); i++) {

			if (tag_value.get(i).contains(tag_name)) {
				desired_value = tag_desc.get(i);
			}
		}

		return desired_value;
	}

	public String getTerminalCode() {
		return get_desired_value("07");
	}

	public String getTransactionCurrency() {
		return get_desired_value("53");
	}

	ArrayList<String> additional_tag_value;
	ArrayList<String> additional_tag_lenght;
	ArrayList<String> additional_tag_desc;

	String additional_data;

	/**
	 * Needs parser_qr first. When tag 62 produced no subfields, this returns additional_data
	 * unchanged, which parser_qr left holding the raw tag 62 value.
	 */
	public String getAdditionData(String tag_name) {
		if (additional_tag_value.size() > 0) {
			additional_data = "";
			for (int i = 0; i < additional_tag_value.size(); i++) {
				if (additional_tag_value.get(i).contains(tag_name)) {
					additional_data = additional_tag_desc.get(i);
				}
			}
		}

		return additional_data;

	}

	/**
	 * Needs getMerchantInfo first, since that creates the lists. With no subfields it returns
	 * merchant_data unchanged, and that stays null unless an earlier lookup ran on a non-empty
	 * list, so callers check for null.
	 */
	public String getMerchantData(String tag_name) {
		if (merchantInformatin_tag_value.size() > 0) {
			merchant_data = "";
			for (int i = 0; i < merchantInformatin_tag_value.size(); i++) {
				if (merchantInformatin_tag_value.get(i).contains(tag_name)) {
					merchant_data = merchantInformatin_tag_desc.get(i);
				}
			}
		}

		return merchant_data;

	}

}
