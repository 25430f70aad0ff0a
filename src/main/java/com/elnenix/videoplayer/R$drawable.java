/*
 * Empty resource holder for drawable ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$drawable {}
