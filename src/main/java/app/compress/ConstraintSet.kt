/*
 * Keeps constraints in the order they were added. getConstraints returns the same list, so later
 * additions show through.
 */
package app.compress

class ConstraintSet {
    private val constraints = mutableListOf<Constraint>()

    fun addConstraint(constraint: Constraint) {
        constraints.add(constraint)
    }

    fun getConstraints(): List<Constraint> = constraints
}
