/*
 * Supplies a ComponentRegistrar returning one component built from a name and version string;
 * @Keep stops shrinkers removing it.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.components.ComponentRegistrar
import sa.h_2
import u8.c_2

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
  override fun getComponents(): List<c_2<*>> = listOf(h_2.b("fire-core-ktx", "20.2.0"))
}
