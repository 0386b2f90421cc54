// Stand-in for the Mixpanel SDK (not served): keeps the tracked events and their properties in
// memory instead of sending them.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Pair;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MixpanelAPI {

    private static MixpanelAPI instance;
    private final List<Pair<String, JSONObject>> events = new ArrayList<>();

    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        if (instance == null) {
            instance = new MixpanelAPI();
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        events.add(new Pair<>(eventName, properties));
    }

    public List<Pair<String, JSONObject>> getTrackedEvents() {
        return events;
    }
}
