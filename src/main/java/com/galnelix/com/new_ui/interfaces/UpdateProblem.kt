/*
 * Callback returning a chosen problem type together with its description text.
 */
package com.galnelix.com.new_ui.interfaces

interface UpdateProblem {
    fun updateProblem(problemType: String, description: String)
}
