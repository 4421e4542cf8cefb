/*
 * Keeps the logged-in user's profile and four friend lists in a lazily created singleton that the
 * Facebook code fills and the game reads. The list setters only append, so the matching Clear
 * method must run first to avoid duplicates. The getters hand out the live lists, and callers such
 * as LogOut clear them directly. The rank setters also pass each entry's index to KakaoCtrl as
 * they add it.
 */
package com.km.enemysp.id;

import com.facebook.model.GraphUser;

import java.util.ArrayList;

import kakao.mingcode.KakaoCtrl;

import org.json.JSONArray;
import org.json.JSONObject;

public class CFacebookFriendsMgr {
	
	private static CFacebookFriendsMgr instance = null;

	private String mMyID = "";
	private String mMyName = "";
	private String mMyPhotoUrl = "";
	
	/**
	 * Friends without the app; mAppFriendList holds those whose installed field is true.
	 */
	private ArrayList<JSONObject> mFriendList = new ArrayList<org.json.JSONObject>();
	private	ArrayList<JSONObject> mAppFriendList = new ArrayList<org.json.JSONObject>();
	/**
	 * Filled by the rank setters in the order entries arrive.
	 */
	private	ArrayList<JSONObject> mRankFriendList = new ArrayList<org.json.JSONObject>();
	private	ArrayList<JSONObject> mRankFriendBetweenList = new ArrayList<org.json.JSONObject>();
	
	int test = 0;
	
	public static CFacebookFriendsMgr GetInstance()
	{
		if (instance == null)
		{
			instance = new CFacebookFriendsMgr();
			
		}
		
		return instance;
	}
	// 내정보 설정
	public void SetMyInfo(GraphUser myInfo)
	{
		mMyID = myInfo.getId();
		mMyName = myInfo.getName();
		
		// Example: ID 123 with the property unset gives the default Graph base followed by
		// 123/picture.
		mMyPhotoUrl = System.getProperty("facebook.picture.url", "https://graph.facebook.com/")+mMyID+"/picture";
		
	}
	
	
	public String GetMyID()
	{
		return mMyID;
	}
	
	public String GetMyName()
	{
		return mMyName;
	}
	
	public String GetMyPhotoUrl()
	{
		return mMyPhotoUrl;
	}
	
	
	public void SetMyFriendList(JSONArray friends)
	{
		try 
		{
			JSONObject dataObject;
			JSONArray friendList =	friends;
			
			// An entry without a boolean installed field throws and ends the loop, and the entries
			// before it stay. Example: installed true, false, missing, true gives one app friend
			// and one other friend.
			for(int i= 0; i < friendList.length(); i++)
			{
				dataObject = (JSONObject)friendList.get(i);
				if(dataObject.getBoolean("installed"))							// 앱에 설치 한 명단만 넣는다.
				{
					mAppFriendList.add(dataObject);
				}
				else
				{
					mFriendList.add(dataObject);
				}
			}
			
		}catch(Exception e){
			
		}
	}
	
	public void SetRankFriendList(JSONArray friends)
	{
		try 
		{
			JSONObject dataObject;
			JSONArray friendList =	friends;
			
			int count = friendList.length();
			
			for(int i = 0; i <  count; i++)
			{
				if(i == 99)
				{
					test = 1;
				}
				dataObject = (JSONObject)friendList.get(i);
				mRankFriendList.add(dataObject);
				// KakaoCtrl gets the loop index just after the append, so it matches the entry's
				// list position only when the list was empty beforehand.
				KakaoCtrl.GetInstance().GetRankFriend(i);
			}
			
		}catch(Exception e){
			
		}
	}
	
	// 친구목록 돌면서 자기 친구 부르는 방식으로 했을때
	public void SetRankFriendList2(JSONObject friends, int i)
	{
			try 
			{
				// Appends one entry; the index comes from the caller rather than from the list
				// size.
				mRankFriendList.add(friends);
				KakaoCtrl.GetInstance().GetRankFriend(i);

			}catch(Exception e){
				
			}
	}
	
	// 친구목록 돌면서 자기 친구 부르는 방식으로 했을때
	public void SetRankFriendBetweenList2(JSONObject friends, int i)
	{
			try 
			{
				mRankFriendBetweenList.add(friends);
				KakaoCtrl.GetInstance().GetRankFriendBetween(i);
				
			}catch(Exception e){
				
			}
	}
	
	public void SetRankFriendBetweenList(JSONArray friends)
	{
		try 
		{
			JSONObject dataObject;
			JSONArray friendList =	friends;
			
			int count = friendList.length();
			
			// Same flow as SetRankFriendList, but the entries go to the between list and KakaoCtrl
			// gets GetRankFriendBetween.
			for(int i = 0; i <  friendList.length(); i++)
			{
				dataObject = (JSONObject)friendList.get(i);
				mRankFriendBetweenList.add(dataObject);
				KakaoCtrl.GetInstance().GetRankFriendBetween(i);
			}
			
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Resets only the profile fields; all four lists keep their contents.
	 */
	public void clearMyInfo()
	{
		mMyID = "";
		mMyName = "";
		mMyPhotoUrl = "";
	}
	
	/**
	 * Returns the live list, not a copy, so changes made by callers show up here.
	 */
	public ArrayList<JSONObject> GetMyFriendList()
	{
		return mFriendList;
	}
	
	public ArrayList<JSONObject> GetAppFriendList()
	{
		return mAppFriendList;
	}
	
	public ArrayList<JSONObject> GetRankFriendList()
	{
		return mRankFriendList;
	}
	
	public ArrayList<JSONObject> GetRankFriendBetweenList()
	{
		return mRankFriendBetweenList;
	}
	
	// 리스트 클리어 할때
	public void ClearMyFriends()
	{
		if(mFriendList != null)
		{
			// Empties the list in place, so references obtained from the getter see it empty as
			// well.
			for(int i= mFriendList.size() - 1 ; i >= 0; i--)
			{
				mFriendList.remove(i);
			}
			mFriendList.clear();
		}
				
	}
	
	public void ClearappFriends()
	{
		if(mAppFriendList != null)
		{
			for(int i =mAppFriendList.size() - 1; i >= 0; i--)
			{
				mAppFriendList.remove(i);
			}
			mAppFriendList.clear();
		}
	}
	
	public void ClearRankFriends()
	{
		if(mRankFriendList != null)
		{
			for(int i =mRankFriendList.size() -1 ; i >= 0; i--)
			{
				mRankFriendList.remove(i);
			}
			mRankFriendList.clear();
		}
	}
	
	public void ClearRankFriendsBetween()
	{
		if(mRankFriendBetweenList != null)
		{
			for(int i =mRankFriendBetweenList.size()-1; i >= 0; i--)
			{
				mRankFriendBetweenList.remove(i);
			}
			mRankFriendBetweenList.clear();
		}
	}
}
