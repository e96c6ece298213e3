/*
 * Formats amounts as grouped two-decimal strings with a currency prefix, as grouped whole numbers,
 * or as percentage rates with trailing zeros trimmed.
 */
package com.dortetec.courierinfo.util;

import java.text.DecimalFormat;
import java.util.Locale;

public class Currency {
    private static String CURRENCY = "P";
    private static DecimalFormat formatDecimal = new DecimalFormat("#,###,##0.00");
    private static DecimalFormat formatNoDecimal = new DecimalFormat("#,###,##0");

    public static String decimal(String amount) {
        // Parses first, so null or non-numeric text throws instead of formatting; for example
        // "1234.5" gives "P 1,234.50".
        return String.format("%s %s", CURRENCY, formatDecimal.format(Double.parseDouble(amount)));
    }

    public static String decimal(Double amount) {
        return String.format("%s %s", CURRENCY, formatDecimal.format(amount));
    }

    public static String removeDecimal(String amount) {
        return removeDecimal(Double.parseDouble(amount));

    }

    public static String removeDecimal(Double amount) {
        // Has no currency prefix and rounds away the fraction, so 1234.6 gives "1,235".
        return formatNoDecimal.format(amount);

    }

    public static String getDisplayableRate(Double rate) {
        try {
            String formattedRate = String.format(Locale.US, "%.5f", rate);
            // Whole rates take a one-decimal form, so 3.0 gives "3.0%".
            if(formattedRate.contains(".0000"))
                return String.format(Locale.US, "%.1f", rate) + "%";
            // Drops the fifth digit, so 12.5 becomes "12.5000", then zero trimming leaves "12.5%".
            formattedRate = formattedRate.substring(0, formattedRate.length() - 1);
            if (formattedRate.indexOf(".") >= 0) {
                // Remove trailing zeros
                formattedRate = formattedRate.replaceAll("0*$", "");
                // Replace a trailing decimal point with "0"
                formattedRate = formattedRate.replaceAll("\\.$", "0");
            }
            return formattedRate + "%";
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns an empty string.
            return "";
        }
    }
}
