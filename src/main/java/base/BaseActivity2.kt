package base

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.R

/**
 * Plain activity base of the program's screens (through view.BaseActivity) and of the shared
 * screens: scanner, success, customer care, chat and web pages.
 */
abstract class BaseActivity2 : AppCompatActivity() {

    /**
     * Shows the message, or the general error text when there is none.
     */
    open fun showError(message: String? = null) {
        Toast.makeText(this, message ?: getString(R.string._txt_error), Toast.LENGTH_SHORT).show()
    }
}
