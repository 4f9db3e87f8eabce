package reader

import com.dragon.reader.lib.widget.AbsReaderLayout

/** Holds the reader layout whose cutout inset TaskRunner kind 13 reports. */
class LayoutHolder(@JvmField val layout: AbsReaderLayout)
