// Stand-in for the Marketing Cloud SDK's device-stat payload (com.salesforce.marketingcloud.analytics.stats,
// marketingcloudsdk, not served): the JSON a stat sends, to which finalizing adds its duration in seconds.
package com.salesforce.marketingcloud.analytics.stats;

import org.json.JSONException;
import org.json.JSONObject;

public class CardFormModel {
    private final JSONObject json;

    public CardFormModel(JSONObject json) {
        this.json = json;
    }

    public void setDuration(int seconds) throws JSONException {
        json.put("duration", seconds);
    }

    public JSONObject toJson() {
        return json;
    }
}
