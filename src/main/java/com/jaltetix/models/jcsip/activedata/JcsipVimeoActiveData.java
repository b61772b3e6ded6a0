/*
 * Vimeo element, carrying only the inherited placement fields and link.
 */
package com.jaltetix.models.jcsip.activedata;

public class JcsipVimeoActiveData extends JcsipActiveDataUnit {
}
