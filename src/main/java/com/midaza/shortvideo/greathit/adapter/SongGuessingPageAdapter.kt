/*
 * Binds a two-choice song-guessing quiz into RecyclerView pages. Each item is a VideoBean that
 * shows two options taken from its options string, a CD image that starts and stops audio
 * playback, and counters read from KvStore. Per-item state lives on the beans in videoList
 * (chosenOption, isPlay), not in the recycled views, so rebinding a page brings back its
 * highlighted answer. When an option is picked, the adapter colours it and passes the position to
 * an OnAnswerListener while the stored answered count is below 100; this adapter reads the
 * counters but never writes them. New items are appended through addVideos so that the insert
 * notification matches the list.
 */
package com.midaza.shortvideo.greathit.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.AudioPlayer
import unnamed.ImageLoader
import unnamed.KvStore
import unnamed.ToastUtils

class SongGuessingPageAdapter : RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {
    /**
     * The adapter owns this list, and getVideoList hands out this same object, so outside changes
     * to it skip adapter notifications.
     */
    private val videoList = ArrayList<VideoBean>()
    var listener: OnAnswerListener? = null
    /**
     * One timestamp is shared by every item and both option buttons, so the one-second guard
     * applies across the whole adapter, not per question.
     */
    private var lastClickTime = 0L
    fun getItem(position: Int): VideoBean {
        return videoList[position]
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.song_guessing_page_item, parent,
                false))
    }

    fun getVideoList(): List<VideoBean> {
        return videoList
    }

    fun addVideos(videoList: List<VideoBean>) {
        // The old size is captured before addAll so the notified range starts at the first new
        // row. For example, 5 existing items plus 3 new ones gives notifyItemRangeInserted(5, 3).
        val index = this.videoList.size
        this.videoList.addAll(videoList)
        notifyItemRangeInserted(index, videoList.size)
    }

    fun setAnswerListener(listener: OnAnswerListener) {
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The string is split on both commas and semicolons, so "A;B" and "A,B" both give [A, B].
        // The parts are not trimmed. With fewer than two parts, the option views keep whatever
        // text the recycled holder last showed.
        val options = videoList[position].options.split(",", ";")
        if (options.size >= 2) {
            holder.firstAnswerView.text = options[0]
            holder.secondAnswerView.text = options[1]
        }
        ImageLoader.with(holder.itemView.context)
            .load("https://cdn.example/img_cd_pause.webp")
            .into(holder.cdImage)
        // The question number shown is the stored answered count plus one, so 4 answered shows 5.
        holder.rightNumView.text = "猜对数:" + KvStore.getInt("key_greathit_answer_right_num", 0)
        holder.questionNumView.text = (KvStore.getInt("key_greathit_answer_num", 0) + 1).toString()
        // Chosen option: 0 = none yet, 1 = first option, 2 = second option
        if (videoList[position].chosenOption == 1) {
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            // An answer counts as correct only if the displayed option text equals the bean's
            // answer exactly, so any spaces left over from splitting make a right answer count as
            // wrong.
            if (holder.firstAnswerView.text == videoList[position].answer) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else if (videoList[position].chosenOption == 2) {
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text == videoList[position].answer) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else {
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.visibility = View.GONE
            holder.secondCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }
        // The lambda captures the bind-time position and reads isPlay from the bean each time. The
        // first tap shows the playing image and starts the item's sourceUrl; a second tap stops
        // it. The completion callback restores the pause image, clears isPlay and releases the
        // player.
        holder.cdImage.setOnClickListener { v: View ->
            if (!videoList[position].isPlay) {
                ImageLoader.with(holder.itemView.context)
                    .load("https://cdn.example/img_cd_play.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = true
                AudioPlayer.play(videoList[position].sourceUrl,
                    { mp: MediaPlayer ->
                        ImageLoader.with(holder.itemView.context)
                            .load("https://cdn.example/img_cd_pause.webp")
                            .into(holder.cdImage)
                        videoList[position].isPlay = false
                        AudioPlayer.release()
                    }, true)
            } else {
                // A manual stop only calls stop, whereas natural completion above also calls
                // release.
                AudioPlayer.stop()
                ImageLoader.with(holder.itemView.context)
                    .load("https://cdn.example/img_cd_pause.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = false
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        holder.firstAnswerView.setOnClickListener(View.OnClickListener { v: View ->
            // Ignore clicks within one second of the last answer
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            // An already answered question ignores further taps, so each question reports to the
            // listener at most once.
            if (videoList[position].chosenOption != 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            // The debounce timestamp is updated only after both guards pass, so ignored taps do
            // not extend the one-second window.
            lastClickTime = System.currentTimeMillis()
            // At 100 or more answered, a message is shown, but the choice is still recorded and
            // highlighted; only the listener calls below are skipped.
            if (KvStore.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.show(holder.itemView.context, "题目已答完")
            }
            // chosenOption is stored before styling so that a later rebind of this page reproduces
            // the same highlight.
            videoList[position].chosenOption = 1
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.firstAnswerView.text == videoList[position].answer) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
                // The count is read again here, but nothing in between changes it, so this check
                // gives the same result as the toast check above.
                if (KvStore.getInt("key_greathit_answer_num", 0) < 100) {
                    if (listener != null) {
                        listener!!.onAnswerCorrect(position)
                    }
                }
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (KvStore.getInt("key_greathit_answer_num", 0) < 100) {
                    if (listener != null) {
                        listener!!.onAnswerWrong(position)
                    }
                }
            }
            // The other option is reset so that only the chosen option keeps a highlight. Its text
            // colour is already the normal grey, because selection is blocked once chosenOption is
            // non-zero.
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // This listener mirrors the first option's handler with the roles swapped. It uses the
        // same shared debounce and the same limit of 100, and it records chosenOption 2.
        holder.secondAnswerView.setOnClickListener(View.OnClickListener { v: View ->
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            if (videoList[position].chosenOption != 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            lastClickTime = System.currentTimeMillis()
            if (KvStore.getInt("key_greathit_answer_num", 0) >= 100) {
                ToastUtils.show(holder.itemView.context, "题目已答完")
            }
            videoList[position].chosenOption = 2
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text == videoList[position].answer) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
                if (KvStore.getInt("key_greathit_answer_num", 0) < 100) {
                    if (listener != null) {
                        listener!!.onAnswerCorrect(position)
                    }
                }
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                if (KvStore.getInt("key_greathit_answer_num", 0) < 100) {
                    if (listener != null) {
                        listener!!.onAnswerWrong(position)
                    }
                }
            }
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    /**
     * Both callbacks receive the adapter position captured when the page was bound, which matches
     * the index in videoList only if no items were inserted before it afterwards.
     */
    interface OnAnswerListener {
        fun onAnswerWrong(position: Int)
        fun onAnswerCorrect(position: Int)
    }

    /**
     * The seven child views are looked up once, when the item layout is inflated, and reused on
     * every bind of this holder.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView) {
        val firstAnswerView: TextView
        val secondAnswerView: TextView
        val questionNumView: TextView
        val rightNumView: TextView
        val firstCorrectIcon: ImageView
        val secondCorrectIcon: ImageView
        val cdImage: ImageView

        init {
            firstAnswerView = itemView.findViewById(R.id.tv_answer_first)
            secondAnswerView = itemView.findViewById(R.id.tv_answer_second)
            questionNumView = itemView.findViewById(R.id.tv_question_num)
            rightNumView = itemView.findViewById(R.id.tv_right_num)
            firstCorrectIcon = itemView.findViewById(R.id.iv_correct_first)
            secondCorrectIcon = itemView.findViewById(R.id.iv_correct_second)
            cdImage = itemView.findViewById(R.id.iv_cd_img)
        }
    }
}
