/*
 * Shows invitation cards in a two-column grid and opens a detail screen for a tapped card.
 * onCreateView inflates the binding. onViewCreated loads the bean list, hands it to the adapter
 * and registers a child-click listener. That listener starts InvitationCardDetailActivity and
 * passes the card's url under a key decoded at runtime. Lazy loading is switched off, and
 * viewCache is emptied when the view is destroyed.
 */
package com.renrilin.stepaward.module.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.renrilin.stepaward.databinding.FragmentInvitaionCardBinding
import com.renrilin.stepaward.module.fragment.detail.InvitationCardDetailActivity
import com.renrilin.stepaward.module.main.adapter.InvitaionListAdapter
import com.renrilin.stepaward.module.main.bean.InvitationCardBean
import unnamed.StringDecoder

class InvitationCardFragment: BaseFragment() {

    lateinit var binding: FragmentInvitaionCardBinding
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        binding = FragmentInvitaionCardBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The same list backs both the adapter and the click lambda, so position indexes dataList
        // directly.
        val dataList = InvitationCardBean.getList(requireContext())
        val adapter = InvitaionListAdapter(dataList)
        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = GridLayoutManager(context, 2)
        }

        // Fires only for clicks on item child views, not for a tap on the whole item.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent(
                requireContext(),
                InvitationCardDetailActivity::class.java
            )
            // The detail activity has to read the url with the same decoded key.
            intent.putExtra(
                StringDecoder.decode("NCCM5u9XBoJWHiQWXhFVjw=="),
                dataList[position].url
            )
            startActivity(intent)
        }
    }

    /**
     * Returning false, together with the empty lazyLoad, means all data is set up eagerly in
     * onViewCreated.
     */
    override fun shouldLazyLoad(): Boolean {
        return false
    }

    override fun lazyLoad() {
        // 禁用懒加载
    }

    fun clearViewCache() {
        // 清理 viewCache 缓存
        viewCache.clear()
    }

    /**
     * viewCache is cleared after the superclass has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
