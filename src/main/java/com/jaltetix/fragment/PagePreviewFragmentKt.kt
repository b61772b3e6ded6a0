/*
 * Bundle key under which newInstance stores whether the contents page is shown.
 */
package com.jaltetix.fragment

const val TABLE_OF_CONTENTS_ENABLED_KEY = "TABLE_OF_CONTENTS_ENABLED_KEY"
