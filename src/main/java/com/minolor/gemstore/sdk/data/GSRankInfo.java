/*
 * Holds one ranking entry (rank, gemstoreID, picture path) read from a JSON row, with "" for any
 * missing key.
 */
package com.minolor.gemstore.sdk.data;

import com.minolor.gemstore.sdk.common.GSJson;

import org.json.JSONObject;

public class GSRankInfo 
{
	private String gemstoreID;
	/**
	 * Because rank is a string, sorting by it compares text, so "10" comes before "9".
	 */
	private String rank;
	private String picturePath;
	
	public GSRankInfo(JSONObject rowObj)
	{
		rank = GSJson.getString(rowObj, "rank");
		gemstoreID = GSJson.getString(rowObj, "gemstoreID");
		picturePath = GSJson.getString(rowObj, "picturePath");			
	}
	
	public String getRank()
	{
		return this.rank;
	}	
	
	public String getGemstoreID()
	{
		return this.gemstoreID;
	}	
	
	public String getPicturePath()
	{
		return this.picturePath;
	}	
}
