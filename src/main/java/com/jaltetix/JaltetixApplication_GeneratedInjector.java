/*
 * Lets the root component inject the application object; SingletonC implements this interface.
 */
package com.jaltetix;

public interface JaltetixApplication_GeneratedInjector {
  void injectJaltetixApplication(JaltetixApplication jaltetixApplication);
}
