/*
 * Shows a warranty card screen by inflating its layout and applying the asset-based font to the
 * views under the content root. It then fills the card view with issuer colors and fixed sample
 * product, customer, date and invoice values.
 */
package com.galnelix.com.warrentycard.creditcardwidget;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelix.com.R;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.warrentycard.views.CreditCardViewnew;

public class Warrenty extends AppCompatActivity {


    public CreditCardViewnew creditCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrenty);

        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews((ViewGroup) findViewById(
                android.R.id.content));

        creditCardView = (CreditCardViewnew) findViewById(R.id.card_view);

        // Colors are applied before any text field is set, and every value that follows is a
        // literal written in this method, not data read from storage or the network.
        creditCardView.applyIssuerColors(IssuerCode.VISACREDITO);

        creditCardView.setProductCode(" 11002 ");
        creditCardView.setProductName("Sample Purifier");
        creditCardView.setCustomerName("Jordan ");
        creditCardView.setinstallationdate("12/09/2017");
        creditCardView.setPurchase_date("12/09/2017");
        creditCardView.setWarrenty_exp_date("12/09/2018");
        creditCardView.setInvoice_no("I-100101");
    }
}
