/*
 * Builds an agreement screen that shows the host app's icon and label and the signed-in account
 * name, and shrinks the button text on screens at most 320 pixels tall. Tapping agree records
 * agreement through GSManager. Tapping cancel logs out and records refusal. Either way the hosting
 * activity receives a GSCommon result code and is finished, so whoever started it learns the
 * choice from its activity result.
 */
package com.minolor.sdk.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.sdk.R;
import com.minolor.sdk.util.GSCommon;

public class GSAgreeFragment extends GemStoreFragment implements View.OnClickListener {

    @SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		    // Inflated with no parent, so the root's layout_* attributes have no container to
		    // apply to; the three fields below are bound here and used only within this method.
		    View v = inflater.inflate(R.layout.gs_sdk_flagment_agree, null);
		    
		    appIcon = (ImageView)v.findViewById(R.id.gs_sdk_image_icon);
		    appNameText = (TextView) v.findViewById(R.id.gs_sdk_app_name_text);
		    accountText = (TextView)v.findViewById(R.id.gs_sdk_account_text);
		    
		    v.findViewById(R.id.gs_sdk_btn_cancel).setOnClickListener(this);
		    v.findViewById(R.id.gs_sdk_btn_agree).setOnClickListener(this);
			PackageManager pm = getActivity().getPackageManager();
			try {
				// The lookup is for this app's own package. If it throws anyway, the icon, label
				// and account keep whatever the layout defines.
				ApplicationInfo info = pm.getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);

				GSLog.d("---", pm.getApplicationLabel(info).toString());
				GSLog.d("---", getActivity().getPackageName());

				appIcon.setImageDrawable(pm.getApplicationIcon(info));
				appNameText.setText(pm.getApplicationLabel(info).toString());
				// The account name comes from GSManager for the current activity, so it reflects
				// whoever is signed in at the moment the view is created.
				accountText.setText( GSManager.getInstance().getAccountInfo(getActivity()).account);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			Display dis = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			Point outSize = new Point();
			
			// Older releases fill only the height, so x stays 0; only y is read below, so that is
			// enough.
			if( Build.VERSION.SDK_INT >=14) {
				dis.getSize(outSize);	
			} else {
				outSize.y = dis.getHeight();
			}
			
			// smaller button text on low-height screens
	        if( outSize.y <= 320 ) {
	        	((TextView)v.findViewById(R.id.gs_sdk_btn_agree_text)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
	        	((TextView)v.findViewById(R.id.gs_sdk_btn_cancel_text)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
			}
		    
		return v;
	}
    
	 /**
	  * Assigned in onCreateView and null before it runs.
	  */
	 ImageView appIcon;
	 TextView appNameText;
	 TextView accountText;

	@Override
	public void onClick(View v) {
		// Cancel logs out first and then stores the refusal, so the caller sees a logged-out user
		// as well as result 257.
		if( v.getId() == R.id.gs_sdk_btn_cancel ) {
			  GSManager.getInstance().logoutGemStore(getActivity());
			  GSManager.getInstance().setAgreement(getActivity(), false);
			  Intent intent = new Intent();
			 // The intent carries no extras; the caller tells the two outcomes apart only by the
			 // result code.
			 getActivity().setResult(GSCommon.GS_AGREE_CANCEL, intent);
			 getActivity().finish();
		} else if (v.getId()== R.id.gs_sdk_btn_agree ) {
			 GSManager.getInstance().setAgreement(getActivity(), true);
			  Intent intent = new Intent();
			 // Result 256 (GS_AGREE_SUCCESS); the agreement flag is stored before the activity
			 // finishes.
			 getActivity().setResult(GSCommon.GS_AGREE_SUCCESS, intent);
			 getActivity().finish();
			
		}
		
	}
	

	
	
}
