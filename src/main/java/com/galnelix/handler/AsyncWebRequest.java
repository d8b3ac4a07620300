/*
 * Sends a form-encoded POST on a worker thread and reports the outcome to a listener. onPreExecute
 * may show a transparent progress dialog. doInBackground calls postRequest and maps network
 * exceptions to marker strings. onPostExecute dismisses the dialog, turns markers into onError
 * calls and toasts, and otherwise calls onEmptyResponse or onSuccess. showProgress and
 * fullScreenProgress are read in onPreExecute, so they must be set before execute is called.
 */
package com.galnelix.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.galnelix.com.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

public class AsyncWebRequest extends AsyncTask<String, Integer, String> {

	/**
	 * onRawResponse and the onError for ClientProtocolException run on the worker thread; the
	 * other callbacks run on the UI thread from onPostExecute, so only those may touch views.
	 */
	public interface OnAsyncRequestComplete {
		public void onSuccess(String result);
		public void onError(String result);
		public void onEmptyResponse();
		public void onRawResponse(String respose);

	}

	/**
	 * Sent as the single request_data form field; when null, the POST carries no body.
	 */
	public String requestData = null;
	public OnAsyncRequestComplete listener;
	public Context context;
	public String progressMessage;
	public ProgressDialog progressDialog=null;
	public boolean showProgress=true;
	public boolean fullScreenProgress=false;


