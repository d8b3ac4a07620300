/*
 * Hosts the service-request fragment under a toolbar whose up arrow simply finishes, and offers
 * openServiceHistory to move on to the history screen. The fragment goes into the container during
 * onCreate with a plain commit, which works because state has not yet been saved.
 */
package com.galnelix.com.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.fragments.ServiceFragment
import com.galnelix.com.interfaces.ProductClicks
import com.galnelix.com.interfaces.ProductListener
import com.galnelix.com.R

class ServiceRequestActivity : BaseMasterActivity(), ProductClicks,
    ProductListener {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_request)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Zero elevation removes the action bar's shadow.
        supportActionBar!!.elevation = 0F
        setToolbarTitle(resources.getString(R.string.titleServiceRequestScreen))

        val fragment = ServiceFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Replaces this screen with the history screen, handing over the bundle as intent extras,
     * which ServiceHistoryActivity passes on as its fragment's arguments. Finishing here keeps
     * this screen out of the back stack.
     */
    fun openServiceHistory(bundle: Bundle) {
        val intent = Intent(
            this@ServiceRequestActivity,
            ServiceHistoryActivity::class.java
        )

        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    override fun onProductsLoaded() {
    }

    override fun onProductClick(position: Int, childPosition: Int, data: ProductDetailsResponse.ProductData?) {
    }

    override fun onAddClick() {
    }

    override fun onProductSelected(data: ProductDetailsResponse.ProductData?) {
    }
}
