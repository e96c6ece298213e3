package com.dortetec.courierinfo.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dortetec.courierinfo.util.SharedPrefsUtils;

import java.util.function.BooleanSupplier;

/**
 * Waits the tests need: the main looper is run until a condition, set by a background thread,
 * holds.
 */
class Screens {

    static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForDataLoad(Context context) {
        waitUntil(() -> SharedPrefsUtils.getBooleanPreference(context, MainActivity.Keys.DATA_SAVED, false));
    }
}
