/*
 * Holds the ID of one plurals resource, for quantity-dependent string lookups.
 */
package com.zenmenex.execut;

/** @noinspection ALL */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
