package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telravik.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the app's server: POSTs its params as JSON to the URL and hands the answer's data,
 * parsed into the callback's type argument, to the callback on the main thread.
 */
public class NetworkClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    private final String url;
    private final JSONObject params = new JSONObject();

    private NetworkClient(String url) {
        this.url = url;
    }

    public static NetworkClient create(String url) {
        return new NetworkClient(url);
    }

    public NetworkClient addParam(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public <T> void enqueue(IResponse<T> callback) {
        Type type = dataType(callback.getClass());
        EXECUTOR.execute(() -> {
            try {
                JsonElement root = JsonParser.parseString(post());
                JsonElement data = root;
                if (root.isJsonObject() && root.getAsJsonObject().has("data")) {
                    JsonObject object = root.getAsJsonObject();
                    String code = object.has("code") ? object.get("code").getAsString() : "0";
                    if (!code.equals("0") && !code.equals("200")) {
                        String msg = object.has("msg") ? object.get("msg").getAsString() : "";
                        MainThreadExecutor.execute(() -> callback.onFailure(code, msg));
                        return;
                    }
                    data = object.get("data");
                }
                T result = GSON.fromJson(data, type);
                MainThreadExecutor.execute(() -> callback.onSuccess(result));
            } catch (Exception e) {
                MainThreadExecutor.execute(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
            }
        });
    }

    private String post() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The T of the IResponse<T> that the callback's class implements; Object when it is raw. */
    private static Type dataType(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == IResponse.class) {
                    return ((ParameterizedType) face).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
