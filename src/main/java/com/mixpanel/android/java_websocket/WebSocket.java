/*
 * Declares a websocket contract that accepts Framedata and returns an InetSocketAddress, plus
 * enums for connection ready states and client or server role.
 */
package com.mixpanel.android.java_websocket;

import com.mixpanel.android.java_websocket.framing.Framedata;

import java.net.InetSocketAddress;

public interface WebSocket {
    void p(Framedata framedata);
    InetSocketAddress r();
     public enum READYSTATE {
        NOT_YET_CONNECTED,
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public enum Role {
        CLIENT,
        SERVER
    }
}
