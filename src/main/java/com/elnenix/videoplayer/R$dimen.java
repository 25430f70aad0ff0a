/*
 * Empty resource holder for dimension ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$dimen {}
