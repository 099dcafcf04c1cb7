/*
 * Launches the app as an Android activity inheriting everything from Capacitor's bridge.
 */
package tr.com.meltetia.mizan;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body keeps BridgeActivity's default behavior unchanged.
 */
public class MainActivity extends BridgeActivity {}
