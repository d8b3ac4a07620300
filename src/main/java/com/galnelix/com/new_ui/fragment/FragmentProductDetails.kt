/*
 * Shows one product's details in a card. The product, its status and other values come from the
 * fragment arguments, and tapping the card removes the fragment. onCreateView inflates the
 * binding, reads the arguments and calls populateViews, which fills each label and value pair,
 * chooses "-" or "NA" for missing values and wires two buttons that open other activities. The
 * binding lives only from onCreateView to onDestroyView, so every binding!! access must happen
 * inside that window.
 */
package com.galnelix.com.new_ui.fragment

import app.events.AppHelper

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.databinding.FragmentProductDetailsBinding
import com.galnelix.com.new_ui.actvity.ServiceHistoryActivityKT
import com.galnelix.com.new_ui.actvity.ServiceRequestKT
import com.galnelix.com.utils.AppConstants
import java.util.Locale

class FragmentProductDetails : Fragment() {
	/**
	 * Nullable so onDestroyView can release it; populateViews uses binding!!, so it must run only
	 * while the view exists.
	 */
	var binding : FragmentProductDetailsBinding? = null
	/**
	 * Both lateinit properties are assigned only when arguments are present; reading either before
	 * that throws UninitializedPropertyAccessException.
	 */
	lateinit var productData : ProductDetailsResponse.ProductData
	lateinit var productStatus : String

