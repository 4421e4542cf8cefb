/*
 * Static registry for the main view and sound objects; getters return null until they are
 * assigned.
 */
package com.km.enemysp.id;

public class XHandler {
	public static MainView mainHwnd;
	public static Sound  soundHwnd;

    public static MainView GetParentsHwnd()
    {
    	return mainHwnd;
    }
    
    public static Sound    GetSoundHwnd()
    {
    	return soundHwnd;
    }
    
}
