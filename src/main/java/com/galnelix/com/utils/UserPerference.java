/*
 * Wraps the default SharedPreferences for login state, profile, contact numbers, tokens and cached
 * lists. The constructor fills the static preferences and editor fields that every instance and
 * the static language methods share, so a constructor must run before any other call except
 * getLanguage. Setters write through that editor and commit at once; getters read the same keys
 * with fallbacks of an empty string, 0, -1 or false. Many getters are aliases over one key, and
 * lists are stored as JSON array text that readList turns back into objects.
 */
package com.galnelix.com.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.galnelix.broadcast.ConnectivityReceiver;
import com.galnelix.com.beans.IotError;
import com.galnelix.com.beans.ProductDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UserPerference {
    /**
     * Each status carries the int that setLogin stores under the login key and that get maps back
     * to the status.
     */
    public enum LoginStatus {
        UNSUCCESFULL(0), SUCCESSFULlI(1), ADD_DEVICE_REQUIRE(2), TEST(3);
        public int value;

        LoginStatus(int value) {
            this.value = value;
        }

        /**
         * Turns a stored int back into a status. Any value other than 1, 2 or 3 gives UNSUCCESFULL.
         */
        public static LoginStatus get(int i) {
            switch (i) {
                case 0:
                    return UNSUCCESFULL;
                case 1:
                    return SUCCESSFULlI;
                case 2:
                    return ADD_DEVICE_REQUIRE;
                case 3:
                    return TEST;
                default:
                    return UNSUCCESFULL;

            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These are static, so each new UserPerference replaces them for all instances and for the
     * static methods.
     */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Kept so that refreshSession can fetch the preferences again.
     */
    private final Context context;

    public UserPerference(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }


    public void saveInstalledMachines(ArrayList customerDataList) {


        JSONArray serviceLISTArray = new JSONArray();
        // A JSONException on one element is printed, and the loop goes on with the next index.
        for (int i = 0; i < customerDataList.size(); i++) {

            try {
                serviceLISTArray.put(i, customerDataList.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Overwrites the whole saved list; the key spelling must stay the same as in
        // getInstalledMachineList.
        editor.putString("InstalledMacineLIst", serviceLISTArray.toString());
        // commit writes synchronously, so a read straight after this sees the new value.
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


    public void saveIotErrors(List<IotError> iotErrorStatusList) {


        JSONArray serviceLISTArray = new JSONArray();
        for (int i = 0; i < iotErrorStatusList.size(); i++) {
            IotError iotError = iotErrorStatusList.get(i);
            // Each error becomes a JSON string, so the array holds strings that readList later
            // parses back with Gson.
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
     * Stores the enum's int; for example, ADD_DEVICE_REQUIRE is saved as 2, and getLoginStatus
     * turns 2 back into ADD_DEVICE_REQUIRE.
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

    public Long getSocketTimeOut() {
        // Gives 90 when the key has never been written.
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

    // Readers of the values above (same keys), and the session values the legacy screens keep.
    private String str(String key) { return preferences.getString(key, ""); }
    /**
     * Commits each single write at once, as the other setters do, with no batching.
     */
    private void put(String key, String value) { editor.putString(key, value); editor.commit(); }
    private void putBool(String key, boolean value) { editor.putBoolean(key, value); editor.commit(); }

    /**
     * Returns an empty string while no constructor has run, since preferences is still null;
     * setLanguage has no such check and needs the editor to be set first.
     */
    public static String getLanguage() { return preferences == null ? "" : preferences.getString("language", ""); }
    public static void setLanguage(String language) { editor.putString("language", language); editor.commit(); }
    /**
     * The caller owns the returned receiver and must unregister it from the same context when
     * done.
     */
    public static ConnectivityReceiver registerConnectivityReceiver(Context context) {
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return receiver;
    }
    /**
     * Reads 0 when never set; str gives an empty string for any string key that is absent.
     */
    public int getAmcEnabled() { return preferences.getInt("amc_enabled", 0); }
    public int getAmcFlag() { return getAmcEnabled(); }
    public String getAmcTime() { return str("amcTime"); }
    public String getHelpdesk() { return str("Helpdesk"); }
    public String getHelpdeskDialerNo() { return str("HelpdeskDialerNo"); }
    public String getCallUsShow() { return str("isCallUsShow"); }
    public String getCallNumber() { return getHelpdeskDialerNo(); }
    public String getCustomerCareNumber() { return getHelpdeskDialerNo(); }
    /**
     * Reports the text "true" whenever a non-empty chat URL is saved, and "false" otherwise; for
     * example, setChatUrl("") reads back as "false".
     */
    public String getChat() { return str("chaturl").isEmpty() ? "false" : "true"; }
    public int getMachineCount() { return preferences.getInt("machineCount", 0); }
    public int getValidateSpare() { return preferences.getInt("validatespare", 0); }
    /**
     * getMobile and the seven aliases below all read the one mobile key, so setMobile changes
     * every one of them.
     */
    public String getMobile() { return str("mobile"); }
    public String getMobileNo() { return getMobile(); }
    public String getMobileNumber() { return getMobile(); }
    public String getPhoneNumber() { return getMobile(); }
    public String getUserPhone() { return getMobile(); }
    public String getLoginId() { return getMobile(); }
    public String getCustomerId() { return getMobile(); }
    public String getUserId() { return getMobile(); }
    /**
     * Reads the profile mobile key, which is separate from the mobile key behind getMobile.
     */
    public String getUpdatedMobile() { return getProfileMobile(); }
    public String getPassword() { return str("Password"); }
    public String getProfileMobile() { return str("ProfleMobilePref"); }
    public String getProfileName() { return str("ProfleNamePref"); }
    public String getName() { return getProfileName(); }
    public String getProfileUrl() { return str("ProfleUrlPref"); }
    public void setProfileImage(String url) { setProfileUrl(url); }
    public String getUsername() { return str("Username"); }
    public String getUserName() { return getUsername(); }
    public void setName(String name) { setProfileName(name); }
    public String getEmail() { return str("email"); }
    public String getUserEmail() { return getEmail(); }
    public void setEmail(String email) { put("email", email); }
    public String getToken() { return str("token"); }
    public void setToken(String token) { put("token", token); }
    /**
     * Stores an empty string, which getToken cannot tell apart from a token that was never set.
     */
    public void resetToken() { setToken(""); }
    public String getEncryptionKey() { return str("encryptionKey"); }
    public void setEncryptionKey(String key) { put("encryptionKey", key); }
    public String getFcmId() { return str("fcmId"); }
    public String getDeviceToken() { return getFcmId(); }
    public void setSerialNumber(String serial) { put("serialNumber", serial); }
    public String getDashboard() { return str("dashboardMode"); }
    public void setDashboardMode(String mode) { put("dashboardMode", mode); }
    public void setHaveProduct(String value) { put("haveProduct", value); }
    public void setHaveProductShown(boolean shown) { putBool("haveProductShown", shown); }
    public void setProductNotFoundShown(boolean shown) { putBool("productNotFoundShown", shown); }
    public boolean isPromotion() { return preferences.getBoolean("promotion", false); }
    public void setPromotion(boolean promotion) { putBool("promotion", promotion); }
    public boolean isSocialLogin() { return preferences.getBoolean("socialLogin", false); }
    public boolean isFacebookOrGmailLogin() { return isSocialLogin(); }
    /**
     * Returns -1 when no profile index has been saved.
     */
    public int getSelectedProfile() { return preferences.getInt("selectedProfile", -1); }
    public void setSelectedProfile(int index) { editor.putInt("selectedProfile", index); editor.commit(); }
    public int getLogoutFlag() { return preferences.getInt("logoutFlag", 0); }
    /**
     * A missing login key reads as 0 and so as UNSUCCESFULL.
     */
    public LoginStatus getLoginStatus() { return LoginStatus.get(preferences.getInt("login", 0)); }
    public void setLoginStatus(LoginStatus status) { setLogin(status); }
    /**
     * Copies the list into an ArrayList because saveInstalledMachines takes that type.
     */
    public void setInstalledMachineList(List<String> list) { saveInstalledMachines(new ArrayList<>(list)); }
    /**
     * Removes every key, including token, language and login status, so getLoginStatus gives
     * UNSUCCESFULL afterwards.
     */
    public void clearAll() { editor.clear(); editor.commit(); }
    public void resetSession() { clearAll(); }
    /**
     * Replaces the static preferences and editor, which affects every instance, not only this one.
     */
    public void refreshSession() { preferences = PreferenceManager.getDefaultSharedPreferences(context); editor = preferences.edit(); }
    public void reloadUser() { refreshSession(); }

    /** The installed machines as saveInstalledMachines stored them. */
    public ArrayList<String> getInstalledMachineList() { return new ArrayList<>(readList("InstalledMacineLIst", String.class)); }
    public ArrayList<String> getUserList() { return getInstalledMachineList(); }
    public ArrayList<String> getUserDetails() { return getInstalledMachineList(); }
    public List<IotError> getIotErrors() { return readList("iotError", IotError.class); }
    /**
     * Stores the whole list as one Gson array of objects, unlike saveIotErrors; readList can still
     * read it because each element's text is that object's JSON.
     */
    public void setProductDetails(List<ProductDetailsResponse.ProductData> list) { put("productDetails", new Gson().toJson(list)); }
    public void saveProductList(List<ProductDetailsResponse.ProductData> list) { setProductDetails(list); }
    public List<ProductDetailsResponse.ProductData> getProductDetails() { return readList("productDetails", ProductDetailsResponse.ProductData.class); }
    public List<ProductDetailsResponse.ProductData> getSavedList() { return getProductDetails(); }

    /**
     * A missing key falls back to [], which gives an empty list. For String, each element's text
     * is taken as it is; for any other type, Gson parses that text, so both a stored object and a
     * stored JSON string work. Stored text that is not a JSON array is printed as an error and
     * yields an empty list.
     */
    private <T> List<T> readList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) list.add(type == String.class ? type.cast(array.get(i).toString()) : new Gson().fromJson(array.get(i).toString(), type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
