package click

/** 标题栏左右按钮的点击。*/
interface LeftAndRightClickListener
