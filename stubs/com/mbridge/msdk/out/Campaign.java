/*
 * Stand-in for MBridge's Campaign (not served by the registry): the public type of an ad campaign. The stand-in
 * holds no ads.
 */
package com.mbridge.msdk.out;

public class Campaign {
}
