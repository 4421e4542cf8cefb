/*
 * Wrappers over android.util.Log that forward a message only when isDebug is true; with it set to
 * false, every call returns without logging.
 */
package com.minolor.gemstore.sdk.common;

import android.util.Log;

public class GSLog
{
	//true | false
	protected static final boolean isDebug = false;
	
    public static void i(String tag, String message) 
    {
    	// The caller still builds the message string before this check runs, even when nothing is
    	// logged.
    	if(isDebug)
    		Log.i(tag, message);
    }
    
    public static void w(String tag, String message) 
    {
    	if(isDebug)
    		Log.w(tag, message);
    }
    
    public static void d(String tag, String message) 
    {  
    	if(isDebug)
    		Log.d(tag, message);
    }
    
    public static void e(String tag, String message) 
    {  
    	if(isDebug)
    		Log.e(tag, message);
    }
}
