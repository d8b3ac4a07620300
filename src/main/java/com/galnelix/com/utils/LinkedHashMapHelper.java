/*
 * Converts nested LinkedHashMaps into org.json objects and arrays, following the maps' iteration
 * order. toJsonObject turns each entry into a key. For a nested map it checks the keys: if every
 * key parses as an int, the map becomes a JSONArray through toJsonArray, and otherwise a nested
 * JSONObject. The two methods call each other recursively, and a JSONException is rethrown with
 * the original's text as its message.
 */
package com.galnelix.com.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkedHashMapHelper {

    /**
     * Builds an array from the values only, in iteration order, and ignores the keys. Values that
     * are not maps become strings, so 7 becomes "7" and a null value becomes "null".
     */
    public static JSONArray toJsonArray(LinkedHashMap mLinkedHashMap) throws JSONException {
        JSONArray json = new JSONArray();
        try {
            Set mapSet = mLinkedHashMap.entrySet();
            Iterator mapIterator = mapSet.iterator();
            while (mapIterator.hasNext()) {
                Map.Entry keyValueMap = (Map.Entry) mapIterator.next();
                Object value = keyValueMap.getValue();
                // A nested map inside an array is always converted to an object, even when its
                // keys are numeric.
                if (value instanceof LinkedHashMap) {
                    JSONObject nestedObject = toJsonObject((LinkedHashMap) value);
                    json.put(nestedObject);
                } else {
                    json.put(String.valueOf(value));
                }
            }
            return json;

        } catch (JSONException e) {
            // The new exception keeps the original's toString as its message but not its stack
            // trace or cause.
            throw new JSONException(e.toString());
        }
    }

    public static JSONObject toJsonObject(LinkedHashMap mLinkedHashMap) throws JSONException {
        JSONObject json = new JSONObject();
        try {
            Set mapSet = mLinkedHashMap.entrySet();
            Iterator mapIterator = mapSet.iterator();
            while (mapIterator.hasNext()) {
                Map.Entry keyValueMap = (Map.Entry) mapIterator.next();

                Object value = keyValueMap.getValue();

                if (value instanceof LinkedHashMap) {

                    // a nested map whose keys are all integers becomes a JSON array
                    Boolean isJSONArray = true;
                    Set nestedMapSet = ((LinkedHashMap) value).entrySet();
                    Iterator nestedMapIterator = nestedMapSet.iterator();

                    // For example, keys "0" and "1" give an array, while keys "0" and "x" stop at
                    // "x" and give an object. An empty nested map passes this check and becomes an
                    // empty JSONArray.
                    while (nestedMapIterator.hasNext()) {
                        Map.Entry nestedKeyValueMap = (Map.Entry) nestedMapIterator.next();
                        try {
                            Integer.parseInt(String
                                    .valueOf(nestedKeyValueMap.getKey()));
                        } catch (Exception e) {
                            isJSONArray = false;
                            break;
                        }
                    }

                    if (isJSONArray) {
                        JSONArray array = toJsonArray((LinkedHashMap) value);
                        json.put(String.valueOf(keyValueMap.getKey()), array);
                    } else {
                        JSONObject object = toJsonObject((LinkedHashMap) value);
                        json.put(String.valueOf(keyValueMap.getKey()), object);
                    }

                } else {
                    // All other values are stored unchanged. JSONObject.put throws for NaN or
                    // infinite numbers, and a null value removes the key.
                    json.put(String.valueOf(keyValueMap.getKey()),
                            value);

                }
            }
            return json;
        } catch (JSONException e) {
            throw new JSONException(e.toString());
        }
    }

}
