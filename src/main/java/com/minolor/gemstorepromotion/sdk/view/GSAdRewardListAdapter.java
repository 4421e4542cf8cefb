/*
 * Renders each ad reward item as a list row: title, reward type, reward text, rule text, an icon
 * loaded through Universal Image Loader, and either a done marker or a get-now marker. The adapter
 * reads straight from the list reference it is given. setData swaps that reference without
 * notifying the view, so the activity calls setAdapter again after using it.
 */
package com.minolor.gemstorepromotion.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.gemstorepromotion.sdkcore.data.GSPAdRewardItem;
import com.minolor.sdk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GSAdRewardListAdapter extends BaseAdapter   {
	private LayoutInflater inflater = null;
	ArrayList<GSPAdRewardItem> itemArray;
	Context mContext;
	ImageLoader mImgLoader;
	DisplayImageOptions mOptions;
	
	public GSAdRewardListAdapter(Context _context,ArrayList<GSPAdRewardItem> _itemArray){
		mContext = _context;
		itemArray = _itemArray;
		inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		mImgLoader = GSSDKUIUtil.getImageLoader(_context);
		// Icons are cached in memory and on disk. One placeholder image covers loading, an empty
		// address and a failed load.
		mOptions = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.showImageOnLoading(R.drawable.gs_sdk_icon_app_none) // 로딩 중 이미지
		.showImageForEmptyUri(R.drawable.gs_sdk_icon_app_none) // 빈 주소 이미지
		.showImageOnFail(R.drawable.gs_sdk_icon_app_none) // 에러 발생 시
		.build();
	}
	
	public void setData(ArrayList<GSPAdRewardItem> _itemArray){
		itemArray = _itemArray;
	}
	
	@Override
	public int getCount() {
		return itemArray.size();
	}

	@Override
	public Object getItem(int position) {
		return itemArray.get(position);
	}

	/**
	 * Every row reports id 0, so clicks have to be resolved by position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		
		// Rows are recycled, so every text, visibility and background below is set again on each
		// call rather than only on inflation.
		if (v == null) {
			v = inflater.inflate(R.layout.gs_sdk_free_coin_item, null);
		}
		
		GSPAdRewardItem item = itemArray.get(position);
		
		TextView 		title = (TextView)v.findViewById(R.id.gs_sdk_app_title);
		ImageView		icon = (ImageView)v.findViewById(R.id.gs_sdk_app_icon);
		TextView 		coin = (TextView)v.findViewById(R.id.gs_sdk_coin);
		TextView 		exp = (TextView)v.findViewById(R.id.gs_sdk_explanation);
		TextView 		rewardType = (TextView)v.findViewById(R.id.gs_sdk_reward_type_text);
		
		
		View 	 		getNow = (View)v.findViewById(R.id.gs_sdk_get_now);
		View 	 		doneV = (View)v.findViewById(R.id.gs_sdk_done);
		
		
		if(item != null){
			title.setText(item.getName());
			rewardType.setText(item.getRewardTypeCodeText());
			coin.setText(item.getRewardText());
			String path = "";
			// Example: "img\\a" becomes "img\\a/140x140" and then "img/a/140x140" after the slash
			// replacement. An empty path stays empty and gets the empty-address placeholder.
			if(item.getThumbPath().length() > 0){
				path = new StringBuilder(item.getThumbPath()).append("/").append("140x140").toString();
			}
			else{
				path = item.getThumbPath();
			}
			path = path.replace("\\", "/");
			mImgLoader.displayImage(path, icon, mOptions);
			exp.setText(item.getRuleText());
			// Exactly one of the two markers is visible. Both are set each time so a recycled row
			// does not keep the previous item's state.
			if(item.getHasRewardInfo().equalsIgnoreCase("Y")){
				doneV.setVisibility(View.VISIBLE);
				getNow.setVisibility(View.GONE);
			}
			else{
				doneV.setVisibility(View.GONE);
				getNow.setVisibility(View.VISIBLE);
			}
			
		}
		
		if (position % 2 > 0)
		{
		    // 홀수번째 Row 색상 변경
			v.setBackgroundColor(Color.parseColor("#eeeeee"));
		}
		else
		{
		    // 짝수번째 Row 색상 변경
			v.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		
		return v;
	}

}
