/*
 * Relays a WebView's loading progress to an optional progress bar or progress dialog and answers
 * page JavaScript dialogs natively. Alerts become toasts, while prompts and before-unload checks
 * are confirmed at once. Every constructor casts the context to Activity, so callers must pass an
 * Activity.
 */
package com.dalvivia.tiantianling.business.commonui.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvivia.common.utils.ToastUtils;

public class HarlanWebChromeClient extends android.webkit.WebChromeClient
{

	private Activity activity;
	private TextView textview = null;
	private ProgressBar progreesbar = null;
	private ProgressDialog progressDialog = null;
	private Context context = null;
	
	public HarlanWebChromeClient(Context context)
	{
		activity = (Activity) context;
		this.context = context;
	}
	
	public HarlanWebChromeClient(Context context,ProgressDialog pbdialog)
	{
		activity = (Activity) context;
		this.context = context;
		progressDialog = pbdialog;
		// The dialog appears as soon as the client is built and stays up until progress reaches
		// 100.
		progressDialog.show();
	}
	
	public HarlanWebChromeClient(Context context,ProgressBar pb)
	{
		activity = (Activity) context;
		this.context = context;
		progreesbar = pb;
		// Matches the WebView's 0 to 100 progress range so each value can be set directly.
		progreesbar.setMax(100);		
	}
	
	public HarlanWebChromeClient(Context context,TextView titleview){
		activity = (Activity) context;
		this.context = context;
		textview = titleview;
	}
	
	public HarlanWebChromeClient(Context context,TextView titleview,ProgressBar pb){
		activity = (Activity) context;
		this.context = context;
		textview = titleview;
		progreesbar = pb;
		progreesbar.setMax(100);
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// A progress bar takes precedence, and the dialog is consulted only when no bar was given;
		// with neither, progress just goes to the superclass.
		if(progreesbar != null){
			progreesbar.setProgress(newProgress);
			if(newProgress == 100)
			{
				progreesbar.setVisibility(View.GONE);
			}
		}else if(progressDialog != null){
			if(progressDialog.isShowing()){
				if(newProgress == 100)
				{
					progressDialog.dismiss();
				}
			}
		}
		super.onProgressChanged(view, newProgress);
	}	
	
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		// Returning true after confirm tells the WebView the alert was handled, so no system
		// dialog appears and the script carries on.
		ToastUtils.showShortToast(activity, message);
		result.confirm();
		return true;
	}
	
	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		
		// Confirmed at once without showing anything to the user.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {

		result.confirm();
		return true;
	}

}
