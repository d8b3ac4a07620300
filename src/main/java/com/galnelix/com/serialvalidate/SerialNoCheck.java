/*
 * Shows a dialog where the user types or scans a product serial number and checks it with the
 * server. The submit button passes the text to WebServiceHandler with request code 101, and the
 * reply comes back through onResponse. On a valid reply the dialog closes, the serial is saved to
 * preferences and ProductFragment opens its add-product screen. showDialog sets context, the views
 * and the static instance, so it has to run before getInstance returns non-null and before
 * setSerialNo, submitSerial or hideKeyboard are called.
 */
package com.galnelix.com.serialvalidate;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelix.R;
import com.galnelix.com.beans.SerialDataModel;
import com.galnelix.com.fragments.ProductFragment;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import java.util.LinkedHashMap;

public class SerialNoCheck implements ResponseParserIF {
    public static SerialNoCheck instance;
    public TextView errorText;
    public String serialNo;
    public EditText serialInput;
    public Dialog dialog;
    public Button submitButton;
    public Context context;
    public ImageView scanImage;

    public static SerialNoCheck getInstance() {
        return instance;
    }

    @Override
    public void onResponse(Object result, int requestCode, int isResponseSuccess) {

        switch (requestCode) {
            case 101:
                SerialDataModel serialDataModel = (SerialDataModel) result;
                // Only status "1" is a valid serial; any other status, the "Invalid Serial Number"
                // message or no reply at all shows an error and keeps the dialog open.
                if (serialDataModel == null || !"1".equals(serialDataModel.getStatus())
                        || serialDataModel.getMessage().equalsIgnoreCase("Invalid Serial Number")) {

                    // The null check comes first in the condition above, so getStatus and
                    // getMessage are never called on a null reply; a null reply shows the generic
                    // string resource instead of a server message.
                    errorText.setText(serialDataModel == null ? context.getString(R.string.something_went_wrong) : serialDataModel.getMessage());
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    errorText.setText("");
                    errorText.setVisibility(View.GONE);
                    // Dismisses only when the dialog is still showing, so a late reply after the
                    // user closed it does no harm.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    UserPerference userPerference = new UserPerference(context);

                    // Both branches store the serial; only the flag passed to
                    // openAddProduct follows getIsiot.
                    if (serialDataModel.getIsiot())
                    {
                        userPerference.setSerialNumber(serialNo);
                        ProductFragment.getInstance().openAddProduct(true, serialNo);
                    }
                    else
                    {
                        userPerference.setSerialNumber(serialNo);
                        ProductFragment.getInstance().openAddProduct(false, serialNo);
                    }
                }
                break;
        }

    }

    public void showDialog(Context context, String serialNumber) {
        instance = this;
        this.context = context;
        dialog = new Dialog(context);

        // requestWindowFeature has to be called before setContentView, which is why it comes first
        // here.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.setContentView(R.layout.serialno_check);
        // This is overridden at the end of showDialog, which sets cancelable to false, so the
        // dialog closes only through the cancel icon or a valid reply.
        dialog.setCancelable(true);
        scanImage = dialog.findViewById(R.id.img_scan);
        submitButton = dialog.findViewById(R.id.btn_submit);
        serialInput = dialog.findViewById(R.id.edt_serial_no);
        errorText = dialog.findViewById(R.id.txt_error);
        ImageView cancel = dialog.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();

        });
        serialInput.clearFocus();
        scanImage.setOnClickListener(v -> {
            // Scanning is delegated to ProductFragment; the scanned value can be put into the
            // field through setSerialNo.
            ProductFragment.getInstance().scanBarcode(v);
        });
        submitButton.setOnClickListener(v -> {

            hideKeyboard();
            serialNo = serialInput.getText().toString();

            // An empty field never reaches the server. For example, "" shows "Please enter Serial
            // No", while "AB12" is submitted and the old error is cleared.
            if (serialNo.length() > 0) {
                submitSerial(serialNo, "TuyaIOT");
                errorText.setText("");
                errorText.setVisibility(View.GONE);
            } else {
                errorText.setText("Please enter Serial No");
                errorText.setVisibility(View.VISIBLE);
            }
        });
        try {
            // Runs after setContentView, so the window exists and can be stretched to full width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();

    }

    public final void submitSerial(String serialNo, String itemCode) {
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("ItemCode", itemCode);
        requestParams.put("SerialNum", serialNo);
        WebServiceHandler webServiceHandler = new WebServiceHandler(context);
        // Request code 101 is the one that onResponse handles. The serial sent is the serialNo
        // field, which the submit click sets just before this call.
        webServiceHandler.validateSerialNumber(context, 101, itemCode, this.serialNo, this);
    }

    public void setSerialNo(String serialNo) {
        serialInput.setText(serialNo);
    }

    public void hideKeyboard() {
        InputMethodManager methodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active, using the window token of the
        // serial field.
        if (methodManager.isActive()) {
            methodManager.hideSoftInputFromWindow(serialInput.getWindowToken(), 0);
        }
    }
}
