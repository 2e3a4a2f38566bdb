/*
 * Stand-in for the ad SDK's native ad data (com.vimedia.ad.nat), which is not served: the app only
 * passes it on.
 */
package com.vimedia.ad.nat;

public class NativeData {
}
