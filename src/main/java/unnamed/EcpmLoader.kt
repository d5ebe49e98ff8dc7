package unnamed

import android.content.Context
import com.telravik.tool.network.response.IResponse

/**
 * Asks the server for the timestamp that signs an eCPM report.
 */
class EcpmLoader(private val context: Context) {
    fun load(callback: IResponse<in Long>) {
        NetworkClient.create(StringDecryptor.decrypt(StringDecoder.decode(""))).enqueue(callback)
    }
}
