/*
 * Base class for the SDK's background tasks. A subclass implements excute, which startThread runs
 * off the UI thread; progress is reported through onStartAction and onFinishAction to an optional
 * OnGSResponseListener. Callbacks are posted to the UI thread when the context is an Activity, and
 * otherwise run on the calling thread. The requestNo given at construction is echoed in every
 * callback so the listener can tell tasks apart. getRowData and getRowDataArray pull the row
 * payload for a named API out of the server's result array.
 */
package com.minolor.gemstore.sdk.task;

import android.app.Activity;
import android.content.Context;

import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.common.GSUtils;
import com.minolor.gemstore.sdk.data.GSResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class GSTask
{
	/**
	 * Optional; while it is null, start and finish events are silently dropped.
	 */
	protected OnGSResponseListener onGSResponseListener;	
	public Context context;
	public int requestNo;

	public GSTask(Context context, int requestNo)
	{
		this.context = context;
		this.requestNo = requestNo;
	}

	/**
	 * Set this before startThread, because callbacks fired earlier are lost.
	 */
	public void setOnGSResponseListener(OnGSResponseListener onGSResponseListener)
	{
		this.onGSResponseListener = onGSResponseListener;
	}	
	
	public abstract void excute();
	
	/**
	 * Each call starts a new thread, so calling it twice runs excute twice.
	 */
	public void startThread()
	{
		Thread thread = new Thread(new Runnable()
        {
            public void run() 
            {
            	// When this check returns true, the task finishes with ACCESS_TOKEN_BROKEN and
            	// excute never runs.
            	if(GSUtils.isRunBlueStacks(context))
            	{
            		String msg = GSUtils.getErrorMessage(context, GSResponse.ACCESS_TOKEN_BROKEN);
            		onFinishAction(new GSResponse(GSResponse.ACCESS_TOKEN_BROKEN, msg, null));
            		
            		return ;
            	}
            	
            	excute();
            }
        });
        thread.start();
	}
	
	public void onStartAction()
	{
		if(this.onGSResponseListener != null)
		{
			// Posting through runOnUiThread lets listeners touch views. With a non-Activity
			// context the callback runs on the worker thread instead.
			if(context instanceof Activity)
			{
				Activity activity = (Activity)this.context;
				activity.runOnUiThread(new Runnable()
		        {
	        		public void run() 
	        		{
	        			onGSResponseListener.onStartTask(requestNo);
	        		}
				});
			}
			else
			{
				this.onGSResponseListener.onStartTask(this.requestNo);
			}							
		}
	}
	
	public void onFinishAction(final GSResponse response)
	{
		if(this.onGSResponseListener != null)
		{
			if(context instanceof Activity)
			{
				Activity activity = (Activity)this.context;
				activity.runOnUiThread(new Runnable()
		        {
	        		public void run() 
	        		{
	        			onGSResponseListener.onFinishTask(requestNo, response);
	        		}
				});
			}
			else
			{	
				this.onGSResponseListener.onFinishTask(this.requestNo, response);
			}						
		}
	}
	
	/**
	 * Scans "result" for the first entry that holds "Sdk."+apiName and returns that entry's first
	 * row. For example, with result [{"Sdk.a":...},{"Sdk.b":{"row":[r0,r1]}}] and apiName "b",
	 * index 0 is skipped and r0 is returned. It returns null if no entry matches or the matched
	 * row array is empty. It throws JSONException if "result" is missing or the matched entry has
	 * no "row".
	 */
	public JSONObject getRowData(JSONObject obj, String apiName) throws JSONException
	{
		JSONObject resultObj = null;
        String key = "Sdk."+apiName;
    	JSONArray objArray = obj.getJSONArray("result");
    	
    	for(int i=0; i<objArray.length(); i++)
        {
    		JSONObject itemObj = null;
    		
    		try
    		{
    			// An entry that lacks the key throws here; the exception is swallowed so the scan
    			// moves on to the next entry.
    			itemObj = objArray.getJSONObject(i).getJSONObject(key);
    		}
    		catch(JSONException e)
    		{
    			
    		}
    		catch(Exception e)
    		{
    			
    		}
    		
    		if(itemObj == null) continue;
    		
    		JSONArray rowData = itemObj.getJSONArray("row");
    		if(rowData.length() > 0)
        	{
				resultObj = rowData.getJSONObject(0);
        	}
    		
    		// The loop stops at the first matching entry even when its rows are empty, so later
    		// entries are never consulted.
    		break;
        }
    	
    	return resultObj;
	}
	
	/**
	 * Uses the same scan as getRowData but returns the whole row array of the first matching
	 * entry. It returns null if nothing matches or that entry has no "row".
	 */
	public JSONArray getRowDataArray(JSONObject obj, String  apiName) throws JSONException
	{
		JSONArray resultObjArray = null;
        String key = "Sdk."+apiName;
    	JSONArray objArray = obj.getJSONArray("result");
    	
    	for(int i=0; i<objArray.length(); i++)
        {
    		JSONObject itemObj = null;
    		
    		try
    		{
    			itemObj = objArray.getJSONObject(i).getJSONObject(key);
    		}
    		catch(JSONException e)
    		{
    			
    		}
    		catch(Exception e)
    		{
    			
    		}
    		
    		if(itemObj == null) continue;
    		
    		try
    		{
    			resultObjArray = itemObj.getJSONArray("row");
    		}
    		catch(JSONException e)
    		{

    		}
    		catch(Exception e)
    		{

    		}

    		break;
        }
    	
    	return resultObjArray;
	}
}
