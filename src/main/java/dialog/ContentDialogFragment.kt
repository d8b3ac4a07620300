/*
 * Shows a heading and a body text in a dialog pinned to the top of the screen that closes itself
 * four seconds after its view is created. Callers build it through newInstance, which stores both
 * strings in the arguments Bundle. onViewCreated reads them back and starts the timer, and
 * onDestroyView cancels it. The window is styled in onCreateView, and its size and dimming are set
 * in onStart.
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
import app.databinding.DetailRowBinding

class ContentDialogFragment : DialogFragment() {

    var binding: DetailRowBinding? = null

    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismissSelf(this@ContentDialogFragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature has to run before the dialog gets its content, which happens only after
        // this method returns the view. Back presses and outside touches are turned off, so the
        // timer or an explicit dismiss closes it.
        if (dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setGravity(Gravity.TOP)
            isCancelable = false
        }
        binding = DetailRowBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.rootView
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart because the window's size is applied once the dialog is
        // showing; the dialog spans full width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = dialog?.window?.attributes
        params?.dimAmount = 0.4f
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = requireArguments()
        binding?.tvHeading?.text = bundle.getString("Heading", "")
        // Missing keys fall back to an empty string, so absent arguments show blank text.
        // requireArguments throws if the fragment was not built by newInstance.
        binding?.tvContent?.text = bundle.getString("Content", "")
        dismissHandler.postDelayed(dismissRunnable, 4000)
    }

    override fun onDestroyView() {
        // Removing the pending runnable stops a dismiss from firing on a fragment whose view is
        // already gone.
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(heading: String, content: String): ContentDialogFragment {
            val dialogFrag = ContentDialogFragment()
            val json = Bundle()
            json.putString("Heading", heading)
            json.putString("Content", content)
            dialogFrag.arguments = json
            return dialogFrag
        }

        /**
         * dismissAllowingStateLoss avoids the IllegalStateException that plain dismiss throws when
         * the timer fires after the host has saved its state.
         */
        private fun dismissSelf(fragment: ContentDialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
