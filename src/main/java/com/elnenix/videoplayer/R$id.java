/*
 * Empty resource holder for view ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$id {}
