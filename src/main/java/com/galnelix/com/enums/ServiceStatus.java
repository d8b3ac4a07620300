/*
 * Declares two service states, Cancelled and Closed.
 */
package com.galnelix.com.enums;

public enum ServiceStatus {
    Cancelled,
    Closed
}
