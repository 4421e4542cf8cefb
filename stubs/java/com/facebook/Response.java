// Stand-in for the Facebook Android SDK 3.x sign-in service: answer to a graph Request, either a graph object or an error.
package com.facebook;

import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;

import org.json.JSONObject;

public class Response {
	private final GraphObject graphObject;
	private final FacebookRequestError error;

	Response(JSONObject json, FacebookRequestError error) {
		this.graphObject = json != null ? new Graph(json) : null;
		this.error = error;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}

	public FacebookRequestError getError() {
		return error;
	}

	static class Graph implements GraphUser {
		private final JSONObject json;

		Graph(JSONObject json) {
			this.json = json;
		}

		public Object getProperty(String propertyName) {
			return json.opt(propertyName);
		}

		public JSONObject getInnerJSONObject() {
			return json;
		}

		public String getId() {
			return json.optString("id", null);
		}

		public String getName() {
			return json.optString("name", null);
		}

		@Override
		public String toString() {
			return json.toString();
		}
	}
}
