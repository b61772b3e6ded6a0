/*
 * Hilt entry point that injects dependencies into MagazineIssuesActivity instances.
 */
package com.jaltetix.activity;

public interface MagazineIssuesActivity_GeneratedInjector {
  void injectMagazineIssuesActivity(MagazineIssuesActivity magazineIssuesActivity);
}
