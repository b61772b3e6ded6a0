/*
 * Declares the Hilt entry point through which the @Inject fields of a Gallery get filled.
 */
package com.jaltetix.designElements.media;

public interface Gallery_GeneratedInjector {
  void injectGallery(Gallery gallery);
}
