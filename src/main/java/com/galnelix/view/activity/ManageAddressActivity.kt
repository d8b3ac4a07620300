/*
 * Hosts the address add/edit flow inside a navigation graph and hands the launcher's address
 * string and listener to the view model. start() puts the address and origin flag into the intent
 * and stores the listener in a companion field. onCreate reads these back into the view model,
 * then inflates the address graph with addEditLocationAddressFragment as the start destination and
 * wires the header. The companion callback is shared by every instance and is cleared only when
 * the activity is finishing.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.galnelix.R
import com.galnelix.model.AddressReqModel
import com.galnelix.viewmodel.activity.ManageAddressActivityVM
import app.databinding.ManageAddressActivityBinding as AddressActBinding
import listeners.AddressClickListener

class ManageAddressActivity : ManageAddressHiltActivity<AddressActBinding, ManageAddressActivityVM>()
{
    private lateinit var mBinding: AddressActBinding
    /**
     * Lazy, so the lookup of navHostFragment is deferred until its first use in onCreate, after
     * super.onCreate has run.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.navHostFragment)
    }
    companion object {
        /**
         * The private setter means only start() and onDestroy write it; as a companion field it
         * outlives any single activity instance.
         */
        var callback: AddressClickListener<AddressReqModel>? = null
            private set


        fun start(context: Context, customerId: String, isFromOtherScreen:Boolean, addressModel:String?,
                  listener: AddressClickListener<AddressReqModel>?=null) {
            val intent = Intent(context, ManageAddressActivity::class.java)
            intent.putExtra("data",addressModel)
            intent.putExtra("isFromScreen", isFromOtherScreen)
            context.startActivity(intent)
            callback = listener
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.address_act
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return 2
    }

    override fun createViewModel(): ManageAddressActivityVM {
        return ViewModelProvider(this).get(ManageAddressActivityVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding!!
        // Defaults to false when the launcher did not supply the extra.
        viewModel.setFromScreen(intent.getBooleanExtra("isFromScreen", false))
        // With no address passed, for example start(..., addressModel = null), setData is skipped
        // and the view model keeps its own data.
        if (intent.getStringExtra("data")!=null)
            viewModel.setData(intent.getStringExtra("data").toString())
        viewModel.setCallback(callback)
        val navGraph = navController.navInflater.inflate(R.navigation.addreess_nav_graph)
        val isEdit =viewModel.isEditMode()
        if (isEdit){
            navGraph.setStartDestination(R.id.addEditLocationAddressFragment)
            navController.graph = navGraph
        }else if (!isEdit){
            navGraph.setStartDestination(R.id.addEditLocationAddressFragment)
            navController.graph = navGraph
        }
        navController.graph = navGraph
        init()
    }

    private fun init() {
        setHeaderTitle(R.string.manage_address_title)
        mBinding.header.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(it: View?) {
        // The title is reset before the back press so the header shows the base title again after
        // a fragment has changed it.
        viewModel.getHeader().getTitle().set(getString(R.string.manage_address_title))
        onBackPressedDispatcher.onBackPressed()
    }

    fun setHeaderTitle(tittle: Int) {
        mBinding.header.titleView.setText(tittle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a rotation isFinishing is false, so the listener survives the recreation and is
        // dropped only on a real exit.
        if (isFinishing) callback = null
    }


}
