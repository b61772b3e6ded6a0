/*
 * An empty class with no members; it exists only as a named marker type.
 */
package com.jaltetix;

public final class JaltetixApplication_ComponentTreeDeps {
}
