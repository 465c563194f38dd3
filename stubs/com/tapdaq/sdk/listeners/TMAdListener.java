// Stand-in for the Tapdaq SDK (no ad server here): only what MainActivity calls.
package com.tapdaq.sdk.listeners;

public class TMAdListener extends TMAdListenerBase {
}
