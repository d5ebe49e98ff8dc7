package unnamed;

import java.util.List;

public interface ResultCallback {

    void onResult(boolean success, List<String> creativeIds, List<String> clickMonitors);
}
