/*
 * Dialog-style activity that the push service opens for a popup message. It turns the screen on
 * and shows over the lock screen, reads the msg, title and packageKey extras, and shows a
 * one-button dialog. Pressing OK launches the named package's launch activity, and when no package
 * is given it launches this app.
 */
package com.minolor.gemstorepromotion.sdk.push;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;

public class GSPushAlertActivity extends Activity {
	
	String packageKey;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);

        // The flags wake the screen and show the window above the keyguard. dimAmount 0 leaves the
        // background undimmed even though FLAG_DIM_BEHIND is set.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
		                   | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
		                   | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
		                   | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        lpWindow.dimAmount = 0;
        
        getWindow().setAttributes(lpWindow);

        Intent intent = new Intent(getIntent());
        if( intent != null )
        {
            String msg = intent.getStringExtra("msg");
            String title = intent.getStringExtra("title");
            packageKey = intent.getStringExtra("packageKey");
            
            // A missing or empty key falls back to this app's own package, so OK reopens this app.
            if(packageKey == null || packageKey.length() == 0){
            	packageKey = getPackageName();
            }

            GSSDKUIUtil.showOneButtonDialog(this, title, msg, getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				            	try{
								// Any exception thrown while looking up or starting the launch
								// activity is ignored, and the dialog simply closes.
								Intent tempIntent = getPackageManager().getLaunchIntentForPackage(packageKey);
				            	startActivity(tempIntent);
				            	}catch(Exception e){}
			            }
			        });
        }
	}
}
