package com.galnelix.com.utils;

/**
 * Service names that the new_ui view models pass to ApiClient's header builders.
 */
public class RequestTypes {

    /** Product verification by its QR code, as KentVerifyActivityKT sends it. */
    public static final String VERIFY_PRODUCT = URLEndPointsConst.validateKezzelerEndpoint;
}
