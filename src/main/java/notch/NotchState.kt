/*
 * Three mutable process-wide fields, plus a check of a system property made by reflection.
 */
package notch

/** The notch of the screen, looked up once. */
object NotchState {
    @JvmField
    var initialized = false

    @JvmField
    var hasNotch = false

    @JvmField
    var notchHeight = 0

    /** MIUI tells of a notch through the system property ro.miui.notch = 1. */
    @JvmStatic
    fun isXiaomiNotch(): Boolean = try {
        // SystemProperties is not in the public SDK, so it is reached by reflection; any failure
        // reads as no notch.
        val props = Class.forName("android.os.SystemProperties")
        props.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType).invoke(null, "ro.miui.notch", 0) == 1
    } catch (e: Exception) {
        false
    }
}
