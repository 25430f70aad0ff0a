/*
 * Empty resource holder for attribute ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$attr {}
