package com.renrilin.stepaward.module.main.adapter

import android.widget.ImageView
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.main.bean.InvitationCardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.ImageLoader

class InvitaionListAdapter(
    datas: List<InvitationCardBean>,
) : BaseQuickAdapter<InvitationCardBean, BaseViewHolder>(R.layout.item_tutorials, datas) {
    var dataList: List<InvitationCardBean> = datas

    override fun convert(holder: BaseViewHolder, bean: InvitationCardBean) {
        val coverImage = holder.getView<ImageView>(R.id.iv_cover)
        ImageLoader.with(coverImage.context).load(bean.url).into(coverImage)
        holder.addOnClickListener(R.id.rootView)
    }
}
