// Stand-in for a relocated remote-config library's fetched config: its values, rollouts and revision.
package config;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    public JSONObject values = new JSONObject();
    public JSONArray rolloutMetadata = new JSONArray();
    public long revision;
}
