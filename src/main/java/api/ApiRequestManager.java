package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AppUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the JSON requests that ApiService builds to the service's method URL (base URL setting
 * "legacy.base.url") and hands each answer, parsed into the given type, to the caller's listener on
 * the main thread: onResponse(result, requestCode, requestCode), or onResponse(error, 404,
 * requestCode) when the call fails.
 */
public class ApiRequestManager {

    private static ApiRequestManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ApiRequestManager getInstance() {
        if (instance == null) {
            instance = new ApiRequestManager();
        }
        return instance;
    }

    public void sendRequest(String json, Context context, Type responseType, int requestCode, String serviceName,
                            ResponseParserIF listener) {
        String url = System.getProperty("legacy.base.url", "https://svc.example:9244/AppService.asmx/") + serviceName;
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(listener, e, 404, requestCode);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    answer(listener, AppUtils.fromJson(body, responseType), requestCode, requestCode);
                } else {
                    answer(listener, new IOException("HTTP " + response.code()), 404, requestCode);
                }
            }
        });
    }

    /** Asks the service for a new access token ("GetToken") with the stored credentials. */
    public void fetchAccessToken(Context context, ResponseParserIF listener, int requestCode) {
        sendRequest(AppUtils.toJson(app.api.ApiService.createBaseRequest(context, "GetToken"), app.model.Credentials.class),
                context, Object.class, requestCode, "GetToken", listener);
    }

    private void answer(ResponseParserIF listener, Object result, int code, int requestCode) {
        if (listener != null) {
            mainHandler.post(() -> listener.onResponse(result, code, requestCode));
        }
    }
}
