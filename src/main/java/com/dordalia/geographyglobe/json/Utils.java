/*
 * Reports whether a JSON object is non-null and holds a non-null value under key.
 */
package com.dordalia.geographyglobe.json;

import org.json.JSONObject;

public class Utils {
    public static boolean contains(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key) && !jsonObject.isNull(key);
    }

}
