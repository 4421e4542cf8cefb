/*
 * Fetches the user's friend list and returns it as an ArrayList of GSFriend that includes each
 * friend's isUsed flag. It follows the invite-list task: the IAB validity check, a request keyed
 * by the stored unique key, and row mapping through getRowDataArray with the "getFriendList" API
 * name. No start callback is sent. Transport and server errors keep their codes, and parse errors
 * become HTTP_CONNECTION_FAILED.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSFriend;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task to request friend list
 */
public class GTSRequestMyFriendList extends GSTask
{
	/**
	 * @param	context	activity from called GTSRequestMyFriendList
	 * @param	requestNo	the object that identifies the task
	 */
	public GTSRequestMyFriendList(Context context, int requestNo)
	{
		super(context, requestNo);
	}

	@Override
	public void excute() 
	{
		getFriendList();		
	}

	private void getFriendList()
	{
		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if(validResponse.returnCode != 0)
		{
			onFinishAction(validResponse);
			return;
		}
		
		GSResponse response = ServerRequest.reqgetFriendList(context, GSPreferences.getUniqueKey(context));
		
		if (response.returnCode != 0)
		{
			onFinishAction(response);
		}
		else
		{
			String value = (String) response.value;
			
			ArrayList<GSFriend> receiptArr = new ArrayList<GSFriend>();
			
			try
			{
				JSONObject jsonValue = new JSONObject(value);
		        int _return = Integer.parseInt(jsonValue.getString("return"));
		        String _message = jsonValue.getString("message");
		        
		        if(_return == 1)
		        {			        
			        // get Data
		        	JSONArray rowArray = getRowDataArray(jsonValue, "getFriendList");
		        	// When no result entry matches, rowArray stays null and the task still
		        	// completes successfully with an empty list.
		        	if(rowArray != null)
		        	{
						for(int i=0; i<rowArray.length(); i++)
						{
							JSONObject objTemp = (JSONObject) rowArray.get(i);
							
							GSFriend item = new GSFriend();
							item.setProfileImagePath(objTemp.getString("profileImagePath")); 
							item.setNickName(objTemp.getString("nickName")); 
							item.setUniqueKey(objTemp.getString("uniqueKey"));
							item.setSexCode(objTemp.getString("sexCode")); 
							item.setSexCodeName(objTemp.getString("sexCodeName")); 
							item.setAge(objTemp.getString("age"));
							
							// The flag is case-insensitive: "Y" or "y" marks the friend as used,
							// and any other value, such as "N", marks it as not used. A missing
							// isUsed key throws and fails the whole list.
							if(objTemp.getString("isUsed").equalsIgnoreCase("Y"))
								item.setUsed(true);
							else
								item.setUsed(false);
							
							receiptArr.add(item);
						}
		        	}
		        	
					// TASK_COMPLETED is also reported with an empty list, so the code alone does
					// not show whether any friends were found.
					onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, receiptArr));
		        }
				else
				{
					onFinishAction(new GSResponse(_return, _message, null));
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			}				
		}		
	}
}
