/*
 * Adds no members; all its behaviour comes from IoDispatcherBase.
 */
package app.coroutines.scheduler;

import coroutinesupport.IoDispatcherBase;

public final class IoDispatcher extends IoDispatcherBase {
}
