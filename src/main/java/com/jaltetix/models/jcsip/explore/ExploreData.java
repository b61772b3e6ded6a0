/*
 * Plain data holder that pairs a string key with a list of magazines.
 */
package com.jaltetix.models.jcsip.explore;

import com.jaltetix.models.jcsip.Magazine;

import java.util.List;

public class ExploreData {
	public String key;
	public List<Magazine> magazines;
}
