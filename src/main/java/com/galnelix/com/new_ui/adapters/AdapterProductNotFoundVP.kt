/*
 * Shows a pager of exactly two pages, and tapping the message text on either one opens the
 * installation request screen with the address list. Each position is its own view type and its
 * holder is marked non-recyclable, so each page keeps the view built for it. Even pages get a blue
 * background with admin_icon_bg text, and odd pages an orange one with dot_dark_screen1 text. A
 * tap needs the context to be an Activity: when online it starts InstallationRequestKT for a
 * result under request code 102, and when offline it shows a no-connection toast.
 */
package com.galnelix.com.new_ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.AddressList
import com.galnelix.com.databinding.ItemProductNotFoundVpBinding
import com.galnelix.com.new_ui.actvity.InstallationRequestKT
import com.galnelix.com.utils.Common

class AdapterProductNotFoundVP (val context: Context, var addressList: ArrayList<AddressList>?) : RecyclerView.Adapter<PagerVHolder>() {

    //===========================================================================
    // ViewPager Adapter:
    //===========================================================================
    override fun getItemViewType(position: Int): Int {
        // The view type equals the position, so a view built for page 0 is never handed to page 1.
        return position
    }

    //===========================================================================
    // OnCreateViewHolder:
    //===========================================================================
    override fun onCreateViewHolder(container: ViewGroup, position: Int): PagerVHolder {
        // The second parameter receives the view type, which getItemViewType makes equal to the
        // page position.
        val inflater = LayoutInflater.from(context) 
         val binding = ItemProductNotFoundVpBinding.inflate(inflater, container, false)
        return PagerVHolder(binding)
    }

    //===========================================================================
    // OnBindViewHolder:
    //===========================================================================
    override fun onBindViewHolder(holder: PagerVHolder, position: Int) {
        var binding= holder.binding
        // A non-recyclable holder is never put back in the pool for reuse at another position.
        holder.setIsRecyclable(false)
        // Parity picks the style: page 0 is blue, page 1 is orange.
        if (position % 2 == 0) {
            binding.layout.setBackgroundResource(R.drawable.button_rectangle_solid_blue_07)
            // The text color is read through ContextCompat on API 24 and above, and through
            // Resources.getColor on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtMessage.setTextColor(ContextCompat.getColor(context, R.color.admin_icon_bg))
            } else {
                binding.txtMessage.setTextColor(context.getResources().getColor(R.color.admin_icon_bg))
            }
        } else {
            binding.layout.setBackgroundResource(R.drawable.button_rectangle_solid_orange_08)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtMessage.setTextColor(ContextCompat.getColor(context, R.color.dot_dark_screen1))
            } else {
                binding.txtMessage.setTextColor(context.getResources().getColor(R.color.dot_dark_screen1))
            }
        }
        binding.txtMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                 // This cast throws ClassCastException if the adapter was built with a context
                 // that is not an Activity, because startActivityForResult needs one.
                 val activity = context as Activity
                if (Common.isInternetConnected(context)) {
                    val intent = Intent(context, InstallationRequestKT::class.java)
                    intent.putParcelableArrayListExtra("addressList", addressList)
                    // The launched screen's result comes back to this activity's onActivityResult
                    // under request code 102.
                    activity.startActivityForResult(intent, 102) 
                } else {
                    Common.showFilteredToast(context, activity.getResources().getString(R.string.no_internet_connection))
                }
            }
        })
    }

    //===========================================================================
    // View Pager Methods:
    //===========================================================================
    override fun getItemCount(): Int {
        // The page count stays at two however many addresses the list holds.
        return 2
    }
}
