package unnamed

import android.app.Activity
import android.widget.FrameLayout
import org.robolectric.Robolectric

/** Records what an ad loader tells its callback. */
class AdRecorder : AdCallback() {
    /**
     * Events are kept in call order, so tests can check both which callbacks fired and their
     * sequence.
     */
    val events = mutableListOf<String>()

    override fun onAdLoaded() { events += "loaded" }
    /**
     * The message is dropped; only the fact of a failure is recorded.
     */
    override fun onAdFailed(msg: String?) { events += "failed" }
    override fun onAdShown() { events += "shown" }
    override fun onAdClicked() { events += "clicked" }
    override fun onTick() { events += "tick" }
    override fun onAdClosed() { events += "closed" }
}

/** A resumed activity whose content is an empty frame, and that frame as an ad container. */
fun activityWithContainer(): Triple<Activity, FrameLayout, AdContainer> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val frame = FrameLayout(activity)
    // The frame is attached to the activity's window, unlike a bare FrameLayout, and
    // SplashAdAdapterTest relies on that difference.
    activity.setContentView(frame)
    return Triple(activity, frame, AdContainer().apply { setContainer(frame) })
}
