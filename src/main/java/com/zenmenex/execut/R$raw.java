/*
 * Holds IDs of two raw resources, each openable as a stream by ID.
 */
package com.zenmenex.execut;

/** @noinspection ALL */
public final class R$raw {
  public static final int keep = 2131755008;

  public static final int zeus_keep_res_live = 2131755009;

  private R$raw() {
  }
}
