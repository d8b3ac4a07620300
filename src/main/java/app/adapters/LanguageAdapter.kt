/*
 * Shows a list of languages and marks one row as selected. The selection starts from the integer
 * stored under "lang_selected_position", which is read again each time a holder is created. A tap
 * on a row replaces the selection in memory, reports the index to the listener and redraws every
 * row. Each bind compares the shared selectedPosition with the row's own position to decide which
 * icons and card are visible.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomMenuItemBinding
import entity.LanguageItem
import app.prefs.SharedPrefsHelper
import java.util.Locale

class LanguageAdapter(
    val context: Context?,
    val langList: ArrayList<LanguageItem>,
    private val listener: OnLanguageSelectedListener?,
    private val defaultPosition: Int,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {


    /**
     * Shared by all holders and compared against each row's position during bind; -1 matches no
     * row, so every row would show the unselected views.
     */
    var selectedPosition = -1
    private var preferences: SharedPrefsHelper? = SharedPrefsHelper(context)
    private var flagChanged = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = BottomMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Runs for every new holder and overwrites the in-memory selection with the stored value,
        // so whenever more holders are created, the stored value wins over the last tap.
        selectedPosition = preferences!!.getInt("lang_selected_position")
        return LanguageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return langList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(langList[position])
    }

    interface OnLanguageSelectedListener {
        fun onLanguageSelected(position: Int)
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder for a different
     * row. As a result, onCreateViewHolder runs for each position the first time it is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Language change confirmation message in different languages
    private val languageNames = arrayOf(
        "Are you sure? you want to change your language.",
        "क्या आपको यकीन है? आप अपनी भाषा बदलना चाहते हैं।",
        "তুমি কি নিশ্চিত? আপনি আপনার ভাষা পরিবর্তন করতে চান।",
        "ତମେ ନିଶ୍ଚିତ କି? ତୁମେ ତୁମର ଭାଷା ପରିବର୍ତ୍ତନ କରିବାକୁ ଚାହୁଁଛ |",
        "तुला खात्री आहे? तुम्हाला तुमची भाषा बदलायची आहे.",
        "\u0ba8\u0bc0 \u0b9a\u0bc6\u0bbe\u0bb2\u0bcd\u0bb5\u0ba4\u0bc1 \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baf\u0bbe? \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0bca\u0bb4\u0bbf\u0baf\u0bc8 \u0bae\u0bbe\u0bb1\u0bcd\u0bb1 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bc1\u0b95\u0bbf\u0bb1\u0bc0\u0bb0\u0bcd\u0b95\u0bb3\u0bcd.",
        "\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u0d15\u0d4d\u0d15\u0d4d \u0d09\u0d31\u0d2a\u0d4d\u0d2a\u0d3e\u0d23\u0d47\u0d3e? \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d41\u0d1f\u0d46 \u0d2d\u0d3e\u0d37 \u0d2e\u0d3e\u0d31\u0d4d\u0d31\u0d3e\u0d7b \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d7e \u0d06\u0d17\u0d4d\u0d30\u0d39\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.",
        "మీరు చెప్పేది నిజమా? మీరు మీ భాషను మార్చాలనుకుంటున్నారు.",
        "\u0ca8\u0cbf\u0cd5\u0cb5\u0cc1 \u0c96\u0c9a\u0cbf\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0cb0\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe? \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cad\u0cbe\u0cb7\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0ca6\u0cb2\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cc0\u0cb0\u0cbf."
    )

    private val yesWords =
        arrayOf(
            "YES",
            "हां",
            "হ্যাঁ",
            "ହଁ",
            "होय",
            "ஆம்",
            "അതെ",
            "అవును",
            "ಹೌದು"
        ) // Yes in different languages
    private val noWords = arrayOf(
        "NO", "नहीं", "না", "ନା", "नाही", "இல்லை", "ഇല്ല", "లేదు", "ಸಂ"
    ) // No in different languages


    inner class LanguageViewHolder(val binding: BottomMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lang: LanguageItem) {
            binding.tvTitle.text = lang.title
            binding.tvSubTitle.text = lang.subtitle

            // Upper-cases the first character of the title using the default locale, so "english"
            // becomes "E"; a null title leaves the text null.
            binding.tvLangInitial.text =
                lang.title?.take(1)?.uppercase(Locale.getDefault())

            binding.rlLayout.setOnClickListener {
                flagChanged = true
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the item is being removed or a full layout
                // is pending, and the tap is ignored in that state.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = position
                listener?.onLanguageSelected(position)
                // A full refresh rebinds every row, so the previously selected row loses its
                // highlight as the new row gains it.
                notifyDataSetChanged()
            }


            Log.e("selectedItemPos", " :: " + selectedPosition)
            // Compares against the holder's current adapter position rather than the bind
            // argument, using the value shared across all rows.
            updateSelectionViews(
                this@LanguageAdapter.selectedPosition,
                adapterPosition,
                binding.iconBack,
                binding.iconFront,
                binding.cvBottomMenuUnselected
            )
        }
    }

    /**
     * view1 is shown only on the selected row, with view2 and view3 hidden; every other row gets
     * the reverse. For example, with selectedPosition 2, row 2 shows iconBack alone while rows 0
     * and 1 show iconFront and the unselected card.
     */
    fun updateSelectionViews(position1: Int, position2: Int, view1: View, view2: View,view3:View) {
        Log.e("position1"," :: "+position1)
        Log.e("position2"," :: "+position2)
        if (position1 == position2) {
            view1.visibility = View.VISIBLE
            view2.visibility = View.GONE
            view3.visibility = View.GONE
        } else {
            view1.visibility = View.GONE
            view2.visibility = View.VISIBLE
            view3.visibility = View.VISIBLE
        }
    }
}
