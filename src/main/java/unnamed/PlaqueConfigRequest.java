package unnamed;

import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig;
import com.telravik.tool.network.response.IResponse;

import java.util.List;

public class PlaqueConfigRequest {
    public static void request(IResponse<List<PlaqueConfig>> callback) {
        NetworkClient.create(StringDecryptor.decrypt(StringDecoder.decode(""))).enqueue(callback);
    }
}
