package com.galnelix

import android.app.Application
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ContactUsBinding
import app.databinding.WebViewBinding2
import app.prefs.SharedPrefsHelper
import com.galnelix.com.activity.ChatBoatActivity
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.view.activity.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** J18: customer care from the profile offers email, call and chat; chat opens the chat page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CustomerCareJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @BeforeClass @JvmStatic
        fun server() = StubServer.start()
    }

    @Test
    fun emailCallAndChat() {
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        profile.mBinding.contactUs.performClick()
        val careIntent = shadowOf(app).nextStartedActivity
        assertEquals(CustomerCareActivity::class.java.name, careIntent.component?.className)
        val care = Robolectric.buildActivity(CustomerCareActivity::class.java, careIntent).setup().get()
        ProgramSession.settle()
        val b = DataBindingUtil.findBinding<ContactUsBinding>(care.findViewById<android.view.View>(android.R.id.content)
            .let { (it as android.view.ViewGroup).getChildAt(0) })!!

        b.rlEmail.performClick()
        val chooser = shadowOf(care).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(app.getString(com.galnelix.R.string.email_customercare), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])

        b.rlCall.performClick()
        val dial = shadowOf(care).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01234567890", dial.data.toString())

        b.rlLive.performClick()
        val chatIntent = shadowOf(care).nextStartedActivity
        assertEquals(ChatBoatActivity::class.java.name, chatIntent.component?.className)
        SharedPrefsHelper(app).putString("chat_url", "https://chat.example/support")
        val chat = Robolectric.buildActivity(ChatBoatActivity::class.java, chatIntent).setup().get()
        assertEquals("https://chat.example/support", shadowOf(chat.binding.webView).lastLoadedUrl)
    }
}
