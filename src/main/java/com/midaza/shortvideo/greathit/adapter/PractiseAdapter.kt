/*
 * Lists practice songs with a 1-based number, a title and a button whose label and background
 * reflect the learned flag that PractiseAct stores in KvStore per song id. Tapping the button
 * opens PractiseAct with the whole list and the tapped row's position, so that screen can step
 * forward through later songs. Rows are filled by addVideos, which appends and notifies only the
 * inserted range.
 */
package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct
import unnamed.KvStore

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.viewHolder>() {

    var videoList = arrayListOf<VideoBean>()

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextText: TextView = itemView.findViewById(R.id.tv_go_next)
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val numText: TextView = itemView.findViewById(R.id.tv_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // Read on every bind, so a row only shows a newly learned state once it is bound again.
        if (KvStore.getBool("key_is_learn_song" + videoList[position].id, false)) {
            holder.goNextText.text = "已完成"
            holder.goNextText.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        } else {
            holder.goNextText.text = "去完成"
            holder.goNextText.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }
        holder.goNextText.setOnClickListener {
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            // Passes the entire list, not only this song, so PractiseAct can move to later items.
            intent.putExtra("bean", videoList)
            // The position captured at bind time becomes PractiseAct's starting index.
            intent.putExtra("position", position)
            holder.itemView.context.startActivity(intent)
        }
        holder.titleText.text = videoList[position].title
        // Numbering is 1-based: position 0 shows "1".
        holder.numText.text = (position + 1).toString()
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Appends after the existing items, e.g. 5 existing plus 3 new calls
     * notifyItemRangeInserted(5, 3).
     */
    fun addVideos(newVideos: List<VideoBean>) {
        val initialSize = videoList.size
        videoList.addAll(newVideos)
        notifyItemRangeInserted(initialSize, newVideos.size)
    }

}
