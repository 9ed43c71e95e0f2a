/*
 * Stand-in for AnyThink's ATSplashAdExtraInfo (not served by the registry): extra info of a dismissed splash ad
 * (its follow-on "splash eye" ad); the stand-in splash has none.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
