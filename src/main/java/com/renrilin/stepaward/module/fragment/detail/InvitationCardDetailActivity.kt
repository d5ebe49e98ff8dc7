package com.renrilin.stepaward.module.fragment.detail

import android.os.Build
import android.view.LayoutInflater

import androidx.core.view.drawToBitmap

import com.renrilin.stepaward.databinding.ActivityInvitationCardDetailBinding
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.utils.permission.PermissionGuideActivity

import unnamed.ImageLoader
import unnamed.ImageSaver
import unnamed.KvStore
import unnamed.PermissionChecker
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.setSingleClickListener

class InvitationCardDetailActivity : AbstractActivity<ActivityInvitationCardDetailBinding>() {

    private val permissions = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val startTime = System.currentTimeMillis()

    override fun inflateBinding(inflater: LayoutInflater): ActivityInvitationCardDetailBinding =
        ActivityInvitationCardDetailBinding.inflate(inflater)

    override fun initView() {
        StatusBarHelper.setLightMode(this, false)

        val url = intent.getStringExtra(StringDecoder.decode("NCCM5u9XBoJWHiQWXhFVjw=="))
        ImageLoader.with(this).load(url).into(binding.ivCover)

        binding.ivBack.setSingleClickListener { finish() }

        binding.ivBtn.setSingleClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionChecker.hasPermissions(this, permissions)){
                    saveCardImage()
                } else{
                    requestStoragePermission()
                }
            } else {
                saveCardImage()
            }
        }
    }

    private fun requestStoragePermission() {
        if (!KvStore.getBool( StringDecoder.decode(""),false)){
            PermissionGuideActivity.launch(
                this,
                StringDecoder.decode(""),
                { all, grantedList, deniedList -> onPermissionResult(all, grantedList, deniedList) },
                StringDecoder.decode("")
            )
        }else{
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    private fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        KvStore.putBool(StringDecoder.decode(""),true)
        if (allGranted) {
            saveCardImage()
        } else {
            ToastUtils.showLong(StringDecoder.decode(""))
        }
    }

    fun saveCardImage() {
        val bitmap = binding.ivCover.drawToBitmap()
        val name = startTime.toString() + StringDecoder.decode("")
        val success = ImageSaver.saveBitmap(bitmap, this, name, "", 100)
        if (success) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    override fun initData() {}
}
