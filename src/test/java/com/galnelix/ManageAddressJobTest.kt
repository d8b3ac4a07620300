package com.galnelix

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AddressItemBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.view.activity.ManageAddressActivity
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.fragment.AddCompleteAddressFragment
import com.galnelix.view.fragment.LocationInfoFragment
import com.galnelix.view.fragment.ManageAddressFragment
import com.galnelix.viewmodel.activity.ManageAddressActivityVM
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J16: from the profile a customer adds two addresses, edits one and deletes one. The map is a
 * stand-in, so the test sets the point it would pick (pincode and address line) before confirming it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ManageAddressJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var screen: ManageAddressActivity

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Before
    fun openManageAddress() {
        SharedPrefsHelper(app).clear()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ProfileJobTest.signUp()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.mBinding.rvManageAddress.performClick()
        screen = Robolectric.buildActivity(ManageAddressActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        ProgramSession.settle()
    }

    private fun current(): Fragment {
        val host = screen.supportFragmentManager.findFragmentById(com.galnelix.R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun rows(): List<AddressItemBinding> {
        val list = (current() as ManageAddressFragment).binding!!.rvAddressList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { DataBindingUtil.findBinding<AddressItemBinding>(list.getChildAt(it))!! }
    }

    /** On the map screen: the point the map picks, then its confirm button. */
    private fun confirmMapPoint(pincode: String?) {
        val map = current() as LocationInfoFragment
        ViewModelProvider(screen)[ManageAddressActivityVM::class.java].locality = pincode
        map.viewModel.tvCompleteAddress.value = "Connaught Place, New Delhi"
        map.binding!!.btnEnterCompleteAddress.performClick()
        ProgramSession.settle()
    }

    private fun fillAndSave(flat: String, street: String) {
        val form = (current() as AddCompleteAddressFragment).binding!!
        form.etFirstName.setText("Ravi")
        form.etLastName.setText("Kumar")
        form.etMobileNumber.setText("9812345678")
        form.etAddressPart.setText(flat)
        form.etAddressArea.setText(street)
        form.btnSubmit.performClick()
        ProgramSession.settle()
    }

    private fun add(flat: String, street: String, pincode: String?) {
        (current() as ManageAddressFragment).binding!!.btnAddNewAddress.performClick()
        ProgramSession.settle()
        confirmMapPoint(pincode)
        fillAndSave(flat, street)
    }

    private fun serverAddresses(): List<String> {
        val list = ProfileJobTest.serverProfile(SharedPrefsHelper(app).getString("customer_id")!!)!!
            .getJSONArray("addressList")
        return (0 until list.length()).map { list.getJSONObject(it).getString("address1") }
    }

    @Test
    fun addTwoEditOneDeleteOne() {
        add("Flat 1", "Main Road", "110001")
        add("Flat 2", "Sector 18", "201301")
        assertEquals(listOf("Flat 1", "Flat 2"), serverAddresses())
        assertEquals(2, rows().size)

        rows()[0].editText.performClick()
        ProgramSession.settle()
        confirmMapPoint("110001")
        fillAndSave("Flat 9", "Main Road")
        assertEquals(listOf("Flat 9", "Flat 2"), serverAddresses())

        rows()[1].deleteText.performClick()
        ProgramSession.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ProgramSession.settle()
        assertEquals(listOf("Flat 9"), serverAddresses())
        assertEquals(1, rows().size)
    }

    @Test
    fun saveWithoutPincodeShowsTheMessage() {
        add("Flat 1", "Main Road", null)
        assertEquals("Please enter a valid 6 digit pincode", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), serverAddresses())
    }
}
