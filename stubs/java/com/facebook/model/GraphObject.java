// Stand-in for the Facebook Android SDK 3.x sign-in service: a graph answer as JSON.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
	Object getProperty(String propertyName);

	JSONObject getInnerJSONObject();
}
