/*
 * Checks that cloning an AbstractTask gives a new listener list holding the same listeners, and
 * that a task without listeners clones to one without.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test

class AbstractTaskTest {
    /**
     * A minimal concrete subclass, since AbstractTask itself is abstract.
     */
    private class Task : AbstractTask() {
        override fun isReady() = true
    }

    /**
     * A listener that does nothing, used only to fill the list.
     */
    private object Listener : AbstractTask.TaskListener {
        override fun onStart(task: AbstractTask) {}
        override fun onCancel(task: AbstractTask) {}
        override fun onSuccess(task: AbstractTask) {}
        override fun onFailure(task: AbstractTask) {}
    }

    @Test
    fun cloneGetsItsOwnListOfTheSameListeners() {
        val task = Task().apply { listeners = arrayListOf<AbstractTask.TaskListener>(Listener) }
        val copy = task.clone()
        // A separate list object whose contents are equal.
        assertNotSame(task.listeners, copy.listeners)
        assertEquals(task.listeners, copy.listeners)
        assertNull(Task().clone().listeners)
    }
}
