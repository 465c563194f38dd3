// Stand-in for the Vungle SDK 6 (no ad server here): only what MainActivity calls.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
