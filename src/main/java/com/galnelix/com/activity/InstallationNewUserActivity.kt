/*
 * Hosts a single-fragment screen for a new installation. onCreate sets up the toolbar and places
 * InstallationNewUserFragemnt in fl_parent. Both toolbar and system back go through onBackPressed,
 * which either returns to HomeActivity as a fresh task or just finishes. The ProductListener and
 * ProductClicks callbacks have empty bodies, so product events delivered to this activity change
 * nothing.
 */
package com.galnelix.com.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.fragments.InstallationConfirmFragment
import com.galnelix.com.fragments.InstallationNewUserFragemnt
import com.galnelix.com.interfaces.ProductClicks
import com.galnelix.com.interfaces.ProductListener
import com.galnelix.com.utils.FontChangeCrawler

class InstallationNewUserActivity : BaseMasterActivity(), ProductListener, ProductClicks {
    override fun onProductsLoaded() {}

    override fun onProductClick(contentType: Int, pos: Int, item: ProductDetailsResponse.ProductData?) {

    }

    override fun onProductSelected(product: ProductDetailsResponse.ProductData?) {


    }

    override fun onAddClick() {

    }


    override fun onBackPressed() {

        super.onBackPressed()
        // The fragment list is checked after super.onBackPressed() has already popped or handled
        // back. If the first remaining fragment is InstallationConfirmFragment, HomeActivity
        // starts with NEW_TASK|CLEAR_TASK, clearing the existing task. Any other fragment just
        // finishes. With no fragments left, nothing more happens here.
        if (supportFragmentManager.fragments.size>0) {
            if (supportFragmentManager.fragments.get(0) is InstallationConfirmFragment) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            else{
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        // Runs after setContentView so the content view already holds the inflated views whose
        // fonts are changed.
        FontChangeCrawler(assets).applyFontToViews(findViewById(android.R.id.content))

        val toolbar=findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        setToolbarTitle(resources.getString(R.string.new_instaltion))

        // Routing the toolbar's navigation icon through onBackPressed gives both back paths the
        // same HomeActivity-or-finish decision.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val fragment = InstallationNewUserFragemnt.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fl_parent, fragment, "t11")
                .commit()
    }


}
