package com.midaza.shortvideo.greathit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import com.renrilin.stepaward.base.fragment.BaseFragment
import unnamed.KvStore

/** The songs the app ships (res/raw/greathit_songs.json). */
fun loadSongs(context: Context): List<VideoBean> =
    context.resources.openRawResource(R.raw.greathit_songs).bufferedReader()
        .use { Gson().fromJson(it, Array<VideoBean>::class.java).toList() }

/** The song practice tab: the songs as a list; a row opens PractiseAct. */
class PractiseFragment : BaseFragment() {
    /**
     * One adapter for the fragment's lifetime, kept when its view is re-created.
     */
    private val adapter = PractiseAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    /**
     * BaseFragment runs this once per fragment, so the songs are added a single time.
     */
    override fun onLazyLoad() = adapter.addVideos(loadSongs(requireContext()))

    override fun onResume() {
        super.onResume()
        // Rows read the learned flag when bound: a song learned in PractiseAct shows as done.
        adapter.notifyDataSetChanged()
    }
}

/** The guess-the-song tab: one question a page; answers are counted in the key-value store. */
class SongGuessingFragment : BaseFragment(), SongGuessingPageAdapter.OnAnswerListener {
    private val adapter = SongGuessingPageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            // Horizontal paging with a snap helper: each swipe settles on one whole question.
            it.layoutManager = LinearLayoutManager(inflater.context, RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(it)
            it.adapter = adapter
        }

    override fun onLazyLoad() {
        adapter.setAnswerListener(this)
        adapter.addVideos(loadSongs(requireContext()))
    }

    /**
     * A right answer counts in both totals, a wrong one only in the answers total.
     */
    override fun onAnswerCorrect(position: Int) = count("key_greathit_answer_num", "key_greathit_answer_right_num")

    override fun onAnswerWrong(position: Int) = count("key_greathit_answer_num")

    /**
     * Each key counts from 0 when absent and goes up by one per call.
     */
    private fun count(vararg keys: String) = keys.forEach { KvStore.putInteger(it, KvStore.getInt(it, 0) + 1) }
}
