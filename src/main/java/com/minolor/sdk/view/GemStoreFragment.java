/*
 * Base fragment holding a tag name and a loading dialog shared with subclasses. onDestroy
 * dismisses the dialog and nulls it, so the next use recreates it.
 */
package com.minolor.sdk.view;

import android.support.v4.app.Fragment;

import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;

public class GemStoreFragment extends Fragment {
    public String tagName = null;
    
	@Override
    public void onDestroy() {
		if(mCapcharLodingProgress != null){
			mCapcharLodingProgress.dismiss();
			mCapcharLodingProgress = null;
		}
		super.onDestroy();
	}
	public void refreshView(){
	    
	}
	protected GSSDKDialogLoadingTrans mCapcharLodingProgress = null;
}
