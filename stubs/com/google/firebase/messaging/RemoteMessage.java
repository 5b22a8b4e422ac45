/*
 * Keeps the sender and data map as passed; getData returns null if given null, unlike the SDK's
 * non-null map.
 */
package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for the push SDK's message: a sender and a data map, made by whoever plays the push host.
 */
public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
