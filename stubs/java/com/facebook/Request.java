// Stand-in for the Facebook Android SDK 3.x sign-in service: graph requests answered from the session's local
// account (see Session), no network. Paths: "me", "me/friends" ({"data":[...]}), and a person's id (the user or a
// friend). Each person comes back as the account's entry plus "picture":{"data":{"url":...}}, the url being the
// entry's own "picture" string or <facebook.picture.url><id>/picture; friends also carry "installed".
// Anything else, or a session that is not open, answers with an error and no graph object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {
	private final Session session;
	private final String graphPath;
	private final Callback callback;
	private Bundle parameters;

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	public interface GraphUserListCallback {
		void onCompleted(List<GraphUser> users, Response response);
	}

	/**
	 * httpMethod is ignored here and every request is answered as a read, unlike the SDK, which
	 * sends it as the request's HTTP method.
	 */
	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.parameters = parameters != null ? parameters : new Bundle();
		this.callback = callback;
	}

	public static Request newMyFriendsRequest(Session session, final GraphUserListCallback callback) {
		return new Request(session, "me/friends", null, HttpMethod.GET, new Callback() {
			public void onCompleted(Response response) {
				List<GraphUser> users = null;
				if (response.getGraphObject() != null) {
					users = new ArrayList<GraphUser>();
					JSONArray data = response.getGraphObject().getInnerJSONObject().optJSONArray("data");
					for (int i = 0; i < data.length(); i++) {
						users.add(new Response.Graph(data.optJSONObject(i)));
					}
				}
				callback.onCompleted(users, response);
			}
		});
	}

	public static void executeMeRequestAsync(Session session, final GraphUserCallback callback) {
		new Request(session, "me", null, HttpMethod.GET, new Callback() {
			public void onCompleted(Response response) {
				callback.onCompleted((GraphUser) response.getGraphObject(), response);
			}
		}).executeAsync();
	}

	public static void executeBatchAsync(Request... requests) {
		executeBatchAsync(Arrays.asList(requests));
	}

	/** Answers and calls back on the main looper. */
	public static void executeBatchAsync(final Collection<Request> requests) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				executeBatchAndWait(requests.toArray(new Request[0]));
			}
		});
	}

	/** Answers and calls back on the calling thread. */
	public static List<Response> executeBatchAndWait(Request... requests) {
		List<Response> responses = new ArrayList<Response>();
		for (Request request : requests) {
			Response response = request.answer();
			responses.add(response);
			if (request.callback != null) {
				request.callback.onCompleted(response);
			}
		}
		return responses;
	}

	public void executeAsync() {
		executeBatchAsync(this);
	}

	public Bundle getParameters() {
		return parameters;
	}

	/**
	 * The parameters are kept but answer() never reads them, so a "fields" parameter does not
	 * narrow the person returned, unlike the SDK, which sends them with the graph request.
	 */
	public void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	private Response answer() {
		JSONObject account = session != null ? session.account : null;
		if (account == null) {
			return new Response(null, new FacebookRequestError("Session is not open"));
		}
		try {
			String path = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
			JSONArray friends = account.optJSONArray("friends");
			friends = friends != null ? friends : new JSONArray();
			if (path.equals("me") || path.equals(account.optString("id"))) {
				return new Response(person(account), null);
			}
			JSONArray data = new JSONArray();
			for (int i = 0; i < friends.length(); i++) {
				JSONObject friend = person(friends.getJSONObject(i));
				friend.put("installed", friends.getJSONObject(i).optBoolean("installed"));
				if (path.equals(friend.optString("id"))) {
					return new Response(friend, null);
				}
				data.put(friend);
			}
			if (path.equals("me/friends")) {
				return new Response(new JSONObject().put("data", data), null);
			}
			return new Response(null, new FacebookRequestError("Unknown graph path: " + graphPath));
		} catch (JSONException e) {
			return new Response(null, new FacebookRequestError("Bad account: " + e));
		}
	}

	private static JSONObject person(JSONObject entry) throws JSONException {
		JSONObject json = new JSONObject(entry.toString());
		json.remove("friends");
		String url = entry.optString("picture", System.getProperty("facebook.picture.url", "https://graph.facebook.com/")
				+ entry.optString("id") + "/picture");
		return json.put("picture", new JSONObject().put("data", new JSONObject().put("url", url)));
	}
}
