package c.a.c;

import android.content.Context;

/**
 * Stand-in for an outside SDK's start-up call made in AndroidApp.onCreate; that SDK is not
 * rebuilt, so starting it does nothing.
 */
public class c_2 {
    public static void a(Context context) {
    }
}
