/*
 * Holds one int constant naming an XML resource; never instantiated.
 */
package com.renlavex.autoupdate;

@SuppressWarnings("all")
public final class R$xml {
  public static final int filepaths_update = 2132082690;
  private R$xml() {
  }
}
