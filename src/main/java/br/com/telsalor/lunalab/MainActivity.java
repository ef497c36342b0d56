/*
 * Declares an activity with an empty body, so all its behavior is inherited from Capacitor's
 * BridgeActivity.
 */
package br.com.telsalor.lunalab;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
