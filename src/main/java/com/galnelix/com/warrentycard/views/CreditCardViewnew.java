/*
 * A FrameLayout that inflates the creditcardview layout into itself and shows warranty and product
 * details through setters that write into its text views. The constructor first reads two styled
 * attributes into titleText and subtitleText, then binds the child views, so the view fields are
 * assigned before any setter can run. setIssuerCode recolours the whole card's background, and
 * set4yearlogo shows or hides the brand line.
 */
package com.galnelix.com.warrentycard.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnelix.com.R;
import com.galnelix.com.warrentycard.creditcardwidget.IssuerCode;

public class CreditCardViewnew extends FrameLayout {

    public TextView cardNumberView;
    public TextView cardHolderView;
    public TextView cardTypeView;
    public TextView cardBrandView;
    public TextView validFromView;
    public TextView amountView;
    public TextView statusView;
    public TextView serialNumberView;
    public TextView productNameView;

    public TextView productCodeView;
    public TextView referenceView;

    public TextView customerNameView;

    public TextView installationDateView;
    public TextView warrantyExpDateView;
    public TextView purchaseDateView;
    public TextView invoiceNoView;

    /**
     * This comes from styled attribute index 1 and is null when that attribute is absent from the
     * XML.
     */
    public String titleText;
    /**
     * This comes from styled attribute index 0 and is null when that attribute is absent from the
     * XML.
     */
    public String subtitleText;


    public CreditCardViewnew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 and 1 below follow the attribute order in the CreditCardView styleable, so
        // reordering that declaration swaps the title and subtitle.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CreditCardView);
        if (a != null) {
            titleText = a.getString(1);
            subtitleText = a.getString(0);
            // Recycling returns the array to the platform's pool, so it must not be read after
            // this line.
            a.recycle();
        }
        bindViews();
    }

    public final void bindViews() {


        LayoutInflater i = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated views become children of this FrameLayout,
        // which lets findViewById on this view find them.
        i.inflate(R.layout.creditcardview, this, true);
        cardNumberView = (TextView) findViewById(R.id.cardNumberView);


        cardHolderView = (TextView) findViewById(R.id.cardHolderView);
        cardTypeView = (TextView) findViewById(R.id.cardTypeView);


        cardBrandView = (TextView) findViewById(R.id.cardBrandView);
        validFromView = (TextView) findViewById(R.id.validFromView);


        amountView = (TextView) findViewById(R.id.amountView);
        statusView = (TextView) findViewById(R.id.statusView);
        serialNumberView = (TextView) findViewById(R.id.serialNumberView);
        productCodeView = (TextView) findViewById(R.id.product_code_txt);
        productNameView = (TextView) findViewById(R.id.product_name_txt);
        customerNameView = (TextView) findViewById(R.id.customer_name_tv);
        installationDateView = (TextView) findViewById(R.id.installation_date_tv);
        warrantyExpDateView = (TextView) findViewById(R.id.warranty_expDate_txt);
        purchaseDateView = (TextView) findViewById(R.id.purchase_date_txt);
        invoiceNoView = (TextView) findViewById(R.id.invoice_no_tv);
        referenceView = (TextView) findViewById(R.id.refrence_no_tv);

    }

    public void setCustomerName(CharSequence customer_name) {
        customerNameView.setText(customer_name);
    }

    public void setInvoice_no(CharSequence invoice_no) {
        invoiceNoView.setText(invoice_no);
    }

    public void setProductCode(CharSequence productcode) {
        // Two spaces are appended to the text, so "AB12" is shown as "AB12  ".
        productCodeView.setText(productcode + "  ");
    }

    public void setProductName(CharSequence product_name) {
        productNameView.setText(product_name);
    }

    public void setPurchase_date(CharSequence purcahsedate) {
        purchaseDateView.setText(purcahsedate);
    }

    public void setWarrenty_exp_date(CharSequence warrenty_exp_date) {
        warrantyExpDateView.setText(warrenty_exp_date);

    }

    public void setinstallationdate(CharSequence installationdate) {
        installationDateView.setText(installationdate);

    }

    public void applyIssuerColors(IssuerCode issuerCode) {
        // Only the background colour changes; the text colours stay as the layout defines them.
        setBackgroundColor(issuerCode.color);
    }

    public void setIssuerCode(IssuerCode issuerCode) {
        applyIssuerColors(issuerCode);
    }

    public void setSerailNo(CharSequence serialNo) {
        serialNumberView.setText(serialNo);
    }

    public void setFreeServie_exp_date(CharSequence freeServiceExpDate) {
        // The free-service expiry date is written into validFromView.
        validFromView.setText(freeServiceExpDate);
    }

    /** The brand line shows only when the product has the four-year warranty ("Y"). */
    public void set4yearlogo(String flag) {
        // The comparison ignores case, so "y" also shows the line, and a null flag hides it
        // because equalsIgnoreCase(null) is false.
        cardBrandView.setVisibility("Y".equalsIgnoreCase(flag) ? VISIBLE : GONE);
    }
}
