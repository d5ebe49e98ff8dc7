package com.renrilin.stepaward.module.main.adapter

import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.main.bean.BasketBallBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BasketBallListAdapter(
    datas: List<BasketBallBean>,
) : BaseQuickAdapter<BasketBallBean, BaseViewHolder>(R.layout.item_basketball_list, datas) {
    private var listener:ItemSelectListener?=null
    var dataList: List<BasketBallBean> = datas
    var selectedPosition = -1

    fun setListener(listener:ItemSelectListener){
        this.listener=listener
    }
    override fun convert(holder: BaseViewHolder?, bean: BasketBallBean?) {
        holder?.setText(R.id.tv, bean?.text)
        // highlight the selected item
        if (holder?.adapterPosition == selectedPosition) {
            holder?.setBackgroundRes(R.id.root, R.drawable.rgb_21d840_raduis_12_bg2)
        } else {
            holder?.setBackgroundRes(R.id.root, R.drawable.rgb_ffffff_raduis_12_bg1)
        }
        holder?.itemView?.setOnClickListener {
            val currentPos = holder?.adapterPosition!!
            if (currentPos!= selectedPosition) {
                selectedPosition=currentPos
                notifyDataSetChanged()
                listener?.onItemSelected(currentPos)
            }
        }

    }

    interface ItemSelectListener{
        fun onItemSelected(pos:Int)
    }
}
