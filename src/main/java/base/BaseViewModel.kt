package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Common parent of the program's view models; BaseActivity and BaseFragment bind one of these to
 * their layouts.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
