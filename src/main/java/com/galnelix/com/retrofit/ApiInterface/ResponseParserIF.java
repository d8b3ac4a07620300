package com.galnelix.com.retrofit.ApiInterface;

/**
 * One implementation may serve several requests, told apart by requestCode.
 */
public interface ResponseParserIF {


    /**
     * Handle Success/Failure Responses
     *
     * @param result            Response(Success/Fail) Data
     * @param requestCode       Request Identity
     */
    public void onResponse(Object result, int requestCode, int isResponseSuccess);


}
