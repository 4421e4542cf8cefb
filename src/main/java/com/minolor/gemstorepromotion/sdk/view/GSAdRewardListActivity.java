/*
 * Shows a list of ad reward offers fetched through GSPManager and opens an offer's target URL when
 * its row is tapped. onCreate records the login email, requests the list, and onFinishTask loads
 * the response into the shared adapter. Row clicks go through moveRewadItem. For rule code
 * RWRU0020 it queues the item until the package receiver sees an install of its package key, and
 * for other codes it sends the close log at once. A successful close log shows a result dialog and
 * fetches the list again. selectPos, itemArray and clickRewardInfoArray are the state shared by
 * the click handler, the dialog callbacks, onActivityResult and the receiver.
 */
package com.minolor.gemstorepromotion.sdk.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.minolor.gemcoincore.GCManager;
import com.minolor.gemcoinsdk.GemCoinManager;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;
import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.common.GSPErrorCode;
import com.minolor.gemstorepromotion.sdkcore.common.GSPLog;
import com.minolor.gemstorepromotion.sdkcore.data.GSPADRewardInfo;
import com.minolor.gemstorepromotion.sdkcore.data.GSPAdRewardItem;
import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;
import com.minolor.gemstorepromotion.sdkcore.task.OnGSPResponseListener;
import com.minolor.sdk.R;

import java.util.ArrayList;

public class GSAdRewardListActivity extends Activity implements OnGSPResponseListener {
	/**
	 * Request numbers passed with every GSPManager call and handed back to onFinishTask, which
	 * uses them to tell the list response from the close-log response.
	 */
	public static int GS_RES_ADRewardList 				= 256;
	public static int GS_RES_SendAdRewardActionCloseLog 			= 257;
	ListView adListVeiw;
	GSAdRewardListAdapter adapter;
	
	String pageNum = "1";
	String pageSize = "0";

	protected GSSDKDialogLoadingTrans	mCapcharLodingProgress = null;
	
	ArrayList<GSPAdRewardItem> itemArray = new ArrayList<GSPAdRewardItem>();
	
