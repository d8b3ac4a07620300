/*
 * Hosts a screen that inflates ActivityAmcPlanBinding and shows its root as the content view, with
 * no other behaviour of its own.
 */
package com.galnelix.com.new_ui.actvity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.databinding.ActivityAmcPlanBinding

class AmcPlanActivity : AppCompatActivity() {
    lateinit var binding:ActivityAmcPlanBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmcPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
