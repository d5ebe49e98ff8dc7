package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test

class AbstractTaskTest {
    private class Task : AbstractTask() {
        override fun isReady() = true
    }

    private object Listener : AbstractTask.TaskListener {
        override fun onStart(p0: AbstractTask) {}
        override fun onCancel(p0: AbstractTask) {}
        override fun onSuccess(p0: AbstractTask) {}
        override fun onFailure(p0: AbstractTask) {}
    }

    @Test
    fun cloneGetsItsOwnListOfTheSameListeners() {
        val task = Task().apply { listeners = arrayListOf<AbstractTask.TaskListener>(Listener) }
        val copy = task.clone()
        assertNotSame(task.listeners, copy.listeners)
        assertEquals(task.listeners, copy.listeners)
        assertNull(Task().clone().listeners)
    }
}
