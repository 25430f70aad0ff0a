/*
 * Empty resource holder for layout ids; it declares no members.
 */
package com.elnenix.videoplayer;

public final class R$layout {}
