package app.base;

// Runnable 接口实现类的抽象基类
public abstract class RunnableBase implements Runnable {

}
