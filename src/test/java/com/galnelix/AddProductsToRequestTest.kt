package com.galnelix

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.databinding.InstallationProductListBinding
import app.databinding.ProductItemBinding
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.view.activity.AddProductListNewActivity
import com.galnelix.view.activity.AddProductNewActivity
import com.galnelix.view.activity.ServiceRequestActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J9: two products added on the product screens come back as JSON, and the service request sends both. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddProductsToRequestTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
    }

    @Test
    fun twoAddedProductsReachTheRequest() {
        val customerId = Stand.signIn()
        val screen = Robolectric.buildActivity(ServiceRequestActivity::class.java).setup().get()
        ProgramSession.settle()
        val binding = screen.binding!!
        binding.productNameLayout.performClick()
        val listRequest = shadowOf(screen).nextStartedActivityForResult
        val list = Robolectric.buildActivity(AddProductListNewActivity::class.java, listRequest.intent).setup().get()
        ProgramSession.settle()

        add(list, list.mBinding.llAddNewProduct, 0, "SN500001", scan = false)
        add(list, list.mBinding.header.rightButton, 1, "SN500002", scan = true)
        list.mBinding.header.backButton.performClick()
        val returned = JSONArray(shadowOf(list).resultIntent.getStringExtra("multiProductDetailList"))
        assertEquals(listOf("11001" to "SN500001", "11002" to "SN500002"),
            (0..1).map { returned.getJSONObject(it).let { p -> p.getString("productCode") to p.getString("serialNumber") } })

        shadowOf(screen).receiveResult(listRequest.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        ProgramSession.settle()
        ServiceForm.pickFirstProblem(screen, binding)
        ServiceForm.pickAddressAndSlot(screen, binding)
        assertTrue(binding.submitButton.isEnabled)
        ServiceForm.tap(binding.submitButton)

        val caseId = Stand.lastStarted().getStringExtra("caseID")
        val case = ServiceForm.cases(customerId).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .first { it.getString("caseNumber") == caseId }
        val products = case.getJSONArray("products")
        assertEquals(listOf("11001", "11002"), (0 until products.length()).map { products.getJSONObject(it).getString("productCode") })
        assertEquals("SN500002", products.getJSONObject(1).getString("productSerialNumber"))
    }

    /**
     * Opens the product screen with [opener], picks catalogue row [row] and types its serial, or scans
     * it: with no camera here, the scanner hands back what it read as its result (code 16).
     */
    private fun add(list: AddProductListNewActivity, opener: View, row: Int, serial: String, scan: Boolean) {
        opener.performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        val product = Robolectric.buildActivity(AddProductNewActivity::class.java, request.intent).setup().get()
        ProgramSession.settle()
        val form = product.binding!!
        form.tilProduct.performClick()
        ProgramSession.settle()
        val sheet = product.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val rows = DataBindingUtil.getBinding<InstallationProductListBinding>(sheet.requireView())!!.rvAllProductList
        lay(rows)
        DataBindingUtil.getBinding<ProductItemBinding>(rows.findViewHolderForAdapterPosition(row)!!.itemView)!!
            .rlProducts.performClick()
        ProgramSession.settle()
        if (scan) {
            form.ivScanSerialNo.performClick()
            val scanner = shadowOf(product).nextStartedActivityForResult
            assertEquals(ActivityScanner::class.java.name, scanner.intent.component!!.className)
            shadowOf(product).receiveResult(scanner.intent, 16, Intent().putExtra("GET DATA", serial))
        } else {
            form.tilSerialNo.setText(serial)
        }
        ProgramSession.settle()
        assertTrue(form.btnSubmit.isEnabled)
        form.btnSubmit.performClick()
        ProgramSession.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(product).resultCode)
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(product).resultIntent)
        ProgramSession.settle()
    }

    private fun lay(list: RecyclerView) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly)
        list.layout(0, 0, 1000, 1000)
    }
}
