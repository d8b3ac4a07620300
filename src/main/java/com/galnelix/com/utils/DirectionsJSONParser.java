/*
 * Turns a directions JSON response into lists of point maps. parseDirections walks routes, then
 * legs, then steps, and passes each step's encoded polyline string to decodePolyline. It then
 * flattens the decoded coordinates into maps holding "lat" and "lng" as strings. A parsing error
 * stops the walk, and the points gathered before it are still returned.
 */
package com.galnelix.com.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {
    /**
     * Decodes the encoded polyline format. Each coordinate is a zigzag-encoded delta stored as
     * 5-bit chunks, each chunk is shifted by 63 into a printable character, and the 0x20 bit marks
     * that another chunk follows.
     */
    public final List<LatLng> decodePolyline(String encoded)
    {
        List<LatLng> poly=new ArrayList<LatLng>();
        int index=0;
        int len=encoded.length();
        int lat=0,lng=0;
        while(index<len)
        {
            int b,shift=0,result=0;
            // A string that ends in the middle of a value makes charAt run past the end and throw.
            // When called from parseDirections, that exception lands in the empty general catch.
            do
            {
                b=encoded.charAt(index++)-63;
                result|=(b&0x1f)<<shift;
                shift+=5;

            }
            while(b>=0x20);
            // Bit 0 holds the sign. For example, result 3 gives ~1 = -2, and result 4 gives 2.
            int dlat=((result&1)!=0?~(result>>1):(result>>1));
            // Each value is a delta from the previous point, so lat and lng build up across the
            // whole string.
            lat+=dlat;
            shift=0;
            result=0;
            do
            {
                b=encoded.charAt(index++)-63;
                result|=(b&0x1f)<<shift;
                shift+=5;

            }
            while(b>=0x20);
            int dlng=(result&1)!=0?~(result>>1):(result>>1);
            lng+=dlng;
            // Coordinates are stored in units of 1e-5 degrees. For example, lat 3850000 becomes
            // 38.5.
            LatLng point=new LatLng((lat/100000.0),lng/100000.0);
            poly.add(point);
        }
        return poly;
    }
    public List<List<HashMap<String,String>>> parseDirections(JSONObject jObject)
    {
        List<List<HashMap<String,String>>> routes=new ArrayList<List<HashMap<String,String>>>();
        JSONArray jRoutes=null;
        JSONArray jLegs=null;
        JSONArray jSteps=null;
        try
        {
            jRoutes=jObject.getJSONArray("routes");
            for(int i=0;i<jRoutes.length();i++)
            {
                jLegs=((JSONObject)jRoutes.get(i)).getJSONArray("legs");
                List<HashMap<String,String>> path=new ArrayList<HashMap<String,String>>();
                for(int j=0;j<jLegs.length();j++)
                {
                    jSteps=((JSONObject)jLegs.get(j)).getJSONArray("steps");
                    for(int k=0;k<jSteps.length();k++)
                    {
                        String polyline="";
                        // Every step must have polyline.points. If the key is missing, a
                        // JSONException is thrown, its stack trace is printed, and the result
                        // holds whatever was gathered up to that point.
                        polyline=(String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list=decodePolyline(polyline);
                        for(int l=0;l<list.size();l++)
                        {
                            HashMap<String,String> pointMap=new HashMap<String,String>();
                            pointMap.put("lat", Double.toString(list.get(l).latitude));
                            pointMap.put("lng", Double.toString(list.get(l).longitude));
                            path.add(pointMap);
                        }
                    }
                    routes.add(path);
                }
            }
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
        }
        return routes;
    }


}
