package status

/** 加载更多的状态：可加载、加载中、加载失败、没有更多。*/
enum class LoadStatus { Complete, Loading, Fail, End }
