package com.renrilin.stepaward.module.manage

import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig
import com.telravik.tool.network.response.IResponse
import unnamed.KvStore
import unnamed.StringDecoder

class PlaqueConfigCallback(
    private val runnable: Runnable
) : IResponse<List<PlaqueConfig>> {

    override fun onSuccess(configs: List<PlaqueConfig>?) {
        handleConfigs(configs)
    }

    override fun onFailure(code: String, msg: String) {
        runnable.run()
    }

    private fun handleConfigs(configs: List<PlaqueConfig>?) {
        KvStore.putInteger(StringDecoder.decode(""), 0)
        configs?.forEach { it ->
            if (it.moduleType == 51) {
                KvStore.putInteger(StringDecoder.decode(""), it.functionType)
            }
        }
        runnable.run()
    }
}
