/*
 * Hilt injector interface declaring the one call that injects a BuyMagazineFragment.
 */
package com.jaltetix.fragment;

public interface BuyMagazineFragment_GeneratedInjector {
  void injectBuyMagazineFragment(BuyMagazineFragment buyMagazineFragment);
}
