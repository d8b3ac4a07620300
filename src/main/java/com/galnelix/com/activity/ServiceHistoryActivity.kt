/*
 * Opens the service-history screen, hosting a history fragment in its container and sending both
 * the back key and the toolbar's up arrow to a fresh home screen. onCreate inflates the layout,
 * applies the font crawler to every view and stores the toolbar in the companion field. After a
 * 100 ms delay it attaches the fragment, with this activity's intent extras as the fragment's
 * arguments. onDestroy releases the shared toolbar only when the field still holds this instance's
 * toolbar.
 */
package com.galnelix.com.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.fragments.ServiceHistoryFragmentNew
import com.galnelix.com.interfaces.ProductClicks
import com.galnelix.com.interfaces.ProductListener
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import github.nisrulz.qreader.R

class ServiceHistoryActivity : BaseMasterActivity(), ProductListener, ProductClicks {

    public override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@ServiceHistoryActivity, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so the home screen
        // starts as the only entry and back from it cannot return here.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_history)
        val view = findViewById<ViewGroup>(android.R.id.content)
        val context = this
        val fontChanger = FontChangeCrawler(context.getAssets())
        fontChanger.applyFontToViews(view)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar!!.setNavigationOnClickListener(View.OnClickListener {
            val intent = Intent(this@ServiceHistoryActivity, HomeActivity::class.java)

            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
        })
        val handler = Handler()
        // The fragment is added on a later main-thread pass; the alive check skips it if the
        // activity was finished or destroyed during the 100 ms wait.
        handler.postDelayed({
            if (!Common.isActivityAlive(this@ServiceHistoryActivity)) {
                return@postDelayed
            }
            val fragment: Fragment = ServiceHistoryFragmentNew.newInstance()
            val manager = supportFragmentManager
            // Extras from the launching intent, such as the bundle passed by
            // ServiceRequestActivity.openServiceHistory, become the fragment's arguments.
            fragment.arguments = intent.extras
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.container, fragment, "t11")
            // If the delayed post runs after state has been saved, commitAllowingStateLoss does
            // not throw, but the transaction may be lost on restore.
            transaction.commitAllowingStateLoss()
        }, 100)
    }

    override fun onProductsLoaded() {
    }

    override fun onProductClick(position: Int, childPosition: Int, data: ProductDetailsResponse.ProductData?) {
    }

    override fun onAddClick() {
    }

    override fun onProductSelected(data: ProductDetailsResponse.ProductData?) {
    }

    override fun onDestroy() {
        // A newer instance may already have stored its own toolbar in the shared field; the
        // identity check keeps that one from being nulled.
        if (toolbar === findViewById<Toolbar>(R.id.toolbar)) {
            toolbar = null
        }
        super.onDestroy()
    }

    companion object {
        var toolbar: Toolbar? = null
    }
}
