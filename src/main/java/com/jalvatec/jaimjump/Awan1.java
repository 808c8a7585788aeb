/*
 * Declares no members; every behaviour it has comes from Splash.
 */
package com.jalvatec.jaimjump;

public class Awan1 extends Splash
{
}
