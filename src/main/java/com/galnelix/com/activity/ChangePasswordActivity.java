/*
 * Lets the signed-in user change their password. A tap on the submit button runs validateInputs,
 * which also copies the three fields into the string fields. Only if validation passes does
 * callChangePassword send the user id and the old and new passwords through WebServiceHandler with
 * request code 100. onResponse matches that code. On status "1" it stores the new password in
 * UserPerference, shows a confirmation and closes; otherwise it shows the server's message.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.request.UpdatePassData;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import github.nisrulz.qreader.R;

public class ChangePasswordActivity extends BaseMasterActivity implements View.OnClickListener, ResponseParserIF {
    /**
     * Holds this activity; it is passed as the context for the password request.
     */
    public Context activity;
    public EditText newPasswordEdit, confirmPasswordEdit, oldPasswordEdit;
    public TextInputLayout confirmPasswordLayout, newPasswordLayout, oldPasswordLayout;
    /**
     * These are filled by validateInputs. onResponse later reads newPassword, so it must still
     * hold the value from the last validation when the reply arrives.
     */
    public String confirmPassword, newPassword, oldPassword;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(2131558466);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getResources().getString(2131951705));
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        submitButton = findViewById(R.id.btnLogin);
        submitButton.setOnClickListener(this);
        confirmPasswordEdit = findViewById(R.id.confirmPassword_edit);
        newPasswordEdit = findViewById(R.id.newPassword_edit);
        oldPasswordEdit = findViewById(R.id.oldPassword_edit);
        confirmPasswordLayout = findViewById(R.id.confirmPassword_layout);
        newPasswordLayout = findViewById(R.id.newPassword_layout);
        oldPasswordLayout = findViewById(R.id.oldPassword_layout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back, and every item is reported as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLogin) {
            if (validateInputs()) {
                callChangePassword(newPassword, oldPassword);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time. For example, old "a", new empty and confirm "x" marks only the new-password field
     * and returns false. All errors are cleared first so a corrected field drops its earlier
     * message.
     */
    public final boolean validateInputs() {
        newPassword = newPasswordEdit.getText().toString();
        confirmPassword = confirmPasswordEdit.getText().toString();
        oldPassword = oldPasswordEdit.getText().toString();
        newPasswordLayout.setError("");
        newPasswordLayout.setErrorEnabled(false);
        confirmPasswordLayout.setError("");
        confirmPasswordLayout.setErrorEnabled(false);
        oldPasswordLayout.setError("");
        oldPasswordLayout.setErrorEnabled(false);
        if (TextUtils.isEmpty(oldPassword)) {
            oldPasswordLayout.setErrorEnabled(true);
            oldPasswordLayout.setError(getResources().getString(2131952015));
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            newPasswordLayout.setErrorEnabled(true);
            newPasswordLayout.setError(getResources().getString(2131951996));
            return false;
        }
        // The strength rule itself lives in Common.isValidPassword.
        if (!Common.isValidPassword(newPassword)) {
            newPasswordLayout.setError(getResources().getString(2131952324));
            return false;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            confirmPasswordLayout.setErrorEnabled(true);
            confirmPasswordLayout.setError(getResources().getString(2131951736));
            return false;
        }
        // This is an exact, case-sensitive comparison, so "Abc1" and "abc1" do not match.
        if (!confirmPassword.equals(newPassword)) {
            confirmPasswordLayout.setErrorEnabled(true);
            confirmPasswordLayout.setError(getResources().getString(2131952025));
            return false;
        }
        newPasswordLayout.setError("");
        newPasswordLayout.setErrorEnabled(false);
        confirmPasswordLayout.setError("");
        confirmPasswordLayout.setErrorEnabled(false);
        oldPasswordLayout.setError("");
        oldPasswordLayout.setErrorEnabled(false);
        return true;
    }

    public void callChangePassword(String newPassword, String oldPassword) {
        WebServiceHandler webServiceHandler = new WebServiceHandler(this);
        UpdatePassData data = new UpdatePassData();
        // The user id comes from the stored session, not from the form.
        data.setUserId(new UserPerference(this).getUserId());
        data.setOldPassword(oldPassword);
        data.setNewPassword(newPassword);
        // 100 is the request code that onResponse checks to recognise this reply.
        webServiceHandler.updatePassword(activity, 100, data, this);
    }

    @Override
    public void onResponse(Object body, int requestCode, int order) {
        if (requestCode == 100) {
            CommanResponse commanResponse = (CommanResponse) body;
            // Success is signalled only by the string "1" in status; any other value falls to the
            // error branch.
            if (commanResponse.getStatus().equals("1")) {
                // Keeps the stored password in step with the server so later reads see the new
                // one.
                new UserPerference(this).setPassword(newPassword);
                Toast.makeText(this, getResources().getString(2131952026), Toast.LENGTH_LONG).show();
                finish();
            } else {
                Common.showFilteredToast(this, commanResponse.getMessage());
            }
        }
    }
}