	GSPPackageReceiver br = null;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_sdk_free_coin_activity);
		adapter = new GSAdRewardListAdapter(this,itemArray);
		adListVeiw = (ListView)findViewById(R.id.gs_sdk_itemlist);
		adListVeiw.setAdapter(adapter);
		// Kept so onActivityResult can tell whether the logged-in account changed after the login
		// flow.
		gencoinEmail= GCManager.getInstance().getLoginEmail(this);
		GSPManager.setGemCoinAccount(GCManager.getInstance().getLoginEmail(this));
		GSPManager.getInstance().requestGetAdRewardList(this,GS_RES_ADRewardList, this);
		
		adListVeiw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int pos, long id) {
				
				// Saved because the dialog callbacks and onActivityResult run later and read the
				// row back through this position.
				selectPos = pos;
				
				GSPAdRewardItem item = (GSPAdRewardItem)adapter.getItem(selectPos);
				// Rows whose reward info is "Y" do nothing on click; the adapter shows these rows
				// with the done marker.
				if(item.getHasRewardInfo().equalsIgnoreCase("Y")){
					
				}
				else{
					// For this type code the user first picks between starting the login flow and
					// going straight on to the offer.
					if(item.getRewardTypeCode().equalsIgnoreCase("RWIT0010")){
						GSSDKUIUtil.showGemCoinAccount(GSAdRewardListActivity.this
								,new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										GemCoinManager.startLogin(GSAdRewardListActivity.this, 1, true);
									}
									
							}
							,new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									moveRewadItem();
								}
								
						}
						);
						
						
					}
					else{
						moveRewadItem();
					}
				}
			}
		});
		
		br = new GSPPackageReceiver();
	    IntentFilter intentFilter = new IntentFilter();
	    intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
	    intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
	    // Package broadcasts carry a package: URI, so without this scheme the filter would match
	    // none of them.
	    intentFilter.addDataScheme("package");
	    registerReceiver(br, intentFilter);
	}
	
	/**
	 * Reads the row at selectPos, so selectPos must already point at a valid position of the
	 * adapter's current list.
	 */
	public void moveRewadItem(){
		GSPAdRewardItem item = (GSPAdRewardItem)adapter.getItem(selectPos);
		if(item.getRewardRuleCode().equalsIgnoreCase("RWRU0020")){
			// Queues each package key only once, even when the same offer is tapped repeatedly.
			if(findClickItem(item.getPackageKey()) == null){
				clickRewardInfoArray.add(item);
			}
		}
		else{
			GSPManager.getInstance().requestSendAdRewardActionCloseLog(this, item.getAdKey(),item.getRewardTypeCode(), GS_RES_SendAdRewardActionCloseLog, this);
		}
		
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getTargetUrl()));
		startActivity(intent);
	}
	
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate; without it the receiver would outlive
		// the activity.
		if(br != null) this.unregisterReceiver(br);
		if(mCapcharLodingProgress != null) mCapcharLodingProgress.dismiss();
	}
		 
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	 
	 /**
	  * Creates the loading dialog on first use and reuses it afterwards. Hiding keeps it for the
	  * next task, and only onDestroy dismisses it.
	  */
	 public void showLoding(boolean blShow)
	 {
		 if(blShow == true)
		 {
			 if(mCapcharLodingProgress == null)
			 {
				 mCapcharLodingProgress = new GSSDKDialogLoadingTrans(this);
				 mCapcharLodingProgress.setOnFinish(new GSSDKDialogLoadingTrans.OnFinish() {
						
						@Override
						public void onFinish() {
						}
					});
			 }
			 
			 mCapcharLodingProgress.show();
		 }
		 else
		 {
			 if(mCapcharLodingProgress != null)
			 {
				 mCapcharLodingProgress.hide();
			 }
		 }
	 }
	 
	@Override
	public void onStartTask(int requestNo) {
		showLoding(true);
	}

	@Override
	public void onFinishTask(int requestNo, GSPResponse rspData) {
		showLoding(false);
		
		if(requestNo == GS_RES_ADRewardList){
			if(rspData.getReturrnCode() == GSPErrorCode.TASK_COMPLETED) {
				GSPADRewardInfo gsf = (GSPADRewardInfo)rspData.getRspData();
				// The adapter is pointed at the response's list, and setAdapter is called again so
				// the ListView re-reads its rows.
				itemArray = gsf.getRewardItemArray();
				adapter.setData(itemArray);	
				adListVeiw.setAdapter(adapter);
			}
			else {
				GSSDKUIUtil.showOneButtonDialog(this, rspData.getReturnMsg());
			}
		
		}
		else if(requestNo == GS_RES_SendAdRewardActionCloseLog){
			if(rspData.getReturrnCode() == GSPErrorCode.TASK_COMPLETED) {
				Boolean payYN = (Boolean)rspData.getRspData();
				String msg = "";
				// true selects the success text and false the failure text. The list is then
				// requested again so rows show the new reward state.
				if(payYN) msg = getString(R.string.gs_sdk_rewards_success);
				else msg = getString(R.string.gs_sdk_rewards_faile);
				
				GSSDKUIUtil.showOneButtonDialog(this, msg);
				GSPManager.getInstance().requestGetAdRewardList(this,GS_RES_ADRewardList, this);
				
			}
			else {
				GSSDKUIUtil.showOneButtonDialog(this, rspData.getReturnMsg());
			}
		}
	}

	ArrayList<GSPAdRewardItem> clickRewardInfoArray = new ArrayList<GSPAdRewardItem>();
	String gencoinEmail = "";
	int selectPos = 0;
	
	
	/**
	 * Scans the queued items in order and compares package keys case-insensitively. Returns the
	 * first match, or null when the queue is empty or nothing matches.
	 */
	public GSPAdRewardItem findClickItem(String packageName){
		GSPAdRewardItem findItem = null;
		for(int i=0;i<clickRewardInfoArray.size();i++){
			GSPAdRewardItem item = clickRewardInfoArray.get(i);
			if(item.getPackageKey().equalsIgnoreCase(packageName)){
				findItem = item;
				break;
			}
		}
		
		return findItem;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 16) {
			if (resultCode == 64) {
				
				// Same account: carry on with the row in selectPos. Different account: register
				// the new email, clear the list and fetch it again for that account.
				if(gencoinEmail != null && gencoinEmail.equalsIgnoreCase(GCManager.getInstance().getLoginEmail(this))){
					moveRewadItem();
				}
				else{
					GSPManager.setGemCoinAccount(GCManager.getInstance().getLoginEmail(this));
					gencoinEmail= GCManager.getInstance().getLoginEmail(this);
					itemArray.removeAll(itemArray);
					GSPManager.getInstance().requestGetAdRewardList(this, GS_RES_ADRewardList, this);
				}
			}
		}
		
	}
	
	public class GSPPackageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive( Context context, Intent intent) {

			// For a data URI of package:com.example.app this yields com.example.app.
			String packageName = intent.getData().getSchemeSpecificPart();
			
			if( intent.getAction().equals( Intent.ACTION_PACKAGE_ADDED ) ) {
				GSPLog.d("---","[bluefox] Package ADDED : " + packageName);
				// Only installs of a package queued by moveRewadItem send a close log. The item
				// stays in the queue afterwards.
				GSPAdRewardItem item = findClickItem(packageName);
				if(item != null){
					GSPManager.getInstance().requestSendAdRewardActionCloseLog(GSAdRewardListActivity.this, item.getAdKey(),item.getRewardTypeCode(), GS_RES_SendAdRewardActionCloseLog, GSAdRewardListActivity.this);
				}
			}
		}
		
	}
}
