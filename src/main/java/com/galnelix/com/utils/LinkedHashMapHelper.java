package com.galnelix.com.utils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkedHashMapHelper {

    public static JSONArray toJsonArray(LinkedHashMap mLinkedHashMap) throws JSONException {
        JSONArray json = new JSONArray();
        try {
            Set mapSet = (Set) mLinkedHashMap.entrySet();
            Iterator mapIterator = mapSet.iterator();
            while (mapIterator.hasNext()) {
                Map.Entry keyValueMap = (Map.Entry) mapIterator.next();
                Object value = keyValueMap.getValue();
                if (value instanceof LinkedHashMap) {
                    JSONObject ob1 = toJsonObject((LinkedHashMap) value);
                    json.put(ob1);
                } else {
                    json.put(String.valueOf(value));
                }
            }
            return json;

        } catch (JSONException e) {
            throw new JSONException(e.toString());
        }
    }

    public static JSONObject toJsonObject(LinkedHashMap mLinkedHashMap1) throws JSONException {
        JSONObject json1 = new JSONObject();
        try {
            Set mapSet1 = mLinkedHashMap1.entrySet();
            Iterator mapIterator1 = mapSet1.iterator();
            while (mapIterator1.hasNext()) {
                Map.Entry keyValueMap1 = (Map.Entry) mapIterator1.next();

                Object value1 = keyValueMap1.getValue();

                if (value1 instanceof LinkedHashMap) {

                    // a nested map whose keys are all integers becomes a JSON array
                    Boolean isJSONArray = true;
                    Set mapSet2 = ((LinkedHashMap) value1).entrySet();
                    Iterator mapIterator2 = mapSet2.iterator();

                    while (mapIterator2.hasNext()) {
                        Map.Entry keyValueMap2 = (Map.Entry) mapIterator2.next();
                        try {
                            Integer.parseInt(String
                                    .valueOf(keyValueMap2.getKey()));
                        } catch (Exception e) {
                            isJSONArray = false;
                            break;
                        }
                    }

                    if (isJSONArray) {
                        JSONArray array = toJsonArray((LinkedHashMap) value1);
                        json1.put(String.valueOf(keyValueMap1.getKey()), array);
                    } else {
                        JSONObject object = toJsonObject((LinkedHashMap) value1);
                        json1.put(String.valueOf(keyValueMap1.getKey()), object);
                    }

                } else {
                    json1.put(String.valueOf(keyValueMap1.getKey()),
                            value1);

                }
            }
            return json1;
        } catch (JSONException e) {
            throw new JSONException(e.toString());
        }
    }

}
