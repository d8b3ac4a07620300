/*
 * Reported problem types, each holding the exact text used as its value.
 */
package com.galnelix.enum_

enum class ReportedProblem(val value : String) {
    NEW_INSTALLATION("New Installation"),
    WATER_SOFTERNER_INSTALLATION("Water Softener - Installation"),
    SHA_INSTALLATION("SHA - Installation"),
    OTHER_INSTALLATION("Other - Installation"),
    ROUTINE_SERVICE_REQUEST("Service - Routine Service Request"),
    RE_INSTALLATION("Re-Installation"),
    WATER_SOFTERNER_RE_INSTALLATION("Water Softener - Re - Installation"),
    /**
     * The constant name differs from its value, which is simply "Relocation".
     */
    DE_INSTALLATION_CUSTOMER_RELOCATING("Relocation"),
    BUY_AMC("AMC - New");
}
