/*
 * Runs one HTTP request per task off the main thread and hands the outcome to a Callback. The
 * static factories build a task, set its method, body and headers fields, then execute it with the
 * URL as the only parameter. doInBackground passes that URL to doRequest, which fills an
 * HttpResponse2, and onPostExecute gives that response to the callback. The fields are set before
 * execute and only read by the task afterwards.
 */
package com.razorpay;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Raw AsyncTask, so parameters and result are plain Objects and are cast back in doInBackground
 * and onPostExecute.
 */
public final class HttpTask extends AsyncTask {

    public String method;
    public Map<String, String> headers;
    public String body;
    public Callback callback;

    /**
     * Initializing local variables
     */
    public HttpTask(Callback c) {
        method = null;
        // An empty map lets get() run with no headers; post and getWithHeaders replace it with the
        // caller's map.
        headers = new HashMap<>();
        body = null;
        this.callback = c;
    }

    public static AsyncTask get(String widgetURLWithData, Callback callback) {
        HttpTask hTask = new HttpTask(callback);
        hTask.method = "GET";
        // execute starts doInBackground on a worker thread and returns this task.
        return hTask.execute(new String[]{widgetURLWithData});
    }

    public static AsyncTask post(String uri, String body, Map<String, String> headers,
            Callback callback) {
        HttpTask hTask = new HttpTask(callback);
        hTask.method = "POST";
        hTask.body = body;
        hTask.headers = headers;

        return hTask.execute(new String[]{uri});
    }

    public static AsyncTask getWithHeaders(String uri, Map<String, String> headers,
            Callback callback) {
        HttpTask hTask = new HttpTask(callback);
        hTask.method = "GET";
        hTask.headers = headers;

        return hTask.execute(new String[]{uri});
    }

    @Override
    public final Object doInBackground(Object... paramArrayOfObjects) {
        // The factories pass a String[] as the varargs array itself, so its runtime type is
        // String[] and this cast holds.
        return doRequest((String[]) paramArrayOfObjects);
    }

    @Override
    public final void onPostExecute(Object paramObject) {
        // onPostExecute runs on the main thread; with a null callback the response is dropped.
        HttpResponse2 httpResponse2 = (HttpResponse2) paramObject;
        if (callback != null)
            callback.run(httpResponse2);
    }

    /**
     * A static utility method to read output from {@link InputStream} and returning its string
     * format.
     *
     * @param inputStream the {@link InputStream} to parse to {@link String}
     * @return {@link String} from the {@param inputStream}
     * @throws Exception related to {@link BufferedReader} operations.
     */
    public static String readStream(InputStream inputStream) throws Exception {
        // readLine strips line breaks, so a body of "a\nb" comes back as "ab".
        BufferedReader paramInputStream =
                new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            String str = paramInputStream.readLine();
            if (str != null) {
                stringBuilder.append(str);
                continue;
            }
            paramInputStream.close();
            return stringBuilder.toString();
        }
    }

    private HttpResponse2 doRequest(String... paramArrayOfString) {
        InputStream inputStream = null;
        // Created before the try so that any failure still returns it, holding only the fields set
        // before the exception.
        HttpResponse2 hResp = new HttpResponse2();
        try {
            URL url = new URL(paramArrayOfString[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // Iterating over this.headers map and setting requestProperties respectively.
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // Method, headers and timeouts must be set before getOutputStream, which opens the
            // connection and fixes them.
            connection.setRequestMethod(this.method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            // GET requests leave body null and so open no output stream.
            if (this.body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(this.body.getBytes("UTF-8"));
            }

            connection.connect();
            int responseCode = connection.getResponseCode();
            hResp.setResponseCode(responseCode);
            // For codes of 400 and up, getInputStream would throw, so the body is read from the
            // error stream instead; a 404 page is returned as the body.
            if (responseCode >= 400) {
                inputStream = connection.getErrorStream();
            } else {
                inputStream = connection.getInputStream();
            }
            Map<String, List<String>> headerFields = connection.getHeaderFields();
            hResp.setHeaders(headerFields);
            hResp.setResponseBody(readStream(inputStream));
        } catch (Exception exception) {
            exception.getLocalizedMessage();
            AnalyticsUtil.reportError(exception, "error", exception.getMessage());
        } finally {
            // Closed here as well, because readStream closes its reader only when it reaches the
            // end.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception exception) {
                    AnalyticsUtil.reportError(exception, "error", exception.getMessage());
                }
            }
        }
        return hResp;
    }
}
