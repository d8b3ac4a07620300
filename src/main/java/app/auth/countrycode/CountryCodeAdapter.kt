/*
 * Backs a searchable list of country codes, binding each shown entry to a CountryCodeItem view
 * model and narrowing the list through an Android Filter. allCountries holds the full set and
 * filteredCountries holds the rows shown. getItemCount and bindItem read only filteredCountries. A
 * filter pass runs performFiltering, then publishResults, which swaps in the new list and posts
 * true to notifyState. updateCountries resets both lists together.
 */
package app.auth.countrycode

import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import android.content.Context
import android.util.Log
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import com.galnelix.com.R
import com.galnelix.com.beans.CountryCodeRes
import com.galnelix.com.viewModel.auth.CountryCodeItem
import app.databinding.CountryCodeItemBinding
import java.lang.ref.WeakReference
import java.util.Locale

class CountryCodeAdapter(
    private val contextRef: WeakReference<Context>,
    var allCountries: MutableList<CountryCodeRes.CountryCode>,
    private var selectedCountry: MutableLiveData<CountryCodeRes.CountryCode>,
    private var notifyState: MutableLiveData<Boolean>,
    ) : BaseBindingAdapter(), Filterable{

    var binding: CountryCodeItemBinding? = null
    var itemViewModel  : CountryCodeItem? = null

    /**
     * Starts as a separate copy of allCountries (see init), so clearing or replacing it leaves the
     * full list that filtering searches untouched.
     */
    var filteredCountries: MutableList<CountryCodeRes.CountryCode> = mutableListOf()

    init {
        filteredCountries.clear()
        filteredCountries.addAll(allCountries)
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    private val countryFilter = object : Filter() {
        // An empty query returns every country. Otherwise a country is kept if any check passes,
        // matching case-insensitively in the default locale. The output keeps allCountries order,
        // so prefix matches are not ranked ahead of substring matches.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString()
            val filterResults = FilterResults()
            val newList = mutableListOf<CountryCodeRes.CountryCode>()

            if (query.isEmpty()) {
                newList.addAll(allCountries)
            } else {
                val filtered = mutableListOf<CountryCodeRes.CountryCode>()
                for (country in allCountries) {
                    // when stops at the first true branch, so a country that passes several checks
                    // is added only once. The iso is tested with a leading plus: iso "91" matches
                    // the query "+9" by prefix and "91" by substring. The code is tested only by
                    // prefix.
                    when {
                        // Check name starting with query
                        !country.name.isNullOrEmpty() &&
                                country.name.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) -> {
                            filtered.add(country)
                        }
                        // Check name contains query
                        !country.name.isNullOrEmpty() &&
                                country.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) -> {
                            filtered.add(country)
                        }
                        // Check iso starting with query
                        !country.iso.isNullOrEmpty() &&
                                ("+${country.iso}").lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) -> {
                            filtered.add(country)
                        }
                        // Check iso contains query
                        !country.iso.isNullOrEmpty() &&
                                ("+${country.iso}").lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) -> {
                            filtered.add(country)
                        }
                        // Check code starting with query
                        !country.code.isNullOrEmpty() &&
                                country.code.lowercase(Locale.getDefault()).startsWith(query.lowercase(Locale.getDefault())) -> {
                            filtered.add(country)
                        }
                    }
                }
                newList.addAll(filtered)
            }

            // values is a new list; filteredCountries is replaced with it in publishResults.
            filterResults.values = newList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Replaces the reference rather than copying, so filteredCountries becomes the list
            // built in performFiltering. No notifyDataSetChanged here; the refresh is signalled
            // through notifyState, set on the main thread where Filter delivers publishResults.
            filteredCountries = results.values as MutableList<CountryCodeRes.CountryCode>
            notifyState.value = true
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.country_code_item
    }

    /**
     * Builds a fresh CountryCodeItem for this row of filteredCountries, sharing selectedCountry.
     * It stores the item and the binding in fields, which therefore hold only the most recently
     * bound row. A holder with another binding type gets Unit.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        Log.e("CheckData22","true")
        if (holder.binding is CountryCodeItemBinding) {
            Log.e("CheckData2","true")
            binding = (holder.binding as CountryCodeItemBinding)
            itemViewModel = CountryCodeItem(contextRef,
                filteredCountries[position],
                position,
                selectedCountry
            )
            binding?.viewModel = itemViewModel
            return itemViewModel
        }
        return Unit
    }

    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    /**
     * A null list is ignored. Otherwise both lists are refilled with the same entries, which drops
     * any active filter, and the whole list is redrawn.
     */
    fun updateCountries(countries: List<CountryCodeRes.CountryCode>?) {
        countries?.let {
            allCountries.clear()
            allCountries.addAll(it)

            filteredCountries.clear()
            filteredCountries.addAll(it)

            notifyDataSetChanged()
        }
    }

}
