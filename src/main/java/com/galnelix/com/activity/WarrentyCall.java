/*
 * Static helpers that fill a warranty card view from plain string fields and show "NA" for any
 * missing value. populateCard first sets a fixed issuer code, then passes each text field through
 * textOrNA before handing it to the view.
 */
package com.galnelix.com.activity;

import android.text.TextUtils;

import com.galnelix.com.warrentycard.creditcardwidget.IssuerCode;
import com.galnelix.com.warrentycard.views.CreditCardViewnew;

public class WarrentyCall {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either gives "NA". A blank string
     * such as " " is returned unchanged.
     */
    public static CharSequence textOrNA(String value) {
        return TextUtils.isEmpty(value) ? "NA" : value;
    }

    public static void populateCard(
            CreditCardViewnew card,
            String productCode,
            String productName,
            String customerName,
            String installationDate,
            String purchaseDate,
            String warrantyExpDate,
            String invoiceNo,
            String serialNo,
            String freeServiceExpDate,
            String fourYearLogoFlag
    ) {
        card.setIssuerCode(IssuerCode.VISACREDITO);

        card.setProductCode(textOrNA(productCode));
        card.setProductName(textOrNA(productName));
        card.setCustomerName(textOrNA(customerName));
        card.setinstallationdate(textOrNA(installationDate));
        card.setPurchase_date(textOrNA(purchaseDate));
        card.setWarrenty_exp_date(textOrNA(warrantyExpDate));
        card.setInvoice_no(textOrNA(invoiceNo));
        card.setSerailNo(textOrNA(serialNo));
        card.setFreeServie_exp_date(textOrNA(freeServiceExpDate));
        // The flag is not passed through textOrNA, so a null or empty value reaches the view as it
        // is.
        card.set4yearlogo(fourYearLogoFlag);
    }


}