	/**
	 * PDmessage also acts as the dialog switch: null or empty skips the dialog even though
	 * showProgress starts true.
	 */
	public AsyncWebRequest(Context context, OnAsyncRequestComplete listener,String requestData, String PDmessage) {
		this.listener = listener;
		this.context = context;
		this.requestData = requestData;
		this.progressMessage = PDmessage;
		showProgress=true;

	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();

		if(showProgress){
			if (progressMessage != null && progressMessage.length() > 0) {
				progressDialog=ProgressDialog.show(context, null,null, true);

				// Both branches make the window transparent, dim it by 0.2 and size it to
				// MATCH_PARENT; only the inflated layout differs.
				if(fullScreenProgress){
					progressDialog.setContentView(R.layout.custom_progress_full);
					WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
					progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					progressDialog.getWindow().setDimAmount(0.2f);
					params.height = WindowManager.LayoutParams.MATCH_PARENT;
					params.width = WindowManager.LayoutParams.MATCH_PARENT;
					progressDialog.getWindow().setAttributes(params);
				}
				else{
					progressDialog.setContentView(R.layout.custom_progress);
					WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
					progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					progressDialog.getWindow().setDimAmount(0.2f);
					params.height = WindowManager.LayoutParams.MATCH_PARENT;
					params.width = WindowManager.LayoutParams.MATCH_PARENT;
					progressDialog.getWindow().setAttributes(params);
				}

				// Both custom layouts need views with ids txtProMessage and spnLoadingProgress,
				// because they are used here without a null check.
				TextView loadingMsg = progressDialog.findViewById(R.id.txtProMessage);
				ProgressBar loadingProgress = progressDialog.findViewById(R.id.spnLoadingProgress);
				loadingProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.transparent_bg),android.graphics.PorterDuff.Mode.MULTIPLY);
				loadingMsg.setText(progressMessage);

			}
		}


	}


	@Override
	public void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);

	}

	/**
	 * Only params[0] is used, as the target URL, so execute must be given at least one string.
	 */
	@Override
	public String doInBackground(String... params) {

		String res = null;
		String url = params[0];

		// Connect and socket timeouts map to "connectionerror", SocketException maps to "socket"
		// and UnknownHostException maps to "unknowhost". ClientProtocolException and any other
		// exception leave res null. For ClientProtocolException, the listener therefore gets
		// onError here and later onEmptyResponse.
		try {
			res = postRequest(context, url, requestData);
		} catch (ClientProtocolException e) {
			listener.onError("connectionerror");
			e.printStackTrace();
		} catch (ConnectTimeoutException e) {
			e.printStackTrace();
			res = "connectionerror";
		} catch (SocketException e) {
			e.printStackTrace();
			res = "socket";
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			res = "connectionerror";
		} catch (UnknownHostException e) {
			e.printStackTrace();
			res = "unknowhost";
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public void onCancelled() {
		super.onCancelled();
	}

	@Override
	public void onPostExecute(String result) {

		// Dismissal is wrapped so an exception from the dialog, such as one thrown after its
		// activity is gone, does not stop the listener callbacks below.
		try {
			if(progressDialog!=null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			super.onPostExecute(result);
		}
		catch(Exception e) {
			e.printStackTrace();

		}

		// Markers are checked before the success path, so a server body exactly equal to one of
		// them is treated as that error. "unknowhost" shows a toast but calls no listener method.
		if (result != null) {
			if (result.equals("connectionerror")) {

				listener.onError("connectionerror");
				Toast.makeText(context,"Connection error. please check your internet connection",Toast.LENGTH_LONG).show();
				return;

			}  else if(result.equals("socket")){
				listener.onError("socket");
				Toast.makeText(context,"Internet connectivity issue. Please try again",Toast.LENGTH_LONG).show();
				return;
			}else if(result.equals("unknowhost")){
				Toast.makeText(context,"Internet connectivity issue. Please try again",Toast.LENGTH_LONG).show();
				return;
			}
		}

		// A null or empty result gives onEmptyResponse; any other body, for example "{}", goes to
		// onSuccess("{}").
		if (result == null || result.isEmpty()) {
			listener.onEmptyResponse();

		} else {
			listener.onSuccess(result);
		}

	}


	
	/**
	 * Creates a new client per call with a 20 000 ms connect timeout and a 45 000 ms read timeout.
	 * The payload is URL-encoded as UTF-8. The connection manager is shut down in finally, whether
	 * execute succeeds or throws.
	 */
	public String postRequest(Context ctx, String url,String requestString) throws Exception {
		
        HttpClient client = new DefaultHttpClient();
         HttpPost post = new HttpPost(url);
        
         if (requestString != null) {
        	 
        	 List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        	 nameValuePairs.add(new BasicNameValuePair("request_data", requestString));
        	
        	 UrlEncodedFormEntity entity;
			
			entity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
        	 post.setEntity(entity);
         
         }
         
         //Set the timeout
         HttpConnectionParams.setConnectionTimeout(client.getParams(), 20 * 1000);
         //Set the socket timeout
         HttpConnectionParams.setSoTimeout(client.getParams(), 45 * 1000);
         
         try {
         HttpResponse response = client.execute(post);
         
         // The body is read fully here, before finally shuts the connection manager down.
         String responseString = readResponseBody(response);
         
         if(!TextUtils.isEmpty(responseString)) {
			 listener.onRawResponse(responseString);
		 }
     
         return responseString;
         } finally {
             client.getConnectionManager().shutdown();
         }
}

	/**
	 * Joins lines without their line breaks, so a body "a\nb" comes back as "ab". Returns null on
	 * IllegalStateException or IOException, which onPostExecute then reports through
	 * onEmptyResponse.
	 */
	public static String readResponseBody(HttpResponse response) {
       BufferedReader reader = null;
       try {
           final StringBuffer buff = new StringBuffer("");
           reader = new BufferedReader(new InputStreamReader(
                   response.getEntity().getContent()));
           String line = "";
           while ((line = reader.readLine()) != null) {
               buff.append(line);
           }
           reader.close();
           return buff.toString();
       } catch (IllegalStateException ex) {
           ex.printStackTrace();
       } catch (IOException ex) {
           ex.printStackTrace();
       } finally {
           if (reader != null) {
               try {
                   reader.close();
               } catch (IOException ignored) {
               }
           }
       }
       return null;
	}
}
