/*
 * Shows the help form with name, email, mobile and remark fields and leaves checking them to
 * HelpPresenter. On the save button the four field texts go to validateForm, which reports
 * failures back through the show*Error callbacks, and onValidated runs only when every check
 * passes. The toolbar's navigation button closes the screen.
 */
package com.galnelix.com.help

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.galnelix.com.R

class HelpActivity : AppCompatActivity(), HelpView, View.OnClickListener {

    /**
     * Created in onCreate; onClick dereferences it with !!, so a click relies on onCreate having
     * run first.
     */
    private var presenter: HelpPresenter? = null

    /**
     * Empty; HelpPresenter calls it right after hideProgress from onResponse.
     */
    override fun showSuccess() {

    }

    override fun hideProgress() {

    }

    /**
     * An empty message clears the wrapper's error and turns its error slot off, and any other text
     * turns it on and shows the message; HelpPresenter sends "" to every field before validating.
     */
    override fun showMobileError(error: String) {
        if (error.isEmpty()) {
            findViewById<TextInputLayout>(R.id.mobileWrapper).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.mobileWrapper).error = error
        } else {
            findViewById<TextInputLayout>(R.id.mobileWrapper).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.mobileWrapper).error = error
        }
    }

    override fun showEmailError(error: String) {
        if (error.isEmpty()) {
            findViewById<TextInputLayout>(R.id.emailWrapper).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.emailWrapper).error = error
        } else {
            findViewById<TextInputLayout>(R.id.emailWrapper).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.emailWrapper).error = error
        }
    }

    override fun showNameError(error: String) {
        if (error.isEmpty()) {
            findViewById<TextInputLayout>(R.id.nameWrapper).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.nameWrapper).error = error
        } else {
            findViewById<TextInputLayout>(R.id.nameWrapper).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.nameWrapper).error = error
        }
    }

    /**
     * Only btnSave has a branch; if the name field is empty, the presenter flags the name and
     * returns false, so onValidated is skipped.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSave ->
                if (presenter!!.validateForm(
                        findViewById<EditText>(R.id.ed_name).text.toString(),
                        findViewById<EditText>(R.id.ed_email).text.toString(),
                        findViewById<EditText>(R.id.ed_mobile).text.toString(),
                        findViewById<EditText>(R.id.ed_remark).text.toString()
                    )
                ) {
                    presenter!!.onValidated()
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById, and setSupportActionBar must come before
        // the supportActionBar!! calls, which would throw on null otherwise.
        setContentView(R.layout.activity_help)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        supportActionBar!!.elevation = 0f
        title = resources.getString(R.string.help1)
        if (presenter == null) {
            presenter = HelpPresenter(this, HelpInteractor())
        }
        // Finishes the activity, closing the help screen.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Same clear-or-show rule as the other field error methods, applied to the remark wrapper.
     */
    override fun showRemarkError(error: String) {
        if (error.isEmpty()) {
            findViewById<TextInputLayout>(R.id.remarkWrapper).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.remarkWrapper).error = error
        } else {
            findViewById<TextInputLayout>(R.id.remarkWrapper).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.remarkWrapper).error = error
        }
    }
}