	companion object {
		/**
		 * The bundle must hold a parcelable under AppConstants.extraDataKey and "type", "position" and
		 * "productStatus" entries, because onCreateView reads each with !! and throws if one is
		 * missing.
		 */
		fun newInstance(bundle: Bundle): FragmentProductDetails {
			val fragment = FragmentProductDetails()
			fragment.arguments = bundle
			return fragment
		}
	}
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Inflate the layout for this fragment
		binding = FragmentProductDetailsBinding.inflate(inflater,container,false)
		// With null arguments the inflated layout is returned unfilled, and neither button gets a
		// click listener.
		if (arguments != null) {
			productData =
				arguments?.getParcelable(AppConstants.extraDataKey)!!

			arguments?.getString("type")!!

			val position = arguments?.getInt("position")!!

			productStatus = arguments?.getString("productStatus")!!

			// Runs after the binding is inflated, so the binding!! calls inside cannot hit null
			// here.
			populateViews()
		}
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the view reference so the fragment does not keep the destroyed view hierarchy
		// alive.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tapping the card removes this fragment through the host activity's fragment manager;
		// commit schedules the removal rather than running it at once.
		binding?.cardView?.setOnClickListener {
			requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
		}
	}

	fun populateViews(){
		// A non-null image value is loaded as a bitmap into ivImage; otherwise the bundled
		// placeholder drawable is shown instead.
		if (productData.image!=null){
			Glide
				.with(requireActivity())
				.asBitmap()
				.load(productData.image)
				.into(binding!!.ivImage);
		}else{
			Glide
				.with(requireActivity())
				.asBitmap()
				.load(R.drawable.placeholder_product)
				.into(binding!!.ivImage);
		}

		//Product
		binding!!.tv14.text = requireActivity().getString(R.string.product)
		binding!!.tv13.text = requireActivity().getString(R.string.product001)
		// Each value below is shown only when it is non-null and AppHelper.isValidString accepts
		// it; otherwise a fallback such as "-" is shown.
		if(productData.ProductCode != null && AppHelper.isValidString(productData.ProductCode)){
			binding!!.tv12.text = productData.ProductCode
		}else{
			binding!!.tv12.text = "-"
		}


		//customer

		binding!!.tv2.text = requireActivity().getString(R.string.customer)
		if(productData.customername != null && AppHelper.isValidString(productData.customername)){
			// Only the first character is changed, so "ravi kumar" shows as "Ravi kumar". The same
			// name fills two views.
			binding!!.tv1.text = productData.customername.capitalize(Locale.getDefault())
			binding!!.tv6.text = productData.customername.capitalize(Locale.getDefault())
		}else{
			binding!!.tv1.text = "-"
			binding!!.tv6.text = "-"
		}

		//model

		binding!!.tv16.text = requireActivity().getString(R.string.model)
		if(productData.productName != null && AppHelper.isValidString(productData.productName)){
			binding!!.tv15.text = productData.productName
			binding!!.tv17.text = productData.productName
		}else{
			binding!!.tv15.text = "-"
			// The second model view is left blank rather than showing "-".
			binding!!.tv17.text = ""
		}


		//serial number

		binding!!.tv21.text = requireActivity().getString(R.string.serialnum)
		if(productData.serialNum != null && AppHelper.isValidString(productData.serialNum)){
			binding!!.tv20.text = productData.serialNum
		}else{
			binding!!.tv20.text = "-"
		}

		//Warranty
		binding!!.tv24.text = requireActivity().getString(R.string.warranty)


		//Purchase Date


		binding!!.tv19.text = requireActivity().getString(R.string.purchase_date)
		if(productData.PurchaseDate != null && AppHelper.isValidString(productData.PurchaseDate)){
			// The pattern pair describes turning a value such as "05-03-2021" into the "dd MMM,
			// yyyy" form, for example "05 Mar, 2021".
			binding!!.tv18.text = AppHelper.reformatDate(
				productData.PurchaseDate,
				"dd-MM-yyyy",
				"dd MMM, yyyy"
			)
		}else{
			binding!!.tv18.text = "-"
		}

		//Purchase Invoice
		binding!!.tv11.text = requireActivity().getString(R.string.billnum)
		if(productData.purchaseinvoice != null && AppHelper.isValidString(productData.purchaseinvoice)){
			binding!!.tv10.text = productData.purchaseinvoice
		}else{
			binding!!.tv10.text = "-"
		}


		//INSTALATION DATE

		binding!!.tv9.text = requireActivity().getString(R.string.installation_date)
		if(productData.installationDate != null && AppHelper.isValidString(productData.installationDate)){
			binding!!.tv8.text = AppHelper.reformatDate(
				productData.installationDate,
				"dd-MM-yyyy",
				"dd MMM, yyyy"
			)
		} else{
			binding!!.tv8.text = "-"
		}

		//Extended Warranty Date
		binding!!.tv4.text = requireActivity().getString(R.string.ew_upto)
		if(productData.extwardate != null && AppHelper.isValidString(productData.extwardate)){
			binding!!.tv3.text = AppHelper.reformatDate(
				productData.extwardate,
				"dd-MM-yyyy",
				"dd MMM, yyyy"
			)
		}else{
			// Both warranty dates fall back to "NA" instead of "-".
			binding!!.tv3.text = "NA"
		}


		//Warranty Expiry Date
		binding!!.tv23.text = requireActivity().getString(R.string.warranty_expiry_date)
		if(productData.warrexpirydate != null && AppHelper.isValidString(productData.warrexpirydate)){
			binding!!.tv22.text = AppHelper.reformatDate(
				productData.warrexpirydate,
				"dd-MM-yyyy",
				"dd MMM, yyyy"
			)
		}else{
			binding!!.tv22.text = "NA"
		}

		//address
		binding!!.tv7.text = requireActivity().getString(R.string.address)
		// Parts are added only when Address1 is valid; otherwise tv5 gets an empty string. For
		// example, Address1 "12 Main St", City "Pune", State "MH" and pincode "411001" give "12
		// Main St, Pune, " followed by a newline, then "MH, 411001".
		var	address : StringBuilder = StringBuilder()
		if(productData.Address1 != null && AppHelper.isValidString(productData.Address1)){
			address.append(productData.Address1).append(", ")
			if(productData.Address2 != null && AppHelper.isValidString(productData.Address2)){
				address.append(productData.Address2).append(", ")
			}
			if(productData.City != null && AppHelper.isValidString(productData.City)){
				address.append(productData.City).append(", ").append("\n")
			}
			if(productData.State != null && AppHelper.isValidString(productData.State)){
				address.append(productData.State)
			}
			if(productData.pincode != null && AppHelper.isValidString(productData.pincode)){
				address.append(", ").append(productData.pincode)
			}
		}
		binding!!.tv5.text = address.toString()


		// This is an exact, case-sensitive match; any other status hides btnHome.
		if(productStatus == "REQUEST SERVICE"){
			binding?.btnHome?.visibility = View.VISIBLE
		}else{
			binding?.btnHome?.visibility = View.GONE
		}

		binding!!.btnCall.setOnClickListener {
			val intent = Intent(activity, ServiceHistoryActivityKT::class.java)
			// productid is sent under the "serialNo" key, and caseId is sent under the shared
			// extra-data key.
			intent.putExtra("serialNo", productData.productid)
			intent.putExtra(AppConstants.extraDataKey, productData.caseId)

			startActivity(intent)
		}
		binding!!.btnHome.setOnClickListener {
			val intent = Intent(activity, ServiceRequestKT::class.java)
			// No product data is passed here; ServiceRequestKT gets only these two flags.
			intent.putExtra("fromInstallation", true)
			intent.putExtra("calling_from", "FragmentProductDetails")
			startActivity(intent)
		}
	}



}
