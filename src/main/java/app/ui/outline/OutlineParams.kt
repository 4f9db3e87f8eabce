/*
 * Outline settings: corner radius, the side whose corners are hidden, insets, padding exclusion
 * and shadow.
 */
package app.ui.outline

/** 轮廓参数：圆角、隐藏圆角的一边（1 上 2 右 3 下 4 左）、内缩、是否除去内边距、阴影。*/
class OutlineParams {
    @JvmField var radius = 0
    /**
     * Starts at 0, which is none of the side codes 1 to 4.
     */
    @JvmField var hiddenRadiusSide = 0
    @JvmField var outlineInsetLeft = 0
    @JvmField var outlineInsetTop = 0
    @JvmField var outlineInsetRight = 0
    @JvmField var outlineInsetBottom = 0
    @JvmField var outlineExcludePadding = false
    @JvmField var shadowElevation = 0
    /**
     * 1 means a fully opaque shadow.
     */
    @JvmField var shadowAlpha = 1f
}
