package com.renrilin.stepaward.module.manage

import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig
import com.telravik.tool.network.response.IResponse
import unnamed.KvStore
import unnamed.StringDecoder

class PlaqueConfigCallback(
    private val runnable: Runnable
) : IResponse<List<PlaqueConfig>> {

    override fun onSuccess(bean: List<PlaqueConfig>?) {
        handleConfigs(bean)
    }

    override fun onFailure(code: String, msg: String) {
        runnable.run()
    }

    private fun handleConfigs(bean: List<PlaqueConfig>?) {
        KvStore.putInteger(StringDecoder.decode(""), 0)
        bean?.forEach { it ->
            if (it.moduleType == 51) {
                KvStore.putInteger(StringDecoder.decode(""), it.functionType)
            }
        }
        runnable.run()
    }
}
