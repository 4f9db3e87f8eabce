// Temporary: only the type that app/support/ServiceHub.kt names, until the tasks helper brings
// src/main/java/app/tasks/TaskDispatcher.kt into the build; delete this file then.
package app.tasks

open class TaskDispatcher
