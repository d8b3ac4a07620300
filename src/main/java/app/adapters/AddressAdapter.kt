/*
 * Shows a single row whose tvTest view, when tapped with a network available, starts
 * RequestInstallationActivity for a result with request code 102 and passes the held address list
 * as the "addressList" parcelable extra. Without a network it shows the network_error toast
 * instead. Both branches cast the context to Activity, so the adapter must be built with an
 * Activity.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceRequestItemBinding
import com.galnelix.com.R
import com.galnelix.com.beans.AddressList
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.view.requestInstallation.activity.RequestInstallationActivity

class AddressAdapter(val context: Context, var addressList: ArrayList<AddressList>?): RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * The count is one whatever addressList holds, so it may be null or empty. The list is only
     * forwarded to the next screen and is never displayed here.
     */
    override fun getItemCount() : Int {
        return 1
    }

    override fun getItemViewType(position: Int) : Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) :SimpleViewHolder  {
        val inflater  = LayoutInflater.from(context)
        val binding = ServiceRequestItemBinding.inflate(inflater,parent,false)
        return SimpleViewHolder(binding);
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val binding = holder.binding
        holder.setIsRecyclable(false);

        binding.tvTest.setOnClickListener {
            if (AppUtils.isNetworkAvailable(context)) {
                val intent = Intent(context, RequestInstallationActivity::class.java)
                // A null addressList is put into the intent as it is. The calling Activity tells
                // this result apart by request code 102.
                intent.putParcelableArrayListExtra("addressList", addressList)
                (context as Activity).startActivityForResult(intent, 102)
            } else AppUtils.showToast(
                context,
                (context as Activity).resources.getString(R.string.network_error)
            )
        }
    }
}
