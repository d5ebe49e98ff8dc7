/*
 * A fragment screen with a background image and a start image that opens PickActivity when
 * clicked. The layout is inflated in onCreateView. onViewCreated then finds both image views,
 * loads the background from a decoded source and sets the click action. When the view is
 * destroyed, cachedViewMap is emptied.
 */
package com.renrilin.stepaward.module.fake.clickpick

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.fragment.BaseFragment
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.setClickAction

class ClickPickFragment : BaseFragment() {

    private var beginImageView: ImageView? = null
    private var bgImageView: ImageView? = null
    /**
     * Keyed by Int and cleared in onDestroyView, so it holds no views past their hierarchy.
     */
    private val cachedViewMap = mutableMapOf<Int, View>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot is needed because the fragment framework attaches the
        // returned view to the container itself.
        val view = inflater.inflate(R.layout.fragment_click_pick, container, false)
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() returns the view that onCreateView just produced. findViewById yields null
        // for a missing id, which the nullable fields allow.
        beginImageView = requireView().findViewById(R.id.click_iv_begin)
        bgImageView = requireView().findViewById(R.id.iv_bg_img)
        // The image load runs only when the background view was found. Its source string is
        // decoded at each call.
        bgImageView?.let {
            ImageLoader.with(requireContext()).load(StringDecoder.decode("n1D5tFLRhb6ih5SScjMnv2zeqvsiwWXDi3xwzLV6jwTlMmKdyvEM4tMa45cD1+ihM6OpGfI+qjYyhpH3JLJmY1GHbaKXVsXxXUFTALBs95OiJovemxD3FlIbk8QOY2A+kKBgxNOYrD/jhSeCCsWFhuXYg8h3W6xQRP4z7zkJq0A="))
                .into(it)
        }
        beginImageView.setClickAction{
            // Each click launches PickActivity with an explicit Intent built from the fragment's
            // context.
            startActivity(Intent(requireContext(), PickActivity::class.java))
            if (67108864 > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onBackPressed(): Boolean {
        if(Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // Always returns false. The check above only prints and never changes the result.
        return false
    }

    override fun onLazyLoad() {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view and later get a new one, so the map's
        // references to the old hierarchy are dropped here.
        clearCachedViews()
        if(Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun clearCachedViews() {
        cachedViewMap.clear()
        if(Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
