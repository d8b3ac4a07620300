package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity2
import com.galnelix.R

/**
 * The shop: hosts the shop's screens (dashboard, category list, product detail, search and cart)
 * through the shop navigation graph.
 */
class ShopActivity : BaseActivity2() {

    // The shop fragments share its ShopVM (activityViewModels), built like the other shop view models.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ShopHiltActivity.factory(application)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ShopActivity::class.java))
        }
    }
}
