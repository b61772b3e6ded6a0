/*
 * Lets task types be matched to a magazine by comparing its id string.
 */
package com.jaltetix.contentLoader;

public interface MagazineComparison {
	boolean equalMagazineIds(String magazineId);
}
