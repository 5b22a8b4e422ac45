package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ads SDK's ad request: it holds the test devices its builder was given.
 */
public class d_2 {
    public final List<String> testDevices;

    private d_2(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }

    /** Stand-in for the request builder. */
    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        public a_2 b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}
