/*
 * Loop adapter that tracks the selected banner position, starting at the first item.
 */
package banner

import ui.adapter.BaseLoopAdapter

/** The home backgrounds in the picker's banner; the saved one carries the "current" mark. */
class BackgroundBannerAdapter : BaseLoopAdapter() {
    var selectedPosition = 0
}
