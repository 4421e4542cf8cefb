// Stand-in for the Facebook Android SDK 3.x sign-in service: request and feed dialogs, completed at once from the
// session's local account (see com.facebook.Session) instead of a web page. show() shows the bare Dialog, then on
// the main looper dismisses it and calls onComplete: "apprequests" sends to the account's friends named in "to"
// (else "suggestions", else all friends), values {"request": id, "to[0]".. : friend ids}, or no values and a
// FacebookOperationCanceledException when none of them is a friend; "feed" gives values {"post_id": "<me>_<n>"};
// other actions give empty values. A session that is not open gives no values and a FacebookException.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebDialog extends Dialog {
	private static int sequence = 0;

	private final Session session;
	private final String action;
	private final Bundle params;
	private final OnCompleteListener listener;

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context, Session session, String action, Bundle params, OnCompleteListener listener) {
		super(context);
		this.session = session;
		this.action = action;
		this.params = params != null ? params : new Bundle();
		this.listener = listener;
	}

	@Override
	public void show() {
		super.show();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				dismiss();
				complete();
			}
		});
	}

	private void complete() {
		boolean request = "apprequests".equals(action);
		final Response[] answer = new Response[1];
		Request.executeBatchAndWait(new Request(session, request ? "me/friends" : "me", null, null, new Request.Callback() {
			public void onCompleted(Response response) {
				answer[0] = response;
			}
		}));
		if (answer[0].getGraphObject() == null) {
			listener.onComplete(null, new FacebookException(answer[0].getError().toString()));
			return;
		}
		JSONObject json = answer[0].getGraphObject().getInnerJSONObject();
		Bundle values = new Bundle();
		if (request) {
			List<String> friends = new ArrayList<String>();
			JSONArray data = json.optJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				friends.add(data.optJSONObject(i).optString("id"));
			}
			String to = params.getString("to", params.getString("suggestions"));
			List<String> ids = to != null ? new ArrayList<String>(Arrays.asList(to.trim().split("\\s*,\\s*"))) : friends;
			ids.retainAll(friends);
			if (ids.isEmpty()) {
				listener.onComplete(null, new FacebookOperationCanceledException("No friend to send the request to"));
				return;
			}
			values.putString("request", String.valueOf(++sequence));
			for (int i = 0; i < ids.size(); i++) {
				values.putString("to[" + i + "]", ids.get(i));
			}
		} else if ("feed".equals(action)) {
			values.putString("post_id", json.optString("id") + "_" + (++sequence));
		}
		listener.onComplete(values, null);
	}

	public static class Builder {
		private final Context context;
		private final Session session;
		private final String action;
		private final Bundle params;
		private OnCompleteListener listener;

		public Builder(Context context, Session session, String action, Bundle params) {
			this.context = context;
			this.session = session;
			this.action = action;
			this.params = params;
		}

		public Builder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, session, action, params, listener);
		}
	}
}
