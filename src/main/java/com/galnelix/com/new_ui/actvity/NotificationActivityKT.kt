/*
 * Shows a vertical list filled by AdapterNotifications, and treats a tap on the card view as a
 * back press.
 */
package com.galnelix.com.new_ui.actvity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.com.databinding.ActivityNotificationBinding
import com.galnelix.com.new_ui.adapters.AdapterNotifications

class NotificationActivityKT : AppCompatActivity() {
    lateinit var binding: ActivityNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned here, before any use, because reading a lateinit property
        // earlier throws.
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a layout manager the RecyclerView displays no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AdapterNotifications(this)
        binding.cardView.setOnClickListener {
            onBackPressed()
        }
    }
}
