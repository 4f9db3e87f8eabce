package queue

import java.util.concurrent.LinkedBlockingQueue

/** Posts waiting to be delivered, at most capacity of them. */
class PendingPostQueue(capacity: Int) : LinkedBlockingQueue<Any>(capacity)
