package com.elravo.yangwang

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringDecoder

class `SuperLoading0$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SuperLoading0
        substitute.callbackKey =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.callbackKey
        substitute.topAdId =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.topAdId
        substitute.topPlacement =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.topPlacement
        substitute.bottomAdId =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.bottomAdId
        substitute.bottomPlacement =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.bottomPlacement
        substitute.adType = substitute.getIntent()
            .getIntExtra(StringDecoder.decode(""), substitute.adType)
        substitute.overlayTimeout = substitute.getIntent()
            .getIntExtra(StringDecoder.decode(""), substitute.overlayTimeout)
        substitute.extraData =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.extraData
        substitute.extraValue =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.extraValue
        substitute.routeTarget =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.routeTarget
        substitute.extraName =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.extraName
        substitute.loadingText =
            substitute.getIntent()
                .getStringExtra(StringDecoder.decode("")) ?: substitute.loadingText
        substitute.autoReshow = substitute.getIntent()
            .getBooleanExtra(StringDecoder.decode(""), substitute.autoReshow)
        substitute.bidPrice = substitute.getIntent()
            .getDoubleExtra(StringDecoder.decode(""), substitute.bidPrice)
    }
}
