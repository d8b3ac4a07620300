/*
 * Shows a list of languages and marks one row as selected. A row click opens a confirmation dialog
 * whose texts are picked by the row's index. Confirming stores that index, sets languageChanged,
 * tells the listener and rebinds every row. The adapter keeps two pieces of state:
 * selectedPosition and languageChanged. Until the first confirmation, each view-holder creation
 * resets the selection to defaultPosition.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.database.entity.LanguageSelectionReq
import app.databinding.BottomMenuItemBinding
import com.galnelix.com.utils.UserPerference
import java.util.Locale

class LanguageSelectionAdapter(
    private val context: Context?,
    private val langList: ArrayList<LanguageSelectionReq>,
    private val listener: MessageAdapterListener?,
    private val defaultPosition: Int
) : RecyclerView.Adapter<LanguageSelectionAdapter.MyViewHolder>() {
    private val userPreference = UserPerference(context)

    /**
     * Stays false until the first Yes. While it is false, onCreateViewHolder keeps forcing the
     * selection back to defaultPosition.
     */
    private var languageChanged = false
    /**
     * -1 matches no row, so every row shows iconFront until a value is set.
     */
    private var selectedPosition = -1

    // Dialog texts, indexed by the language's position in the list
    private val confirmMessages = arrayOf(
        "Are you sure? you want to change your language.",
        "क्या आपको यकीन है? आप अपनी भाषा बदलना चाहते हैं।",
        "তুমি কি নিশ্চিত? আপনি আপনার ভাষা পরিবর্তন করতে চান।",
        "ତମେ ନିଶ୍ଚିତ କି? ତୁମେ ତୁମର ଭାଷା ପରିବର୍ତ୍ତନ କରିବାକୁ ଚାହୁଁଛ |",
        "तुला खात्री आहे? तुम्हाला तुमची भाषा बदलायची आहे.",
        "\u0ba8\u0bc0 \u0b9a\u0bc6\u0bbe\u0bb2\u0bcd\u0bb5\u0ba4\u0bc1 \u0b89\u0bb1\u0bc1\u0ba4\u0bbf\u0baf\u0bbe? \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bae\u0bca\u0bb4\u0bbf\u0baf\u0bc8 \u0bae\u0bbe\u0bb1\u0bcd\u0bb1 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bc1\u0b95\u0bbf\u0bb1\u0bc0\u0bb0\u0bcd\u0b95\u0bb3\u0bcd.",
        "\u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u0d15\u0d4d\u0d15\u0d4d \u0d09\u0d31\u0d2a\u0d4d\u0d2a\u0d3e\u0d23\u0d47\u0d3e? \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d33\u0d41\u0d1f\u0d46 \u0d2d\u0d3e\u0d37 \u0d2e\u0d3e\u0d31\u0d4d\u0d31\u0d3e\u0d7b \u0d28\u0d3f\u0d19\u0d4d\u0d19\u0d7e \u0d06\u0d17\u0d4d\u0d30\u0d39\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d28\u0d4d\u0d28\u0d41.",
        "\u0c2e\u0c40\u0c30\u0c41 \u0c1a\u0c46\u0c2a\u0c4d\u0c2a\u0c47\u0c26\u0c3f \u0c28\u0c3f\u0c1c\u0c2e\u0c3e? \u0c2e\u0c40\u0c30\u0c41 \u0c2e\u0c40 \u0c2d\u0c3e\u0c37\u0c28\u0c41 \u0c2e\u0c3e\u0c30\u0c4d\u0c1a\u0c3e\u0c32\u0c28\u0c41\u0c15\u0c41\u0c02\u0c1f\u0c41\u0c28\u0c4d\u0c28\u0c3e\u0c30\u0c41.",
        "\u0ca8\u0cbf\u0cd5\u0cb5\u0cc1 \u0c96\u0c9a\u0cbf\u0ca4\u0cb5\u0cbe\u0c97\u0cbf\u0cb0\u0cc1\u0cb5\u0cbf\u0cb0\u0cbe? \u0ca8\u0cbf\u0cae\u0ccd\u0cae \u0cad\u0cbe\u0cb7\u0cc6\u0caf\u0ca8\u0ccd\u0ca8\u0cc1 \u0cac\u0ca6\u0cb2\u0cbe\u0caf\u0cbf\u0cb8\u0cb2\u0cc1 \u0ca8\u0cc0\u0cb5\u0cc1 \u0cac\u0caf\u0cb8\u0cc1\u0ca4\u0ccd\u0ca4\u0cc0\u0cb0\u0cbf."
    )

    /**
     * These follow the same index as confirmMessages, and all three arrays hold nine entries. The
     * position passed in must therefore lie in 0..8.
     */
    private val yesLabels = arrayOf("YES", "हां", "হ্যাঁ", "ହଁ", "होय", "ஆம்", "അതെ", "అవును", "ಹೌದು")
    private val noLabels = arrayOf("NO", "नहीं", "না", "ନା", "नाही", "இல்லை", "ഇല്ല", "లేదు", "ಸಂ")

    /**
     * Uses one position to pick the message and both button labels, and requires a non-null
     * context. Nothing changes unless Yes is pressed.
     */
    fun chooseLanguageFromList(position: Int) {
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(confirmMessages[position])
        builder.setPositiveButton(yesLabels[position]) { _, _ ->
            setSelectedPosition(position)
            languageChanged = true
            listener?.onLanguageSelected(position)
            // Rebinds all rows so the old row loses its mark and the new one gains it.
            notifyDataSetChanged()
        }
        // No closes the dialog and leaves the selection unchanged.
        builder.setNegativeButton(noLabels[position]) { _, _ -> }
        val dialog = builder.create()
        // Because the dialog can't be cancelled, it only closes through the two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun getSelectedPosition(): Int = selectedPosition

    interface MessageAdapterListener {
        fun onLanguageSelected(position: Int)
    }

    /**
     * Declared inner so bind can read the adapter's selection and open its dialog.
     */
    inner class MyViewHolder(private val binding: BottomMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lang: LanguageSelectionReq) {
            binding.tvTitle.text = lang.languageName
            binding.tvSubTitle.text = lang.displayName
            // Takes the first character of the name, uppercased. A null name gives null, and an
            // empty name gives an empty string.
            binding.tvLangInitial.text = lang.languageName?.take(1)?.uppercase(Locale.getDefault())
            binding.rlLayout.setOnClickListener {
                // The position is read when the click happens, not when the row is bound.
                chooseLanguageFromList(adapterPosition)
            }
            // For example, with selectedPosition 2, row 2 shows iconBack and hides iconFront, and
            // every other row does the reverse.
            if (getSelectedPosition() == adapterPosition) {
                binding.iconBack.visibility = View.VISIBLE
                binding.iconFront.visibility = View.GONE
            } else {
                binding.iconBack.visibility = View.GONE
                binding.iconFront.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only stores the value. Callers must trigger a rebind themselves, as the Yes handler does.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(langList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = BottomMenuItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // For example, with defaultPosition 3, each new holder resets the selection to 3. After
        // Yes on row 5, languageChanged is true and 5 is kept.
        if (!languageChanged) selectedPosition = defaultPosition
        return MyViewHolder(binding)
    }

    override fun getItemCount() = langList.size
}
