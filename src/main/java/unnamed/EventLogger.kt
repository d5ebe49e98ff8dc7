package unnamed

import org.json.JSONObject

object EventLogger {


    fun logEvent(event: String, vararg keyAndValues: String) {
        val message = "$event ----> ${keyAndValues.toList()}"
        val parts = keyAndValues.toMutableList()
        if (parts.size % 2 != 0) {
            parts.add("")
        }

        try {
            val json = JSONObject()
            for (i in 0 .. parts.size - 1 step 2) {
                json.put(parts[i], parts[i+1])
            }
            sendEvent(event, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendEvent(event: String, json: JSONObject?) {
        val message = "$event ----> ${json?.toString()}"
        AnalyticsSender.send(event, json)
    }
}
