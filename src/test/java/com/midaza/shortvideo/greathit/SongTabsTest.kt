/*
 * Tests the main screen's two song tabs: the guess-the-song quiz, which grades taps and counts
 * answers in the key-value store, and the practice list, whose page steps through the songs, plays
 * them on the disc and records learned ones.
 */
package com.midaza.shortvideo.greathit

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.activity.PractiseAct
import com.renrilin.stepaward.Host
import com.renrilin.stepaward.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.KvStore

@RunWith(RobolectricTestRunner::class)
class SongTabsTest {
    /** Opens the main screen's tab [index] (4 guess-the-song, 5 practice) and returns its list. */
    private fun openTab(index: Int): RecyclerView {
        val main = Host.start(Intent(Host.app, MainActivity::class.java)) as MainActivity
        // A second of looper time lets the main screen's startup work run before the tab bar child
        // is tapped.
        Host.idle(1)
        main.findViewById<LinearLayout>(com.renrilin.stepaward.R.id.main_tab_bar).getChildAt(index).performClick()
        Host.idle()
        // The tab's fragment in the main container has the list itself as its view; the cast fails
        // for any other view.
        return main.supportFragmentManager.findFragmentById(com.renrilin.stepaward.R.id.main_container)!!.view as RecyclerView
    }

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first lays out the row, so the position has a view holder; a row left off
        // screen would give null and fail the !!.
        scrollToPosition(position)
        Host.idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun practise(position: Int): PractiseAct {
        // The page gets the whole song list and a position, the same extras the practice list
        // sends when a row is tapped.
        val intent = Intent(Host.app, PractiseAct::class.java).putExtra("bean", ArrayList(loadSongs(Host.app)))
        return Host.start(intent.putExtra("position", position)) as PractiseAct
    }

    @Test
    fun practiceListOpensTheTappedSongAndLearningItIsRecorded() {
        // Row 1's button must start the practice page; the test then builds that page from the
        // recorded intent and checks the title before and after next.
        openTab(5).row(1).findViewById<View>(R.id.tv_go_next).performClick()
        val intent = shadowOf(Host.app).nextStartedActivity
        assertEquals(PractiseAct::class.java.name, intent.component!!.className)
        val act = Host.start(intent) as PractiseAct
        assertEquals("两只老虎", act.binding.titleText.text.toString())
        act.binding.nextButton.performClick()
        assertEquals("茉莉花", act.binding.titleText.text.toString())
        // Learning a song that is not yet learned finishes the page, sets its learned flag and
        // raises the practice answer count from 0 to 1.
        act.binding.learnButton.performClick()
        assertTrue(act.isFinishing)
        assertTrue(KvStore.getBool("key_is_learn_song3", false))
        assertEquals(1, KvStore.getInt("key_greathit_practise_answer_num", 0))
    }

    @Test
    fun aLearnedSongCountsOnceAndNextStopsAtTheLastSong() {
        // The flag is set before the page opens, so the page starts in its learned state and a
        // learn tap only shows a toast, leaving the practice count at 0.
        KvStore.putBool("key_is_learn_song4", true)
        val act = practise(3)
        assertEquals("已完成", act.binding.learnButton.text.toString())
        act.binding.learnButton.performClick()
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        assertEquals(0, KvStore.getInt("key_greathit_practise_answer_num", 0))
        // Position 3 is the last song: next shows a toast and leaves the title unchanged.
        act.binding.nextButton.performClick()
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast())
        assertEquals("找朋友", act.binding.titleText.text.toString())
    }

    @Test
    fun theDiscPlaysTheSongToItsEndAndStopsOnASecondTap() {
        val song = loadSongs(Host.app)[0].sourceUrl
        // The shadow player is told the song lasts 500 ms with no preparation delay, so one second
        // of looper time plays it to its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Host.app, Uri.parse(song)), ShadowMediaPlayer.MediaInfo(500, 0))
        val players = mutableListOf<MediaPlayer>()
        // Players are collected as they are created, so players[1] is the one the second tap
        // starts.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val act = practise(0)
        act.binding.cdImage.performClick()
        Host.idle()
        assertEquals(State.STARTED, shadowOf(players[0]).state)
        Host.idle(1)
        assertEquals("released at the end", State.END, shadowOf(players[0]).state)
        act.binding.cdImage.performClick()
        Host.idle()
        assertEquals(State.STARTED, shadowOf(players[1]).state)
        // A tap while the song plays releases its player at once, without any looper time.
        act.binding.cdImage.performClick()
        assertEquals(State.END, shadowOf(players[1]).state)
    }

    @Test
    fun aRightAndAWrongAnswerAreGradedAndCounted() {
        val pages = openTab(4)
        val first = pages.row(0)
        assertEquals("1", first.text(R.id.tv_question_num))
        first.findViewById<View>(R.id.tv_answer_first).performClick()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_correct_first).visibility)
        // createdFromResId names the drawable the answer's background was built from: the
        // right-answer shape here, the wrong-answer shape below.
        assertEquals(R.drawable.shape_bg_item_right, shadowOf(first.findViewById<View>(R.id.tv_answer_first).background).createdFromResId)
        Thread.sleep(1000) // answers within a second of the last one are ignored (wall clock)
        val second = pages.row(1)
        assertEquals("2", second.text(R.id.tv_question_num))
        // The second question's header already shows the one right answer from the first question.
        assertEquals("猜对数:1", second.text(R.id.tv_right_num))
        second.findViewById<View>(R.id.tv_answer_first).performClick()
        assertEquals(View.GONE, second.findViewById<View>(R.id.iv_correct_first).visibility)
        assertEquals(R.drawable.shape_bg_item_wrong, shadowOf(second.findViewById<View>(R.id.tv_answer_first).background).createdFromResId)
        // Both answers are counted, but only the first as right.
        assertEquals(2, KvStore.getInt("key_greathit_answer_num", 0))
        assertEquals(1, KvStore.getInt("key_greathit_answer_right_num", 0))
    }

    @Test
    fun afterAHundredQuestionsAnAnswerIsShownButNotCounted() {
        // At 100 counted answers the quiz is full: the toast says so, the first answer is still
        // marked correct, and neither counter changes.
        KvStore.putInteger("key_greathit_answer_num", 100)
        val first = openTab(4).row(0)
        first.findViewById<View>(R.id.tv_answer_first).performClick()
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.iv_correct_first).visibility)
        assertEquals(100, KvStore.getInt("key_greathit_answer_num", 0))
        assertEquals(0, KvStore.getInt("key_greathit_answer_right_num", 0))
    }
}
