/*
 * Shows a screen with two buttons that each open a different AMC activity. Both pass the boolean
 * extra "isShowScratchCardText": false on the buy path and true on the activate path. The
 * toolbar's navigation icon simply closes this screen.
 */
package com.galnelix.com.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R
import com.galnelix.com.fragments.BuyAMCActivity
import android.view.View
import androidx.appcompat.widget.Toolbar

class AmcButtonViewController : AppCompatActivity()  {
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val bt_buy_amc: View by lazy { findViewById(R.id.bt_buy_amc) }
    private val bt_activate_amc: View by lazy { findViewById(R.id.bt_activate_amc) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_amc_buttons_screen)
        setSupportActionBar(toolbar)
        // The `!!` relies on setSupportActionBar having just installed the toolbar, so
        // supportActionBar is non-null at this point.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        toolbar.setNavigationOnClickListener { finish() }

        // Setting the activity title after the toolbar became the action bar makes the string
        // appear in the toolbar.
        title = resources.getString(R.string.AMC)

        bt_buy_amc.setOnClickListener {
            val intent = Intent(this, BuyAMCActivity::class.java)
            intent.putExtra("isShowScratchCardText", false)
            startActivity(intent)
        }

        bt_activate_amc.setOnClickListener {
            val intent = Intent(this, ActiviateAmcActivity::class.java)
            intent.putExtra("isShowScratchCardText", true)
            startActivity(intent)
        }
    }
}
