package app.constraints

import android.annotation.SuppressLint
import androidx.work.c_2
import androidx.work.impl.utils.futures.a_2
import app.work.f_2

/**
 * Both checks only delegate: the network check passes c_2.a_2.a() to f.p, the unmetered check
 * passes c_2.a_2.b().
 */
object ConstraintTrackingHelper {

    val TAG: String = f_2.i("ConstraintTrkngWrkr")

    @SuppressLint("RestrictedApi")
    fun isConstrainedByNetwork(f: a_2<c_2.a_2>): Boolean {
        return matchesNetworkConnected(f)
    }

    @SuppressLint("RestrictedApi")
    fun isConstrainedByUnmetered(f: a_2<c_2.a_2>): Boolean {
        return matchesUnmetered(f)
    }

    @SuppressLint("RestrictedApi")
    fun matchesNetworkConnected(f: a_2<c_2.a_2>): Boolean = f.p(c_2.a_2.a())

    @SuppressLint("RestrictedApi")
    fun matchesUnmetered(f: a_2<c_2.a_2>): Boolean = f.p(c_2.a_2.b())
}
