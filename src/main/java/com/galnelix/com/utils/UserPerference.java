package com.galnelix.com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.galnelix.com.beans.IotError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * preferences and editor are static, so all instances share them and the latest constructor call
 * sets them.
 */
public class UserPerference {
    public enum LoginStatus {
        UNSUCCESFULL(0), SUCCESSFULlI(1), ADD_DEVICE_REQUIRE(2), TEST(3);
        public int value;

        LoginStatus(int value) {
            this.value = value;
        }

        /**
         * Turns a stored int back into a status. Any value other than 1 or 2 gives UNSUCCESFULL.
         */
        public static LoginStatus get(int i) {
            switch (i) {
                case 0:
                    return UNSUCCESFULL;
                case 1:
                    return SUCCESSFULlI;
                case 2:
                    return ADD_DEVICE_REQUIRE;
                default:
                    return UNSUCCESFULL;

            }
        }

        /**
         * This int is what setLogin stores; get turns it back into a status.
         */
        public int getValue() {
            return value;
        }
    }

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public UserPerference(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }


    /**
     * Stores the list as one JSON array string under InstalledMacineLIst. A JSONException is only
     * logged, and the loop goes on.
     */
    public void saveInstalledMachines(ArrayList customerDataList) {


        JSONArray serviceLISTArray = new JSONArray();
        for (int i = 0; i < customerDataList.size(); i++) {

            try {
                serviceLISTArray.put(i, customerDataList.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        editor.putString("InstalledMacineLIst", serviceLISTArray.toString());
        // commit writes synchronously and returns after the value is stored; every setter in this
        // class does the same.
        editor.commit();
    }

    public void setAmcEnabled(int id) {
        editor.putInt("amc_enabled", id);
        editor.commit();
    }

    public void setAmcTime(String id) {
        editor.putString("amcTime", id);
        editor.commit();
    }


    public void setBlacklistCount(String count) {
        editor.putString("blacklistcount", count);
        editor.commit();
    }

    public void setHelpdesk(String Helpdesk) {
        editor.putString("Helpdesk", Helpdesk);
        editor.commit();
    }

    public void setHelpdeskDialerNo(String Helpdesk) {
        editor.putString("HelpdeskDialerNo", Helpdesk);
        editor.commit();
    }


    /**
     * Each IotError is serialised by Gson to a string, so the array holds JSON strings, not nested
     * objects, and readers must parse each element again.
     */
    public void saveIotErrors(List<IotError> iotErrorStatusList) {


        JSONArray serviceLISTArray = new JSONArray();
        for (int i = 0; i < iotErrorStatusList.size(); i++) {
            IotError iotError = iotErrorStatusList.get(i);
            String response = new Gson().toJson(iotError);
            try {
                serviceLISTArray.put(i, response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        editor.putString("iotError", serviceLISTArray.toString());
        editor.commit();
    }

    public void setCallUsShow(String id) {
        editor.putString("isCallUsShow", id);
        editor.commit();
    }

    /**
     * Only the int value is stored, and LoginStatus.get maps it back.
     */
    public void setLogin(LoginStatus status) {
        editor.putInt("login", status.getValue());
        editor.commit();
    }

    public void setMachineCount(int status) {
        editor.putInt("machineCount", status);
        editor.commit();
    }

    public void setMobile(String otp_status) {
        editor.putString("mobile", otp_status);
        editor.commit();
    }

    public void setPassword(String otp_status) {
        editor.putString("Password", otp_status);
        editor.commit();
    }

    public void setProfileMobile(String status) {
        editor.putString("ProfleMobilePref", status);
        editor.commit();
    }

    public void setProfileName(String status) {
        editor.putString("ProfleNamePref", status);
        editor.commit();
    }

    public void setProfileUrl(String status) {
        editor.putString("ProfleUrlPref", status);
        editor.commit();
    }

    public void setValidateSpare(int status) {
        editor.putInt("validatespare", status);
        editor.commit();
    }

    /**
     * Returns 90 if the key was never stored.
     */
    public Long getSocketTimeOut() {
        return preferences.getLong("socketTimeOut", 90);
    }

    public void setUsername(String otp_status) {
        editor.putString("Username", otp_status);
        editor.commit();
    }

    public void setChatUrl(String url){
        editor.putString("chaturl",url);
        editor.commit();
    }
}
