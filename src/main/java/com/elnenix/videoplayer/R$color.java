/*
 * Empty resource holder for colour ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$color {}
