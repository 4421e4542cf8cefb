/*
 * Fetches the ranking rows between startRank and endRank after the SDK validity check. Each row
 * object becomes a GSRankInfo, and the task returns the list as its result.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.data.GSRankInfo;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 유저 사용 현금 Ranking Search
 * 
 * 1. validation 체크
 * 2. getRankingList 요청 및 결과 데이터 변환
 * 3. 사용 현금 Ranking 정보(GSRankInfo) 리스트 리턴 
 *
 */
public class GSTRequestGetRankingList extends GSTask {

	String startRank;
	String endRank;
	
	/**
	 * The rank bounds are kept as strings and passed unchanged to ServerRequest.reqgetRankingList.
	 */
	public GSTRequestGetRankingList(Context context, int requestNo, String _startRank, String _endRank) {
		super(context, requestNo);
		
		startRank = _startRank;
		endRank = _endRank;
	}

	@Override
	public void excute() {
		onStartAction();
		
		// 1. validation 체크
		GSManager gsManager = GSManager.getInstance();
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_IAB);
		if (validResponse.returnCode != 0) {
			onFinishAction(validResponse);
		} else {
			// 2. getRankingList 요청 및 결과 데이터 변환
			GSResponse response = ServerRequest.reqgetRankingList(context, startRank, endRank);
			if (response.returnCode != 0) {
				onFinishAction(response);
			} else {
				String value = (String) response.value;
				ArrayList<GSRankInfo> rankinArray = new ArrayList<GSRankInfo>();

				try {
					JSONObject jsonValue = new JSONObject(value);
					// parseInt throws on a non-numeric "return", and the generic catch then
					// reports HTTP_CONNECTION_FAILED.
					int _return = Integer.parseInt(jsonValue.getString("return"));
					String _message = jsonValue.getString("message");
					// 2-1. getRankingList 조회 성공여부 체크
					if (_return != 1) {
						onFinishAction(new GSResponse(_return, _message, null));
					} else {
						// 2-2. getRankingList 데이터 파싱
						JSONArray rowArray = getRowDataArray(jsonValue, "getRankingList");
						// A null row array counts as no rankings, so the task still completes,
						// with an empty list.
						if (rowArray != null) {
							for (int i = 0; i < rowArray.length(); i++) {
								// A row that is not a JSON object fails this cast and ends the
								// task with HTTP_CONNECTION_FAILED instead of returning a partial
								// list.
								JSONObject objTemp = (JSONObject) rowArray.get(i);
								GSRankInfo item = new GSRankInfo(objTemp);
								rankinArray.add(item);
							}
						}
						// 3. 사용 현금 Ranking 정보 리스트 리턴
						onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, rankinArray));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				} catch (Exception e) {
					e.printStackTrace();
					onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				}
			}
		}
	}
}
