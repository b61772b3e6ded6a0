/*
 * HTML element: the base placement fields plus its markup as one string.
 */
package com.jaltetix.models.jcsip.activedata;

public class JcsipHtmlActiveData extends JcsipActiveDataUnit {
    public String html;
}
