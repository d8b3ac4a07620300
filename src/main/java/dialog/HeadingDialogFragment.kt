/*
 * Shows a single heading in a bottom-anchored dialog that closes itself four seconds after its
 * view is created. newInstance puts the text into the arguments Bundle, and onViewCreated reads it
 * back and posts a delayed dismiss. onDestroyView removes that dismiss again. The window styling
 * matches the content dialog, except that the screen behind is not dimmed.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.SectionHeadingBinding

class HeadingDialogFragment : DialogFragment() {

    var binding: SectionHeadingBinding? = null

    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissSelf(this@HeadingDialogFragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature must come before the dialog's content is set, which happens after
        // onCreateView returns. Making it non-cancelable leaves the timer or code as the only ways
        // to close it.
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setGravity(Gravity.BOTTOM)
            isCancelable = false
        }
        binding = SectionHeadingBinding.inflate(inflater, container, false)
        return binding!!.rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = dialog?.window?.attributes
        // A dim amount of 0.0 leaves the screen behind fully visible while the heading shows.
        params?.dimAmount = 0.0f
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        // A missing "Heading" key shows an empty string. requireArguments throws when no arguments
        // Bundle was supplied.
        binding?.headingText?.text = bundle.getString("Heading", "")
        dismissHandler.postDelayed(dismissRunnable, 4000)
    }

    override fun onDestroyView() {
        // Cancelling here keeps the 4000 ms runnable from dismissing after the view has been torn
        // down.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(heading: String): HeadingDialogFragment {
            val dialogFrag = HeadingDialogFragment()
            val json = Bundle()
            json.putString("Heading", heading)
            dialogFrag.arguments = json
            return dialogFrag
        }

        /**
         * Using dismissAllowingStateLoss keeps a late timer from throwing once the host activity
         * has saved its state.
         */
        private fun dismissSelf(fragment: HeadingDialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
